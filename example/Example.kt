/*
 * Shows the model helpers end to end: builds an ErrorBody and reads its JSON back, decodes a JWT
 * payload, and wraps a plain exception as a ClientException before printing it as JSON.
 */
package io.quateza.kmp.example

import io.quateza.kmp.core.models.ClientException
import io.quateza.kmp.core.models.ErrorBody
import io.quateza.kmp.core.models.ErrorBodyBuilder
import io.quateza.kmp.core.models.JwtPayload
import io.quateza.kmp.core.models.asClientException
import io.quateza.kmp.core.models.fromJson
import io.quateza.kmp.core.models.toJson
import io.quateza.kmp.core.models.toJsonPretty

fun main() {
    val body = ErrorBodyBuilder.builder().code("AUTH_001").message("Token expired").build()
    println("ErrorBody: ${body.toJson()} -> ${ErrorBody.fromJson(body.toJson())}")
    // The role key is not a JwtPayload field and is dropped on decoding.
    val payload = JwtPayload.fromJson("""{"iss":"auth.example","sub":"user-42","exp":1893456000,"role":"admin"}""")
    println("JwtPayload: $payload")
    val exception = IllegalStateException("Connection reset").asClientException(failureCount = 1)
    println("ClientException: ${exception.toJsonPretty()}")
    println("Read back: ${ClientException.fromJson(exception.toJson()).message}")
}
