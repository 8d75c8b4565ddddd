/*
 * Marker type that every DAO reachable through DaoFactoryProvider must implement.
 */
package com.norravex.common.scope.db

interface DatabaseDaoMarker
