/*
 * Implements LogcatLogger by forwarding every call to Timber, with the tag applied first. Message
 * and args go to Timber's formatting unchanged.
 */
package com.norravex.common.data.logger

import com.norravex.common.domain.dependencies.logging.LogcatLogger
import timber.log.Timber
import javax.inject.Inject

/**
 * Logcat output through Timber; tag() only sets the tag of the next call.
 */
class LogcatLoggerImpl @Inject constructor() : LogcatLogger {
    override fun i(tag: String, message: String, vararg args: Any?) { Timber.tag(tag).i(message, *args) }
    /**
     * Logs the throwable alone, with no message text.
     */
    override fun e(tag: String, t: Throwable) { Timber.tag(tag).e(t) }
    override fun e(tag: String, t: Throwable, message: String, vararg args: Any?) { Timber.tag(tag).e(t, message, *args) }
    override fun tag(tag: String) { Timber.tag(tag) }
    override fun d(tag: String, message: String, vararg args: Any?) { Timber.tag(tag).d(message, *args) }
}
