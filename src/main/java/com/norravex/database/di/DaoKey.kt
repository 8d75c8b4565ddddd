/*
 * Map key marking which DAO class a DBModule binding is stored under.
 */
package com.norravex.database.di

import com.norravex.common.scope.db.DatabaseDaoMarker

import dagger.MapKey

import kotlin.reflect.KClass

@MapKey
@Target(
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.RUNTIME)
annotation class DaoKey(
    val value: KClass<out DatabaseDaoMarker>
)
