/*
 * Bundles the environment, network and storage bindings so a component needs to include only this
 * module.
 */
package com.norravex.common.data.di.modules

import dagger.Module

@Module(
  includes = [
    AppEnvironmentModule::class,
    NetworkModule::class,
    StorageModule::class,
  ],
)
interface DataModule
