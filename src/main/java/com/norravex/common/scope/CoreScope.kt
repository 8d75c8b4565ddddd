/*
 * Custom javax.inject scope; a component annotated with it reuses its scoped instances.
 */
package com.norravex.common.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreScope
