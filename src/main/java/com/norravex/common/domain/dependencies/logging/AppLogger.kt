/*
 * Joins the logcat and file logging contracts so that one object implements both.
 */
package com.norravex.common.domain.dependencies.logging

interface AppLogger : LogcatLogger, FileLogger
