/*
 * Forwards WebView page-load progress to a callback, then runs the default WebChromeClient
 * handling.
 */
package com.norravex.common.feature.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

class BaseWebChromeClient(
    private val progressBlock: (Int) -> Unit
): WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progressBlock(newProgress)
        super.onProgressChanged(view, newProgress)
    }
}
