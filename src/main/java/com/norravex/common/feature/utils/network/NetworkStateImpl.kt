/*
 * Answers network questions by asking ConnectivityManager for the capabilities of the active
 * network and testing them for a transport flag. A network counts as available only over cellular
 * or Wi-Fi, so other transports report unavailable.
 */
package com.norravex.common.feature.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import androidx.core.content.getSystemService
import javax.inject.Inject

class NetworkStateImpl @Inject constructor(
    private val context: Context
): NetworkState {

    override fun isNetworkAvailable(): Boolean {
        // Infix or does not short-circuit, so both checks always run, and each one queries the
        // system separately.
        return isNetworkCellular() or isNetworkWiFi()
    }

    override fun isNetworkCellular() = getNetworkState(TRANSPORT_CELLULAR)

    override fun isNetworkWiFi() = getNetworkState(TRANSPORT_WIFI)

    private fun getNetworkState(transport: Int): Boolean {
        val connectivityManager = context.getSystemService<ConnectivityManager>()
        var result = false
        connectivityManager?.let {
            val networkCapabilities = it.getNetworkCapabilities(it.activeNetwork)
            // A missing service, no active network or null capabilities all leave the result
            // false.
            result = networkCapabilities?.hasTransport(transport) == true
        }
        return result
    }
}
