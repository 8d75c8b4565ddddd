/*
 * Callback type that passes a toolbar title as a string resource id.
 */
package com.norravex.common.feature.callback

import androidx.annotation.StringRes

fun interface SetToolbarTitleCallback {
    fun onToolbarTitle(@StringRes id: Int)
}
