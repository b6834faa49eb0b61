// JSON text to a tree, on Gson's JsonParser and JsonElement.
package json

import com.google.gson.JsonElement
import com.google.gson.JsonNull

class JsonTreeParser {
    fun parse(json: String): JsonNode = JsonNode(com.google.gson.JsonParser.parseString(json))
}

/** One element of the tree; a missing member reads as a JSON null. */
class JsonNode(val element: JsonElement) {
    fun asObject(): JsonNode = JsonNode(element.asJsonObject)

    fun has(key: String): Boolean = element.asJsonObject.has(key)

    fun get(key: String): JsonNode = JsonNode(element.asJsonObject.get(key) ?: JsonNull.INSTANCE)

    fun asInt(): Int = element.asInt

    fun asString(): String = element.asString

    fun isArray(): Boolean = element.isJsonArray

    fun asArray(): List<JsonNode> = element.asJsonArray.map { JsonNode(it) }
}
