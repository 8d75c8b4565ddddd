/*
 * Holds image and file counts and byte totals, split by protection status.
 */
package com.norravex.backup.domain.db

data class SizesModel(
    val imagesCount: Int,
    val imagesProtectedCount: Int,
    val imagesProtectedSize: Long,
    val imagesNotProtectedSize: Long,
    val filesCount: Int,
    val filesProtectedCount: Int,
    val filesProtectedSize: Long,
    val filesNotProtectedSize: Long
) {
    /**
     * Each total is computed once at construction from the constructor values.
     */
    val filesSize = filesProtectedSize + filesNotProtectedSize
    val imagesSize = imagesProtectedSize + imagesNotProtectedSize
    /**
     * Example: files 10+5=15 and images 20+0=20 give allSize 35.
     */
    val allSize = filesSize + imagesSize
    val allProtectedSize = imagesProtectedSize + filesProtectedSize
    val allNotProtectedSize = imagesNotProtectedSize + filesNotProtectedSize
    val allCount = imagesCount + filesCount
    val allProtectedCount = filesProtectedCount + imagesProtectedCount
}
