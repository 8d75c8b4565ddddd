package com.norravex.common.feature.utils.network

/**
 * Property form of isNetworkCellular() for the callers that read it as a property.
 */
val NetworkState.isNetworkCellular: Boolean get() = isNetworkCellular()
