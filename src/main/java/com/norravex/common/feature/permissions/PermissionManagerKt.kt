/*
 * Lets a fragment start the flow, with the manager attached to its child fragment manager.
 */
@file:JvmName("PermissionManagerKt")

package com.norravex.common.feature.permissions

import androidx.fragment.app.Fragment

fun Fragment.requestPermissions(
    permissions: Array<String>,
    block: (PermissionResultHandler) -> Unit
) = PermissionManager.requestPermissions(
    childFragmentManager,
    block,
    permissions.toList()
)
