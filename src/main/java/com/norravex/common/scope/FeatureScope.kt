/*
 * Custom javax.inject scope; scoped bindings are created once per owning component.
 */
package com.norravex.common.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
