package com.norravex.common.data.storage

/*
 * Property forms of LocalStorage's accessors for the callers that use them as properties.
 */

var LocalStorage.cellularNetworkState: Boolean
    get() = getCellularNetworkState()
    set(value) = setCellularNetworkState(value)

/**
 * Read-only, since this file adds no setter form for the backup state.
 */
val LocalStorage.isBackupState: Boolean get() = isBackupState()
