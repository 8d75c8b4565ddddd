/*
 * Dagger component under PreCoreScope whose only outside input is the Context bound through its
 * factory; PreCoreModule supplies the loggers.
 */
package com.norravex.common.data.di.precore

import android.content.Context

import dagger.BindsInstance
import dagger.Component

@PreCoreScope
@Component(
  modules = [
    PreCoreModule::class,
  ],
)
interface PreCoreComponentImpl : PreCoreComponent {

  @Component.Factory
  interface Factory {
    fun create(@BindsInstance appContext: Context): PreCoreComponentImpl
  }
}
