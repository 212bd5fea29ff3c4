package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** A device client: one call with its params, answered with the result (on the I/O dispatcher). */
interface CloudApi {
    suspend fun invoke(method: String, params: JsonObject?): JsonElement
}
