/*
 * Custom javax.inject scope; a component carrying it keeps one instance per scoped binding.
 */
package com.norravex.common.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
