/*
 * Read-only view that exposes the application Context and AppLogger bindings.
 */
package com.norravex.common.data.di.precore

import android.content.Context

import com.norravex.common.domain.dependencies.logging.AppLogger

interface PreCoreComponent {

  fun appContext(): Context

  fun logger(): AppLogger
}
