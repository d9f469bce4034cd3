/*
 * Tests how failures turn into ClientException. A plain throwable is wrapped with its cause and
 * the given failure count, and an existing ClientException is returned as is. A failed Ktor
 * response takes its name and message from a JSON error body, or else from the HTTP status.
 */
package io.quateza.kmp.core.models

import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class ClientExceptionTest {

    private fun failedCall(status: HttpStatusCode, body: String): ClientException = runBlocking {
        // With expectSuccess set, a non-success status makes the call throw, and the catch turns
        // that failure into a ClientException.
        val client = HttpClient(MockEngine { respond(body, status) }) { expectSuccess = true }
        try {
            client.get("http://localhost/")
            error("expected a failure")
        } catch (e: Throwable) {
            e.toClientException(failureCount = 3)
        }
    }

    @Test
    fun getErrorBodyIgnoresExtraFields() {
        assertEquals(ErrorBody("C1", "bad"), getErrorBody("""{"code":"C1","message":"bad","trace":"x"}"""))
    }

    @Test
    fun asClientExceptionWrapsOrKeeps() {
        val cause = IllegalStateException("boom")
        val wrapped = cause.asClientException(failureCount = 2)
        assertEquals(listOf("boom", "Throwable", 2), listOf(wrapped.message, wrapped.errorName, wrapped.failureCount))
        assertSame(cause, wrapped.cause)
        // Wrapping an existing ClientException returns that same instance, so its failure count
        // stays 2.
        assertSame(wrapped, wrapped.asClientException(failureCount = 5))
    }

    @Test
    fun responseErrorsAreReadFromTheResponse() {
        val fromBody = failedCall(HttpStatusCode.BadRequest, """{"code":"C1","message":"bad","extra":1}""")
        // A response failure reports failure count 0 although 3 was passed.
        assertEquals(listOf("bad", "C1", 0), listOf(fromBody.message, fromBody.errorName, fromBody.failureCount))
        val fromStatus = failedCall(HttpStatusCode.BadGateway, "<html>down</html>")
        assertEquals(listOf("Bad Gateway", "502", null), listOf(fromStatus.message, fromStatus.errorName, fromStatus.cause))
        val other = runBlocking { IllegalStateException("boom").toClientException(failureCount = 3) }
        assertEquals(listOf("Throwable", 3), listOf(other.errorName, other.failureCount))
    }
}
