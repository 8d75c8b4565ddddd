/*
 * Contract for reporting image enumeration progress and outcomes as a Flow.
 */
package com.norravex.backup.domain.filemanager

import kotlinx.coroutines.flow.Flow

interface ImagesPullManager {
    fun enumerateImages(): Flow<EnumerateState>
}
