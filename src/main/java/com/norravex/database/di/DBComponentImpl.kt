/*
 * Dagger component owning the DBScope bindings from DBModule; its factory binds the Context that
 * DBModule.appDatabase needs, so create must be given it.
 */
package com.norravex.database.di

import android.content.Context

import com.norravex.common.scope.DBScope
import com.norravex.common.scope.db.DBComponent

import dagger.BindsInstance
import dagger.Component

@DBScope
@Component(modules = [DBModule::class])
interface DBComponentImpl : DBComponent {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance appContext: Context): DBComponentImpl
    }
}
