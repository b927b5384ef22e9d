/*
 * Turns a JSON object string into an insertion-ordered map from its keys to string values, as a
 * pipeline task.
 */
package app.json.map

import app.pipeline.DataTask

import org.json.JSONObject

class JsonMapConverter(name: String) : DataTask(name) {
    override fun process(task: DataTask?, data: Any?): Any {
        // Throws if task is null or data is not a String.
        return parseMap(task!!, data as String)
    }

    fun parseMap(task: DataTask, data: String): Map<String, String> {
        val jsonObject = JSONObject(data)
        val keys: Iterator<String> = jsonObject.keys()

        val map: MutableMap<String, String> = LinkedHashMap()

        while (keys.hasNext()) {
            val key: String = keys.next()
            val value = jsonObject.getString(key)
            map[key] = value
        }

        return map
    }
}
