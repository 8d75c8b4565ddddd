/*
 * Outcomes of the permission flow, each carrying a permission name. AllPermissionsGranted has a
 * fixed name, and the handler does not read it.
 */
package com.norravex.common.feature.permissions

sealed class PermissionResult(val name: String) {
    class PermissionDeniedPermanently(name: String) : PermissionResult(name)
    class ShowRational(name: String) : PermissionResult(name)
    class PermissionGranted(name: String) : PermissionResult(name)
    class PermissionDenied(name: String) : PermissionResult(name)
    class UserHasNotChooseAnything(name: String) : PermissionResult(name)
    object AllPermissionsGranted : PermissionResult(name = "name")
}
