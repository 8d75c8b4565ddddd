/*
 * Reads an EditText's text and hooks its IME Next and Done actions.
 */
package com.norravex.common.feature.extensions

import android.view.inputmethod.EditorInfo
import android.widget.EditText

val EditText.value: String get() = text.toString()

fun EditText.isNotBlank(): Boolean = value.isNotBlank()

/**
 * Runs block on the keyboard's Next action; focus still moves on.
 */
fun EditText.onNext(block: () -> Unit) = setOnEditorActionListener { _, actionId, _ ->
    if (actionId == EditorInfo.IME_ACTION_NEXT) block()
    false
}

/**
 * Returns true only for Done, after running block, so only Done is consumed. Because
 * setOnEditorActionListener keeps a single listener, calling onNext and onDone on the same field
 * leaves just the later one.
 */
fun EditText.onDone(block: () -> Unit) = setOnEditorActionListener { _, actionId, _ ->
    (actionId == EditorInfo.IME_ACTION_DONE).also { done -> if (done) block() }
}
