package io.quateza.kmp.core.models

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer

fun ErrorBody.toJson(): String {
    return jsonSerializer.encodeToString(ErrorBody.serializer(),this)
}

/**
 * Holds the same content as toJson, just spread over indented lines.
 */
fun ErrorBody.toJsonPretty(): String {
    return jsonPrettySerializer.encodeToString(ErrorBody.serializer(),this)
}

/**
 * A null string decodes as an empty object, giving an ErrorBody with both fields null.
 */
fun ErrorBody.Companion.fromJson(json: String?): ErrorBody {
    return jsonSerializer.decodeFromString(jsonSerializer.serializersModule.serializer<ErrorBody>(),json ?: "{}")
}

fun ErrorBody.Companion.toJson(array: Array<ErrorBody>): String {
    return jsonSerializer.encodeToString(ListSerializer(ErrorBody.serializer()),array.toList())
}

/**
 * Expects a top-level JSON array. "[]" yields an empty array, and a lone object throws.
 * A null string gives an empty array.
 */
fun ErrorBody.Companion.fromJsonArray(json: String?): Array<ErrorBody> {
    return jsonSerializer.decodeFromString(ListSerializer(ErrorBody.serializer()),json ?: "[]").toTypedArray()
}
