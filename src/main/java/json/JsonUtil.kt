// Object to JSON text, on Gson.
package json

import com.google.gson.Gson

object JsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun toJSONString(src: Any?): String = gson.toJson(src)
}
