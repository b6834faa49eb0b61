// JSON text to an object, on Gson (parseObject is fastjson's name for it).
package parser

import com.google.gson.Gson

class JsonParser {
    private val gson = Gson()

    fun <T> parseObject(json: String?, classOfT: Class<T>): T = gson.fromJson(json, classOfT)
}
