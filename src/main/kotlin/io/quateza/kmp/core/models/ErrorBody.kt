package io.quateza.kmp.core.models

import kotlinx.serialization.Serializable

/**
 * Represents an error body.
 *
 * @property [code] represents the internal error code.
 * @property [message] represents the description of the error.
 */
@Serializable
data class ErrorBody(
    val code: String? = null,
    val message: String? = null,
)
