/*
 * Checks, before Gson builds a data class, that every non-nullable property backed by a field has
 * a non-null value in the JSON object. It recurses into properties whose type is itself a Kotlin
 * data class. deserialize runs that check and then hands the same element to Gson.
 */
package au.com.belsato.crma.utility

import com.google.gson.annotations.SerializedName
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.security.InvalidKeyException
import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField

class RequiredFieldDeserializer(private val target: KClass<*>) : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Any {
        try {
            validateRequiredFields(json!!, target)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        // A fresh Gson has no adapter registered, so this call does not come back into this
        // deserializer.
        return Gson().fromJson<Any>(json, type)!!
    }

    // Throws when a non-nullable property of a data class has no value in the JSON object
    fun validateRequiredFields(je: JsonElement, cls: KClass<*>) {
        if (!(cls.isData == true)) {
            return
        }
        if (!(je!!.isJsonObject == true)) {
            return
        }

        val jsonObject = je!!.asJsonObject
        cls.memberProperties.forEach { field ->
            field.javaField?.let {
                if (!field.returnType.isMarkedNullable) {
                    // The JSON key is the @SerializedName value when present, otherwise the
                    // property name.
                    val name =
                        (field.javaField?.getAnnotation(SerializedName::class.java) as SerializedName?)?.value
                            ?: field.name
                    // For data class A(val b: B, val c: String?) with B(val d: Int), {"b":{}}
                    // fails here on d, while a missing c is allowed.
                    if (!(jsonObject.has(name) == true) || jsonObject.get(name) == null || jsonObject.get(name).isJsonNull) {
                        throw InvalidKeyException("Missing data for required field " + field.name)
                    }
                    (field.returnType.classifier as? KClass<*>)?.let {
                        val returnClass = it.java
                        if (JsonUtils.isKotlinClass(returnClass) && returnClass.kotlin.isData) {
                            validateRequiredFields(jsonObject.get(name), returnClass.kotlin)
                        }
                    }
                }
            }
        }
    }
}
