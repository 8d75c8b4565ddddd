/*
 * Sealed type with one case, ImagesSection, so a when over it needs no else.
 */
package com.norravex.backup.presentation.model

sealed class ViewPermissionCaller {
    object ImagesSection : ViewPermissionCaller()
}
