/*
 * Custom javax.inject scope; bindings with it live once per component carrying it.
 */
package com.norravex.common.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DBScope
