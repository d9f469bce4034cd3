package io.quateza.kmp.core.models

import kotlinx.serialization.json.Json

/**
 * Unknown keys are ignored, so a payload carrying fields the models don't name still decodes.
 */
val jsonSerializer = Json { ignoreUnknownKeys = true }

val jsonPrettySerializer = Json(jsonSerializer) { prettyPrint = true }
