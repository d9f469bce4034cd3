/*
 * Builds ErrorBody by chaining setters that return this builder; build copies the current values,
 * so any field left unset stays null.
 */
package io.quateza.kmp.core.models

import kotlin.jvm.JvmStatic

@JvmSuppressWildcards
class ErrorBodyBuilder {

    private var _code: String? = null

    private var _message: String? = null

    fun code(code: String?) = this.apply { this._code = code }

    fun message(message: String?) = this.apply { this._message = message }

    fun build() = ErrorBody(
        code = _code,
        message = _message,
    )

    companion object {
        // JvmStatic lets Java callers write ErrorBodyBuilder.builder() directly.
        @JvmStatic
        fun builder() = ErrorBodyBuilder()
    }
}
