/*
 * Resolves DAOs by class from the map of providers.
 */
package com.norravex.database.di

import com.norravex.common.scope.db.DaoFactoryProvider
import com.norravex.common.scope.db.DatabaseDaoMarker

import javax.inject.Provider

class DaoFactoryProviderImpl(
    private val daoInstancesByKey: MutableMap<Class<out DatabaseDaoMarker>, Provider<DatabaseDaoMarker>>
) : DaoFactoryProvider {
    /**
     * A class with no entry, or a provider returning null, throws IllegalStateException naming
     * that class.
     */
    override fun <T : DatabaseDaoMarker> create(modelClass: Class<T>): T = daoInstancesByKey[modelClass]
        ?.get() as? T ?: error("Please add @DaoKey for:$modelClass")
}
