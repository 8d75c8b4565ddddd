/*
 * Sealed write-permission states; the request and granted states carry the ViewPermissionCaller
 * involved.
 */
package com.norravex.backup.presentation.model

sealed class Permission {

    object Init: Permission()

    object NoWritePermission : Permission()

    data class RequestWritePermission(val value: ViewPermissionCaller) : Permission()

    data class WritePermissionGranted(val value: ViewPermissionCaller) : Permission()
}
