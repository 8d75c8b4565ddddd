/*
 * Contract for asking whether a network is present and whether it runs over cellular or Wi-Fi.
 */
package com.norravex.common.feature.utils.network

interface NetworkState {
    fun isNetworkAvailable(): Boolean
    fun isNetworkCellular(): Boolean
    fun isNetworkWiFi(): Boolean
}
