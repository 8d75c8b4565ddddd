package com.norravex.common.domain

/*
 * Property forms of isError() and isData() for the callers that read them as properties.
 */

val <T> Result<T>.isError: Boolean get() = isError()

/**
 * Each read calls isData() again; nothing is cached.
 */
val <T> Result<T>.isData: Boolean get() = isData()
