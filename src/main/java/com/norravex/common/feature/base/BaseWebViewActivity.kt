/*
 * Hosts a web page in an activity with a toolbar and a linear progress bar, and leaves the layout,
 * title, menu, URL and error policy to subclasses. onCreate sets the layout and wires the views,
 * then onStart loads getUrl each time the activity starts. The web view client reports loading,
 * success, failure and lost connection through callbacks. These toggle the progress bar, record
 * the loaded flag, show a snackbar, or close the screen and hand the URL to an external browser.
 * The menu item whose id matches getOpenInWebId opens the same URL externally.
 */
package com.norravex.common.feature.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.norravex.common.feature.R
import com.norravex.common.feature.extensions.baseSetup
import com.norravex.common.feature.extensions.gone
import com.norravex.common.feature.extensions.showSnackBar
import com.norravex.common.feature.webview.BaseWebChromeClient
import com.norravex.common.feature.webview.BaseWebViewClient
import android.webkit.WebView

abstract class BaseWebViewActivity : AppCompatActivity() {
    @LayoutRes
    abstract fun getViewRes(): Int
    @StringRes
    abstract fun getToolbarTitleId(): Int
    @MenuRes
    abstract fun getMenuRes(): Int
    @IdRes
    abstract fun getOpenInWebId(): Int
    abstract fun getUrl(): String

    private var isLoaded = false
    private lateinit var toolbar: Toolbar
    private lateinit var webView: WebView
    private lateinit var progressIndicator: LinearProgressIndicator

    /**
     * Subclasses may override this to react to load state; an override that skips super leaves
     * isLoaded unchanged.
     */
    protected open fun onLoaded(loaded: Boolean) {
        isLoaded = loaded
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getViewRes())
        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(getMenuRes(), menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == getOpenInWebId()) {
            openInBrowser()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        webView.loadUrl(getUrl())
    }

    /**
     * Back steps through the web view's history first and only leaves the activity when there is
     * no earlier page.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The layout from getViewRes must contain views with the ids toolbar, web_view and
     * progress_indicator for these lookups to succeed.
     */
    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        webView = findViewById(R.id.web_view)
        progressIndicator = findViewById(R.id.progress_indicator)
        initToolbar()
        initWebView()
    }

    private fun initToolbar() {
        // This must run first so that supportActionBar below refers to this toolbar; the overflow
        // icon is also tinted gray.
        setSupportActionBar(toolbar)
        toolbar.overflowIcon?.setTint(
            ContextCompat.getColor(
                applicationContext,
                android.R.color.darker_gray,
            )
        )
        supportActionBar?.setTitle(getToolbarTitleId())
    }

    private fun initWebView() {
        webView.baseSetup()
        webView.webChromeClient = BaseWebChromeClient { progress ->
            progressIndicator.setProgress(progress, true)
        }
        // Failure closes this screen and then opens the URL in an external browser; a lost
        // connection shows the snackbar only when needToShowError returns true.
        webView.webViewClient = BaseWebViewClient(
            onLoading = {
                onLoaded(false)
                progressIndicator.show()
            },
            onSuccess = {
                onLoaded(true)
                progressIndicator.hide()
                progressIndicator.gone()
            },
            onFailed = {
                finish()
                openInBrowser()
            },
            noConnection = {
                if (needToShowError()) {
                    showSnackBar(
                        isError = true,
                        view = webView.rootView,
                        text = {
                            webView.context.getString(R.string.check_internet)
                        },
                    )
                }
            },
        )
    }

    private fun openInBrowser() {
        val uri = Uri.parse(getUrl())
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The resolveActivity check skips startActivity when no installed app can handle the URI,
        // so it does not throw ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    abstract fun needToShowError(): Boolean
}
