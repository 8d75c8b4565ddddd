/*
 * Enumerates the four outcomes that a protection result can report.
 */
package com.norravex.backup.domain.models

enum class ProtectedStatus {
    Success,
    Error,
    FileNotProperlyUploaded, BaselineNotFound
}
