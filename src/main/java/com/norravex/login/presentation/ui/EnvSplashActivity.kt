/*
 * Open splash base activity whose test-dialog hook runs the dismiss callback at once.
 */
package com.norravex.login.presentation.ui

import androidx.appcompat.app.AppCompatActivity

open class EnvSplashActivity : AppCompatActivity() {

    protected fun showTestDialog(dismiss : () -> Unit) {
        dismiss()
    }
}
