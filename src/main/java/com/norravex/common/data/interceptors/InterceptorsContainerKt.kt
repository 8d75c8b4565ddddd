/*
 * Adapts a plain string callback into an OkHttp logging interceptor logger, passing each line on
 * unchanged.
 */
@file:JvmName("InterceptorsContainerKt")

package com.norravex.common.data.interceptors

import okhttp3.logging.HttpLoggingInterceptor

fun customLogger(message: (String) -> Unit): HttpLoggingInterceptor.Logger = HttpLoggingInterceptor.Logger { message(it) }
