// The project's name for Gson.
package json

typealias JsonHelper = com.google.gson.Gson
