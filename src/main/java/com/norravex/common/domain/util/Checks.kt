package com.norravex.common.domain.util

/*
 * The call forms of Check.kt that callers use as plain functions; kept apart because they share
 * JVM signatures with the forms there.
 */

fun isNull(value: Any?): Boolean = value == null

fun notNull(value: Any?): Boolean = value != null

/**
 * Runs block only for a non-null receiver and returns null otherwise.
 */
fun <T> T?.notNull(block: (T) -> Unit) = this?.let(block)
