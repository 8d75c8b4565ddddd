/*
 * Null-check helpers; each notNull overload runs its callback only when every argument is
 * non-null, otherwise yielding null.
 */
package com.norravex.common.domain.util

fun <F> notNull(first: F?, function: (F) -> Unit) = first?.let(function)

fun <F, S> notNull(first: F?, second: S?, function: (F, S) -> Unit) =
    first?.let { f -> second?.let { s -> function(f, s) } }

val Any?.isNull: Boolean get() = this == null

fun Any?.notNull(): Boolean = this != null
