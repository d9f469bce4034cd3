/*
 * Gives JwtPayload the same JSON round-trip helpers: instance encoders for compact and pretty
 * text, and companion functions that decode one object or an array.
 */
package io.quateza.kmp.core.models

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer

fun JwtPayload.toJson(): String {
    return jsonSerializer.encodeToString(JwtPayload.serializer(), this)
}

fun JwtPayload.toJsonPretty(): String {
    return jsonPrettySerializer.encodeToString(JwtPayload.serializer(), this)
}

/**
 * Unlike the ErrorBody decoder, a null string is not replaced with "{}". The text must be one JSON
 * object, or decoding throws.
 */
fun JwtPayload.Companion.fromJson(json: String): JwtPayload {
    return jsonSerializer.decodeFromString(jsonSerializer.serializersModule.serializer<JwtPayload>(), json)
}

fun JwtPayload.Companion.toJson(array: Array<JwtPayload>): String {
    return jsonSerializer.encodeToString(
        ListSerializer(JwtPayload.serializer()),
        array.toList()
    )
}

fun JwtPayload.Companion.fromJsonArray(json: String): Array<JwtPayload> {
    return jsonSerializer.decodeFromString(
        ListSerializer(JwtPayload.serializer()),
        json
    ).toTypedArray()
}
