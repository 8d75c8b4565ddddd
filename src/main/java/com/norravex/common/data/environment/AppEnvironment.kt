/*
 * Contract for supplying the base URL a network client targets.
 */
package com.norravex.common.data.environment

interface AppEnvironment {
    val baseUrl: String
}
