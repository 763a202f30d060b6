package com.bs.feifubao.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * JSON through one shared Gson. Invalid JSON gives null (an empty list for the list readers)
 * instead of an exception.
 *
 * fromJson has two faces: Kotlin callers get the type of the class they pass, Java callers get
 * the type they assign the result to (the http helpers read any response class as a BaseVO).
 */
object JsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmSynthetic
    @JvmName("fromJsonTyped")
    fun <T> fromJson(json: String?, clazz: Class<out T>?): T = parse(json, clazz)

    @JvmStatic
    @JvmName("fromJson")
    fun <T> fromJsonForJava(json: String?, clazz: Class<*>?): T = parse(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type?): T = parse(json, type)

    @Suppress("UNCHECKED_CAST")
    private fun <T> parse(json: String?, type: Type?): T {
        return try {
            gson.fromJson<Any>(json, type) as T
        } catch (e: Exception) {
            e.printStackTrace()
            null as T
        }
    }

    /**
     * Reads a JSON array into a list of clazz.
     */
    @JvmStatic
    fun <T> getList(json: String?, clazz: Class<out T>): List<T> {
        val list: List<T>? = parse(json, TypeToken.getParameterized(List::class.java, clazz).type)
        return list ?: ArrayList()
    }

    /**
     * Same as getList, for lists kept as JSON (e.g. in preferences).
     */
    @JvmStatic
    fun <T> getTransformList(json: String?, clazz: Class<out T>): List<T> = getList(json, clazz)

    /**
     * The value under key of a JSON object as text: strings as they are, other values as JSON.
     * Missing keys and invalid JSON give "".
     */
    @JvmStatic
    fun getJsonStr(json: String?, key: String?): String {
        return try {
            val value = JsonParser.parseString(json).asJsonObject.get(key)
            when {
                value == null || value.isJsonNull -> ""
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
        } catch (e: Exception) {
            ""
        }
    }
}
