/*
 * Runtime-retained qualifier that tells same-typed Dagger bindings apart by name.
 */
package com.norravex.common.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MobileBackend
