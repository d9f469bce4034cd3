/*
 * Factories for ErrorBody taking zero, one or two arguments; any field not passed stays null.
 */
package io.quateza.kmp.core.models

fun ErrorBody.Companion.`object`() = ErrorBody()

fun ErrorBody.Companion.`object`(code: String?) = ErrorBody(code = code)

fun ErrorBody.Companion.`object`(code: String?, message: String?) = ErrorBody(code = code, message = message)
