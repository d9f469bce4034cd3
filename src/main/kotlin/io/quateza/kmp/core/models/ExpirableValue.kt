package io.quateza.kmp.core.models

import kotlinx.serialization.Serializable

/**
 * Value with expiration.
 *
 * @param value the stored value.
 * @param exp expiration date.
 *
 */
@Serializable
data class ExpirableValue(
    val value: String,
    val exp: Long,
)
