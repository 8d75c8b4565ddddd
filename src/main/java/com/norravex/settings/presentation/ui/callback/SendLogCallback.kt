/*
 * Contract for a component that can be asked to send logs.
 */
package com.norravex.settings.presentation.ui.callback

interface SendLogCallback {
    fun sendLog()
}
