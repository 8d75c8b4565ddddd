/*
 * Holds Context, Activity and Resources helpers for drawables, permission checks, colour state
 * lists, toolbar titles, snackbars and hiding the keyboard. hideKeyboard falls back on
 * findRootView when nothing has focus.
 */
package com.norravex.common.feature.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.norravex.common.feature.R
import com.norravex.common.feature.callback.SetToolbarTitleCallback

/**
 * ContextCompat.getDrawable is declared nullable; the !! makes a null result throw here instead of
 * returning a nullable Drawable.
 */
fun Context.drawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(this, id)!!

fun Context.isPermissionGranted(name: String): Boolean =
    ContextCompat.checkSelfPermission(this, name) == PackageManager.PERMISSION_GRANTED

/**
 * A null theme resolves the list without theme attributes, and !! turns a null result into an
 * exception.
 */
fun Resources.colorStateList(@ColorRes id: Int): ColorStateList = ResourcesCompat.getColorStateList(this, id, null)!!

/**
 * Both functions compile to a static method taking (Resources, int), so JvmName gives this one a
 * separate JVM name to avoid the clash.
 */
@JvmName("colorStateListOf")
fun colorStateList(resources: Resources, @ColorRes id: Int): ColorStateList = resources.colorStateList(id)

/**
 * Hands the title to the hosting activity when it shows a toolbar title.
 */
fun setTitle(context: Context, @StringRes id: Int) {
    (context as? SetToolbarTitleCallback)?.onToolbarTitle(id)
}

/**
 * A long snackbar on view, red when isError; nothing is shown without a view.
 */
fun Context.showSnackBar(isError: Boolean = false, view: View?, text: () -> String) {
    // Returns before anything is built, so the text lambda is not evaluated when there is no view.
    view ?: return
    val background = if (isError) R.color.snack_bar_error_bg_color else R.color.snack_bar_default_bg_color
    Snackbar.make(view, text(), Snackbar.LENGTH_LONG)
        .setBackgroundTint(ContextCompat.getColor(this, background))
        .setTextColor(ContextCompat.getColor(this, R.color.snack_bar_text_color))
        .show()
}

/**
 * The first child of android.R.id.content is the view given to setContentView.
 */
fun Activity.findRootView(): View = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

fun Activity.hideKeyboard() {
    // hideSoftInputFromWindow only needs a window token, and any view in the window supplies one;
    // the flags value 0 asks for no special behaviour.
    val view = currentFocus ?: findRootView()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
