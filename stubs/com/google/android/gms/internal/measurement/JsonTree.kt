// Adapter: Gson's JsonElement/JsonObject under the renamed members the response mapper calls
// (g() = getAsJsonObject, s(name) = get); hands on to Gson.
package com.google.android.gms.internal.measurement

import com.google.gson.JsonElement

class JsonTree(@JvmField val element: JsonElement?) {
    fun g(): JsonTree = JsonTree(element!!.asJsonObject)

    fun s(name: String): JsonTree = JsonTree(element!!.asJsonObject.get(name))
}
