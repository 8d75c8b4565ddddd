/*
 * Reified shortcut: get<ImageDao>() passes ImageDao::class.java to create.
 */
package com.norravex.common.scope.db

 inline fun <reified T : DatabaseDaoMarker> DaoFactoryProvider.get(): T {
    val modelClass = T::class.java
    return create(modelClass)
}
