/*
 * Any request for AppEnvironment receives ProdEnvironment, held as one instance per CoreScope
 * component; its baseUrl feeds both Retrofit builders.
 */
package com.norravex.common.data.di.modules

import com.norravex.common.data.environment.AppEnvironment
import com.norravex.common.data.environment.ProdEnvironment
import com.norravex.common.scope.CoreScope

import dagger.Binds
import dagger.Module

@Module
interface AppEnvironmentModule {
  @CoreScope
  @Binds
  fun appEnvironment(appEnvironment: ProdEnvironment): AppEnvironment
}
