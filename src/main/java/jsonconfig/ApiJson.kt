package jsonconfig

import kotlinx.serialization.json.Json

/** The JSON format of the look-up answers: fields the app does not read are skipped. */
val apiJson: Json = Json { ignoreUnknownKeys = true }
