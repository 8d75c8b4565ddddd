package com.norravex.common.feature.di

import android.content.Context
import androidx.fragment.app.Fragment

/*
 * The plain-function forms of the coreComponent extensions, for callers that pass the owner.
 */

fun coreComponent(fragment: Fragment): CoreComponent = fragment.coreComponent()

/**
 * Both forms only delegate to the coreComponent extensions.
 */
fun coreComponent(context: Context): CoreComponent = context.coreComponent()
