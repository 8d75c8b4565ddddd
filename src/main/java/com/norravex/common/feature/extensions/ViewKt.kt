/*
 * Helpers for visibility, backgrounds and click listeners, each usable on one view or on many.
 */
package com.norravex.common.feature.extensions

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun visible(vararg views: View) = views.forEach { it.visible() }

fun gone(vararg views: View) = views.forEach { it.gone() }

/**
 * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun showOrGone(view: View, show: Boolean) = if (show) view.visible() else view.gone()

/**
 * Shows the text, or hides the view when there is none.
 */
fun TextView.showTextOrGone(text: String?) {
    this.text = text
    // An empty string counts the same as null, so the view is gone in both cases.
    showOrGone(this, !text.isNullOrEmpty())
}

fun View.setOutline(@DrawableRes id: Int) {
    // Replaces the whole background with the drawable that Context.drawable resolves.
    background = context.drawable(id)
}

fun setClickListeners(listener: View.OnClickListener, vararg views: View) =
    views.forEach { it.setOnClickListener(listener) }
