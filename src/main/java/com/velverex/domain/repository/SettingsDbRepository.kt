/*
 * Declares a single suspending call that deletes the stored tables.
 */
package com.velverex.domain.repository

interface SettingsDbRepository {
    suspend fun deleteTables()
}
