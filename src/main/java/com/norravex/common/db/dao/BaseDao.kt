package com.norravex.common.db.dao

import com.norravex.common.scope.db.DatabaseDaoMarker

/**
 * Varargs let one call act on any number of rows, including none.
 */
interface BaseDao<T> : DatabaseDaoMarker {
    fun insert(vararg entity: T)
    fun delete(vararg entity: T)
    fun update(vararg entity: T)
}
