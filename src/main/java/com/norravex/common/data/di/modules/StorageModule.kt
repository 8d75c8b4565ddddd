/*
 * Binds the LocalStorage and UserSession interfaces to their implementations and provides a
 * SharedPreferences instance, each held once per CoreScope component. @Binds methods must stay
 * abstract, so the @Provides method lives in the companion object.
 */
package com.norravex.common.data.di.modules

import android.content.Context
import android.content.SharedPreferences

import com.norravex.common.data.session.UserSession
import com.norravex.common.data.session.UserSessionImpl
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.data.storage.LocalStorageImpl
import com.norravex.common.scope.CoreScope

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
@Suppress("UtilityClassWithPublicConstructor")
abstract class StorageModule {

  @CoreScope
  @Binds
  abstract fun localStorage(localStorage: LocalStorageImpl): LocalStorage

  @CoreScope
  @Binds
  abstract fun userSession(userSession: UserSessionImpl): UserSession

  @Module
  companion object {

    @CoreScope
    @Provides
    @JvmStatic
    fun provideSharedPreferences(context: Context): SharedPreferences {
      // MODE_PRIVATE keeps the preferences file named app readable only by this app.
      return context.getSharedPreferences(
        "app", // TODO - constantify
        Context.MODE_PRIVATE
      )
    }
  }
}
