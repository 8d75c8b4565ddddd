/*
 * Immutable record of one backup log event: token, account and system details, dates, duration,
 * progress, and file counts and sizes (total, unchanged, failed, uploaded).
 */
package com.norravex.backup.domain.models

/**
 * Counts are Int while sizes and duration are Long, and dates stay as plain strings.
 */
data class LogEvent(
    val authenticationTokenType: String,
    val authenticationToken: String,
    val unchangedFilesCount: Int,
    val unchangedFilesSize: Long,
    val eventBackupType: String,
    val clientVersion: String,
    val backupSummary: String,
    val isScheduled: Boolean,
    val totalFilesCount: Int,
    val errorFilesCount: Int,
    val totalFilesSize: Long,
    val errorFilesSize: Long,
    val backupDuration: Long,
    val accountType: String,
    val accountName: String,
    val systemName: String,
    val clientDate: String,
    val serverDate: String,
    val uploadedSize: Long,
    val uploadedCount: Int,
    val eventType: String,
    val backupId: String,
    val progress: String
)
