/*
 * Builds a new DB component from this Context; each call creates its own separate scoped
 * instances.
 */
package com.norravex.database.di

import android.content.Context

import com.norravex.common.scope.db.DBComponent

fun Context.createDaggerDBComponent(): DBComponent = DaggerDBComponentImpl.factory().create(this)
