/*
 * Contract for reporting file enumeration progress and outcomes as a Flow.
 */
package com.norravex.backup.domain.filemanager

import kotlinx.coroutines.flow.Flow

interface FilesPullManager {
    fun enumerateFiles(): Flow<EnumerateState>
}
