/*
 * Turns on JavaScript and DOM storage; the lint warning about enabling JavaScript is suppressed.
 */
package com.norravex.common.feature.extensions

import android.annotation.SuppressLint
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
fun WebView.baseSetup() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
}
