/*
 * Round-trips each model through its JSON helpers, in compact and pretty form, singly and as
 * arrays, and checks failures on malformed input. It also covers null input, unknown keys, and the
 * ErrorBody builder and object factories.
 */
package io.quateza.kmp.core.models

import kotlinx.serialization.SerializationException
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ModelsJsonTest {

    @Test
    fun clientExceptionRoundTrips() {
        val e = ClientException("gone", IllegalStateException(), errorName = "E1", failureCount = 2)
        val back = ClientException.fromJson(e.toJson())
        // The cause is not carried through JSON, so it reads back as null while message, errorName
        // and failureCount survive.
        assertEquals(listOf("gone", "E1", 2, null), listOf(back.message, back.errorName, back.failureCount, back.cause))
        assertEquals("E1", ClientException.fromJson(e.toJsonPretty()).errorName)
        assertTrue(e.toJsonPretty().contains('\n'))
        val array = ClientException.fromJsonArray(ClientException.toJson(arrayOf(e, e)))
        assertEquals(listOf("E1", "E1"), array.map { it.errorName })
        // Truncated JSON fails with SerializationException rather than yielding a partial object.
        assertFailsWith<SerializationException> { ClientException.fromJson("{\"message\":") }
    }

    @Test
    fun errorBodyRoundTrips() {
        val body = ErrorBody("C1", "bad")
        assertEquals(body, ErrorBody.fromJson(body.toJson()))
        assertEquals(body, ErrorBody.fromJson(body.toJsonPretty()))
        assertContentEquals(arrayOf(body), ErrorBody.fromJsonArray(ErrorBody.toJson(arrayOf(body))))
        // Null input yields a default ErrorBody, and null read as an array yields an empty one.
        assertEquals(ErrorBody(), ErrorBody.fromJson(null))
        assertEquals(0, ErrorBody.fromJsonArray(null).size)
        // A single object where an array is expected fails instead of being wrapped.
        assertFailsWith<SerializationException> { ErrorBody.fromJsonArray(body.toJson()) }
    }

    @Test
    fun expirableValueRoundTrips() {
        val value = ExpirableValue("token", 1_700_000_000)
        assertEquals(value, ExpirableValue.fromJson(value.toJson()))
        assertEquals(value, ExpirableValue.fromJson(value.toJsonPretty()))
        assertContentEquals(arrayOf(value), ExpirableValue.fromJsonArray(ExpirableValue.toJson(arrayOf(value))))
    }

    @Test
    fun jwtPayloadRoundTripsAndIgnoresUnknownClaims() {
        val payload = JwtPayload(iss = "issuer", sub = "user", exp = 1_700_000_000)
        assertEquals(payload, JwtPayload.fromJson(payload.toJson()))
        assertContentEquals(arrayOf(payload), JwtPayload.fromJsonArray(JwtPayload.toJson(arrayOf(payload))))
        // The role claim is unknown to JwtPayload and is dropped, while claims absent from the
        // input stay null.
        assertEquals(JwtPayload(sub = "user", iat = 5), JwtPayload.fromJson("""{"sub":"user","iat":5,"role":"admin"}"""))
    }

    @Test
    fun builderAndObjectOverloadsMakeErrorBodies() {
        assertEquals(ErrorBody("C1", "bad"), ErrorBodyBuilder.builder().code("C1").message("bad").build())
        // A builder field left unset stays null in the built body.
        assertNull(ErrorBodyBuilder.builder().code("C1").build().message)
        // The object overloads fill code, then message, in that order, leaving the rest at their
        // defaults.
        assertEquals(ErrorBody(), ErrorBody.`object`())
        assertEquals(ErrorBody(code = "C1"), ErrorBody.`object`("C1"))
        assertEquals(ErrorBody("C1", "bad"), ErrorBody.`object`("C1", "bad"))
    }
}
