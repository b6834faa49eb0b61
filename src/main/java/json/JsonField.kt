// The project's name for Gson's @SerializedName.
package json

typealias JsonField = com.google.gson.annotations.SerializedName
