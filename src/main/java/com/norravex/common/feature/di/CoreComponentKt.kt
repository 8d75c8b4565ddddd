/*
 * Finds the CoreComponent from an activity, a fragment or a context by casting the application
 * context to CoreComponentProvider and calling core. If the application does not implement the
 * provider, each throws IllegalStateException. The fragment version also throws through
 * requireContext when the fragment is not attached.
 */
package com.norravex.common.feature.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

fun Activity.coreComponent(): CoreComponent =
    (applicationContext as? CoreComponentProvider)
        ?.core()
        ?: throw IllegalStateException("CoreComponentProvider are not implemented by: $applicationContext")

fun Fragment.coreComponent(): CoreComponent =
    (requireContext().applicationContext as? CoreComponentProvider)
        ?.core()
        ?: throw IllegalStateException("CoreComponentProvider are not implemented by: ApplicationContext")

fun Context.coreComponent(): CoreComponent =
    (applicationContext as? CoreComponentProvider)
        ?.core()
        ?: throw IllegalStateException("CoreComponentProvider are not implemented by: ApplicationContext")
