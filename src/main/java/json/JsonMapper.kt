// A JSON tree node to an object, on Gson.
package json

import com.google.gson.Gson

class JsonMapper {
    private val gson = Gson()

    fun <T> fromJson(node: JsonNode?, classOfT: Class<T>): T? =
        if (node == null) null else gson.fromJson(node.element, classOfT)
}
