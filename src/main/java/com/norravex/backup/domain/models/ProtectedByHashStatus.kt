/*
 * ProtectByHashResponseModel treats Protected and Unchanged as done and HashNotFound as needing
 * protection.
 */
package com.norravex.backup.domain.models

enum class ProtectedByHashStatus {
    Unchanged,
    Error,
    Protected,
    HashNotFound
}
