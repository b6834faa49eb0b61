// The project's name for Gson (fromJson).
package json

typealias JsonParser = com.google.gson.Gson
