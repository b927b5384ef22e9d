/*
 * Wraps Gson for reading and writing JSON. Reads into Kotlin data classes go through a Gson with
 * RequiredFieldDeserializer registered for that class, so a missing non-nullable field throws
 * instead of leaving null in a non-null property. Other classes use a plain Gson. The OrNull
 * variants turn any exception into a null result, and parseOrNull also logs it.
 */
package au.com.belsato.crma.utility

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import logging.Logger
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import kotlin.reflect.KClass

object JsonUtils {
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> fromJson(json: String, cls: KClass<T>): T? {
        return fromJsonBytes(json.toByteArray(), cls) as T?
    }

    fun fromJsonBytes(data: ByteArray, cls: KClass<*>): Any? {
        return if (cls.isData) {
            GsonBuilder().registerTypeAdapter(
                cls.java,
                RequiredFieldDeserializer(cls)
            ).create()
                .fromJson(
                    InputStreamReader(ByteArrayInputStream(data)),
                    cls.java
                )
        } else {
            Gson().fromJson(InputStreamReader(ByteArrayInputStream(data)), cls.java)
        }
    }

    fun fromJsonOrNull(json: String, cls: KClass<*>): Any? {
        return try {
            fromJsonBytes(json.toByteArray(), cls)
        } catch (e: Exception) {
            null
        }
    }

    fun fromJsonBytesOrNull(data: ByteArray, cls: KClass<*>): Any? {
        return try {
            fromJsonBytes(data, cls)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Lenient parsing accepts input that strict Gson rejects, such as unquoted names, and applies
     * no required-field check.
     */
    fun parseBytes(data: ByteArray, dataType: Class<*>): Any? {
        return GsonBuilder().setLenient().create().fromJson(
            InputStreamReader(ByteArrayInputStream(data)),
            dataType
        )
    }

    fun toJsonBytes(value: Any?): ByteArray {
        return Gson().toJson(value).toByteArray()
    }

    /**
     * A class compiled from Kotlin carries the kotlin.Metadata annotation at runtime; Java classes
     * do not.
     */
    fun isKotlinClass(type: Class<*>): Boolean {
        type.declaredAnnotations.forEach {
            if (it.annotationClass.qualifiedName == "kotlin.Metadata") {
                return true
            }
        }
        return false
    }

    fun <T : Any> parseOrNull(json: String?, clazz: Class<T>): T? {
        // Null, empty or whitespace-only input returns null without calling Gson.
        return json?.takeIf { it.isNotBlank() }?.let {
            try {
                (if (clazz.kotlin.isData) GsonBuilder().registerTypeAdapter(
                    clazz,
                    RequiredFieldDeserializer(clazz.kotlin)
                )
                    .create() else Gson()).fromJson(
                    it,
                    clazz
                )
            } catch (e: Exception) {
                Logger.instance.debug(e)
                null
            }
        }
    }
}
