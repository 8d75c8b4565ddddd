/*
 * Describes one image from storage; the optional File can be attached after construction.
 */
package com.norravex.backup.domain.filemanager

import java.io.File

data class Image(
    val id: Long,
    val name: String,
    val size: Long,
    val path: String,
    val date: String,
    val uri: String
) {
    var file: File? = null
}
