/*
 * Exposes the data layer's API clients, converter, local storage, user session and app
 * environment. It also inherits the provisions of the pre-core, environment and database
 * components, so one object serves them all.
 */
package com.norravex.common.data.di

import com.norravex.common.data.di.precore.PreCoreComponent
import com.norravex.common.data.environment.AppEnvironment
import com.norravex.common.data.environment.EnvironmentDependency
import com.norravex.common.data.session.UserSession
import com.norravex.common.data.soap.Api
import com.norravex.common.data.soap.Converter
import com.norravex.common.data.soap.UploadApi
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.scope.db.DBComponent

interface DataComponent : PreCoreComponent, EnvironmentDependency, DBComponent {

    fun api(): Api

    fun utilityApi(): UploadApi

    fun converter(): Converter

    fun localStorage(): LocalStorage

    fun userSession(): UserSession

    fun appEnvironment(): AppEnvironment

}
