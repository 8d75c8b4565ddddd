/*
 * Creates Retrofit service interfaces from the MobileBackend-qualified Retrofit instance, shared
 * within CoreScope.
 */
package com.norravex.common.data.soap

import com.norravex.common.data.di.MobileBackend
import com.norravex.common.scope.CoreScope
import javax.inject.Inject
import retrofit2.Retrofit

@CoreScope
class Api @Inject constructor(
    @MobileBackend val retrofit: Retrofit
) {
    /**
     * The reified T allows create<Service>() without a Class argument, and this public inline
     * function requires retrofit to stay public.
     */
    inline fun <reified T> create(): T {
        return retrofit.create(T::class.java)
    }
}
