/*
 * Converts any Throwable into a ClientException. An existing ClientException passes through
 * unchanged, a Ktor ResponseException is built from its HTTP response by Http, and anything else
 * is wrapped with errorName "Throwable". getErrorBody decodes JSON error text using Http's shared
 * Json configuration.
 */
package io.quateza.kmp.core.models

import io.ktor.client.plugins.ResponseException
import io.quateza.kmp.core.Http
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The cause is not serialized; message, errorName and failureCount are.
 */
@Serializable
class ClientException(
    override val message: String?,
    @Transient override val cause: Throwable? = null,
    val errorName: String,
    val failureCount: Int = 0,
) : Exception(message, cause)

fun getErrorBody(body: String): ErrorBody {
    return Http.ktorConfigJson.decodeFromString(body)
}

fun Throwable.asClientException(failureCount: Int = 0): ClientException {
    // A ClientException is returned as is, so the failureCount argument is ignored for it.
    return if (this is ClientException) this
    else ClientException(
        message, this,
        errorName = "Throwable",
        failureCount = failureCount
    )
}

suspend fun Throwable.toClientException(failureCount: Int = 0): ClientException {
    // Response errors are built only from the response, so failureCount is not passed on here.
    return if (this is ResponseException) {
        Http.asClientException(response)
    } else asClientException(failureCount)
}
