package io.quateza.kmp.core.models

import kotlinx.serialization.builtins.ListSerializer

fun ErrorBody.toJson(): String = clientExceptionJsonSerializer.encodeToString(ErrorBody.serializer(), this)

fun ErrorBody.toJsonPretty(): String = clientExceptionJsonPrettySerializer.encodeToString(ErrorBody.serializer(), this)

/**
 * A null string decodes as an empty object, giving an ErrorBody with both fields null.
 */
fun ErrorBody.Companion.fromJson(json: String?) = clientExceptionJsonSerializer.decodeFromString<ErrorBody>(json ?: "{}")

fun ErrorBody.Companion.toJson(array: Array<ErrorBody>) = clientExceptionJsonSerializer.encodeToString(ListSerializer(ErrorBody.serializer()), array.toList())

/**
 * A null string gives an empty array.
 */
fun ErrorBody.Companion.fromJsonArray(json: String?) = clientExceptionJsonSerializer.decodeFromString(ListSerializer(ErrorBody.serializer()), json ?: "[]").toTypedArray()
