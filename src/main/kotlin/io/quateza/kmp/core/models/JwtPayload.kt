package io.quateza.kmp.core.models

import kotlinx.serialization.Serializable

/**
 * Registered claims of a JWT payload (RFC 7519).
 *
 * @param iss issuer.
 * @param sub subject.
 * @param aud audience.
 * @param exp expiration time, in seconds.
 * @param nbf not before, in seconds.
 * @param iat issued at, in seconds.
 * @param jti JWT ID.
 */
@Serializable
data class JwtPayload(
    val iss: String? = null,
    val sub: String? = null,
    val aud: String? = null,
    val exp: Long? = null,
    val nbf: Long? = null,
    val iat: Long? = null,
    val jti: String? = null,
)
