/*
 * Fixed table pairing each deployment stage with its server base URL.
 */
package com.norravex.common.data.environment

enum class Environment(val baseUrl: String) {
    QA("http://secure-qa.cloudvault.example/"),
    PROD("https://secure.cloudvault.example/")
}
