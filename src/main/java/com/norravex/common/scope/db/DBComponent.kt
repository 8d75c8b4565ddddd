/*
 * Exposes the DaoFactoryProvider that callers use to obtain database DAOs.
 */
package com.norravex.common.scope.db

interface DBComponent {
    fun daoFactoryProvider(): DaoFactoryProvider
}
