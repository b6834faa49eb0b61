// The project's JSON converter, on Gson: parse is another name for fromJson.
package json

import com.google.gson.Gson

class JsonConverter {
    private val gson = Gson()

    fun <T> fromJson(json: String?, classOfT: Class<T>): T = gson.fromJson(json, classOfT)

    fun <T> parse(json: String?, classOfT: Class<T>): T = gson.fromJson(json, classOfT)

    fun toJson(src: Any?): String = gson.toJson(src)
}
