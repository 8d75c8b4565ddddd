/*
 * Turns WebView load callbacks into four callbacks. A failed flag stops onPageFinished, which also
 * fires after a failed load, from reporting success.
 */
package com.norravex.common.feature.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Reports the page's load: start, success, a failed main page, or no connection to load it.
 */
class BaseWebViewClient(
    private val onLoading: () -> Unit,
    private val onSuccess: () -> Unit,
    private val onFailed: () -> Unit,
    private val noConnection: () -> Unit,
) : WebViewClient() {
    /**
     * Set by a main-frame error and cleared when the next page starts, so each load is judged on
     * its own.
     */
    private var failed = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        failed = false
        onLoading()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (!failed) onSuccess()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Errors from subresources are ignored, and a null request counts as not being for the
        // main frame.
        if (request?.isForMainFrame != true) return
        failed = true
        when (error?.errorCode) {
            // These are the WebViewClient codes for a failed host lookup, a failed connection and
            // a timeout; any other code, or a null error, calls onFailed.
            ERROR_HOST_LOOKUP, ERROR_CONNECT, ERROR_TIMEOUT -> noConnection()
            else -> onFailed()
        }
    }
}
