/*
 * Each call builds a new component and binds the receiver Context as appContext.
 */
package com.norravex.common.data.di.precore

import android.content.Context

fun Context.createDaggerPreCoreComponent(): PreCoreComponent {
  return DaggerPreCoreComponentImpl.factory().create(appContext = this)
}
