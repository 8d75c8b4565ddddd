/*
 * Decides whether a rescan may start, based on current connectivity. checkConnection reads the
 * network state and the stored cellular preference, and publishes its verdict into a state flow.
 * The wrapped rescan runs only when that verdict is true.
 */
package com.norravex.settings.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.feature.utils.network.NetworkState
import com.velverex.data.worker.RescanStarter

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.norravex.common.data.storage.cellularNetworkState

class BackupSettingsViewModel @Inject constructor(
    private val rescanStarter: RescanStarter,
    private val localStorage: LocalStorage,
    private val networkState: NetworkState
) : ViewModel() {

    /**
     * Starts as true, so observers see no connectivity warning before the first check.
     */
    private val _network = MutableStateFlow(true)

    val network = _network.asStateFlow()

    fun startRescan() = checkConnection { rescanStarter.startRescan() }

    private inline fun checkConnection(connected: () -> Unit) {
        if (!networkState.isNetworkAvailable()) {
            _network.value = false
            return
        }
        // If the stored cellular flag is false, wifiOnly becomes true. A connected network that is
        // not Wi-Fi then sets the flow to false and skips the rescan.
        val wifiOnly = localStorage.cellularNetworkState.not()
        if (wifiOnly && !networkState.isNetworkWiFi()) {
            _network.value = false
            return
        }
        _network.value = true
        connected()
    }
}
