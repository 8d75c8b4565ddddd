/*
 * Declares logging calls that each take a caller-supplied tag; message overloads also take vararg
 * format arguments.
 */
package com.norravex.common.domain.dependencies.logging

interface LogcatLogger {
    fun i(tag: String, message: String, vararg args: Any?)
    fun e(tag: String, t: Throwable)
    fun e(tag: String, t: Throwable, message: String, vararg args: Any?)
    fun tag(tag: String)
    fun d(tag: String, message: String, vararg args: Any?)
}
