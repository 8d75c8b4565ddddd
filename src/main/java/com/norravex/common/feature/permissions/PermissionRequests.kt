package com.norravex.common.feature.permissions

import androidx.fragment.app.Fragment

/*
 * The call forms that name the permissions one by one and configure the handler as receiver.
 */

@JvmName("requestEachPermission")
fun Fragment.requestPermissions(vararg permissions: String, block: PermissionResultHandler.() -> Unit) =
    requestPermissions(arrayOf(*permissions), block)

fun requestPermissions(fragment: Fragment, vararg permissions: String, block: PermissionResultHandler.() -> Unit) =
    fragment.requestPermissions(arrayOf(*permissions), block)
