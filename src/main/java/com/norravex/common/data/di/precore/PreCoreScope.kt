/*
 * Scope annotation that makes bindings single instances within one PreCoreComponentImpl.
 */
package com.norravex.common.data.di.precore

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PreCoreScope
