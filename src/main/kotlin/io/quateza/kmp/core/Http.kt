package io.quateza.kmp.core

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.quateza.kmp.core.models.ClientException
import io.quateza.kmp.core.models.getErrorBody
import kotlinx.serialization.json.Json

object Http {
    val ktorConfigJson = Json { ignoreUnknownKeys = true }

    /**
     * Takes errorName and message from the response's error body; where the body is no error body
     * or lacks one of them, the status code and its description stand in.
     */
    suspend fun asClientException(response: HttpResponse): ClientException {
        val body = try {
            getErrorBody(response.bodyAsText())
        } catch (e: IllegalArgumentException) {
            null
        }
        return ClientException(
            body?.message ?: response.status.description, null,
            errorName = body?.code ?: response.status.value.toString()
        )
    }
}
