/*
 * Holds the string constants that callers pass as the tag argument of LogcatLogger calls. They are
 * grouped under Logging.Tag so that call sites read as Logging.Tag.NAME.
 */
package com.norravex.common.domain.dependencies.logging

object Logging {
    object Tag {
        const val USE_CASE = "USE_CASE"
        const val NAVIGATION = "NAVIGATION"
        const val LIFECYCLE = "LIFECYCLE"
        const val ERROR_HANDLING = "ERROR_HANDLING"
        const val NETWORK = "NETWORK"
        const val UPLOAD_CHUNK_NET = "UPLOAD_CHUNK_NET"
        const val OK_HTTP = "OK_HTTP"

        const val FILE_LOGGER = "FILE_LOGGER"
        const val BACKUP_PROCESSOR = "BACKUP_PROCESSOR"
        /**
         * Unlike the other tags, APP's value is not its own name, so a search for the text "APP"
         * will not find entries logged with it.
         */
        const val APP = "Application"
        const val BACKUP = "BACKUP"
        const val FILE_PULL_MANAGER = "FILE_PULL_MANAGER"
    }
}
