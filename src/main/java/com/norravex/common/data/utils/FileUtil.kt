/*
 * Maps a local file path to its parent folder in backslash server form.
 */
package com.norravex.common.data.utils

import java.io.File

/**
 * For "/a/b/c.jpg" this returns "\\{ROOT}\a\b"; a path with no parent yields "\\{ROOT}\files".
 */
fun serverDirFiles(fullFilePath: String): String {
    val parentDir = getServerParentDir(fullFilePath)
    return "\\\\{ROOT}${parentDir}"
}

private fun getServerParentDir(fullFilePath: String): String {
    val parentPath = File(fullFilePath).parent
    val serverPath = parentPath?.replace('/', '\\')
    return serverPath ?: "\\files"
}
