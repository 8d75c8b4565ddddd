package com.norravex.common.feature.permissions

/**
 * Callbacks for the permission flow; each may be left null, and a null callback is skipped.
 */
interface PermissionResultHandler {

    /**
     * Dispatch granted permission with permission name
     */
    fun granted(block: ((permissionsName: String) -> Unit)? = null)

    /**
     * [ShouldShowRequestPermissionRationale] == True and the rationale has not been shown yet
     */
    fun needToShowRationaleMessage(block: ((permissionsName: String) -> Unit)? = null)

    /**
     * When all permissions are granted
     */
    fun allPermissionGranted(block: (() -> Unit)? = null)

    /**
     * [ShouldShowRequestPermissionRationale] == False and it was denied twice
     */
    fun deniedPermanently(block: ((permissionsName: String) -> Unit)? = null)

    /**
     * Permission was denied on Api >= 30 without being marked as permanently denied
     */
    fun userHasNotChooseAnything(block: ((permissionsName: String) -> Unit)? = null)

    /**
     * Permission was denied on Api < 30 without being marked as permanently denied
     */
    fun permissionDeniedLowerAndroid30(block: ((permissionsName: String) -> Unit)? = null)
}
