/*
 * Contract for returning a DAO instance looked up by its class.
 */
package com.norravex.common.scope.db

interface DaoFactoryProvider {
    fun <T : DatabaseDaoMarker> create(modelClass: Class<T>): T
}
