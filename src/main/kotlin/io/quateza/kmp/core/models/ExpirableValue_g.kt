/*
 * Encodes and decodes ExpirableValue objects as JSON via extension functions on the type and its
 * companion, with the companion overloads handling whole arrays.
 */
package io.quateza.kmp.core.models

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer

fun ExpirableValue.toJson(): String {
    return jsonSerializer.encodeToString(ExpirableValue.serializer(), this)
}

fun ExpirableValue.toJsonPretty(): String {
    return jsonPrettySerializer.encodeToString(ExpirableValue.serializer(), this)
}

fun ExpirableValue.Companion.fromJson(json: String): ExpirableValue {
    return jsonSerializer.decodeFromString(
        jsonSerializer.serializersModule.serializer<ExpirableValue>(), json
    )
}

fun ExpirableValue.Companion.toJson(array: Array<ExpirableValue>): String {
    return jsonSerializer.encodeToString(ListSerializer(ExpirableValue.serializer()), array.toList())
}

/**
 * The input must be a top-level JSON array. Unlike the ErrorBody variant, null is not accepted, so
 * callers must pass text such as "[]" for an empty result.
 */
fun ExpirableValue.Companion.fromJsonArray(json: String): Array<ExpirableValue> {
    return jsonSerializer.decodeFromString(
        ListSerializer(ExpirableValue.serializer()),
        json
    ).toTypedArray()
}
