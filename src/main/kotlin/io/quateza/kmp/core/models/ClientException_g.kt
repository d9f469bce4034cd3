/*
 * Converts ClientException values to and from JSON text through the shared jsonSerializer, with a
 * pretty-printing variant for single values and companion overloads that carry whole arrays as a
 * JSON list.
 */
package io.quateza.kmp.core.models

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer

fun ClientException.toJson(): String {
    return jsonSerializer.encodeToString(ClientException.serializer(),this)
}

fun ClientException.toJsonPretty(): String {
    return jsonPrettySerializer.encodeToString(ClientException.serializer(),this)
}

fun ClientException.Companion.fromJson(json: String): ClientException {
    // Looks up the serializer through the module's reified lookup rather than the generated
    // serializer, and throws on malformed or mismatched text.
    return jsonSerializer.decodeFromString(jsonSerializer.serializersModule.serializer<ClientException>(),json)
}

fun ClientException.Companion.toJson(array: Array<ClientException>): String {
    return jsonSerializer.encodeToString(ListSerializer(ClientException.serializer()),array.toList())
}

fun ClientException.Companion.fromJsonArray(json: String): Array<ClientException> {
    return jsonSerializer.decodeFromString(ListSerializer(ClientException.serializer()),json).toTypedArray()
}
