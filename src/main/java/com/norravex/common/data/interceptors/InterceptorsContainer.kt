/*
 * Groups two OkHttp interceptor lists, both empty unless supplied.
 */
package com.norravex.common.data.interceptors

import okhttp3.Interceptor

data class InterceptorsContainer(
    val interceptors: List<Interceptor> = emptyList(),
    val networkInterceptors: List<Interceptor> = emptyList()
)
