/*
 * Fetches the app configuration and decodes it with a deserializer that unwraps an optional
 * "default" object. The result is stored in the shared session info before it is returned, and the
 * request segments carry the brand.
 */
package com.norledex.ebanking.requests.config

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.AppConfig
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class FetchAppConfigRequest(requestName: RequestName?) : EBankingRequest<AppConfig>(requestName) {

    override fun parseResponse(jsonResponse: String): AppConfig {
        // The adapter is added to a builder this request keeps, so each parse builds a fresh Gson
        // that includes it.
        gsonBuilder.registerTypeAdapter(AppConfig::class.java, AppConfigDeserializer())
        val response = gsonBuilder.create().fromJson(jsonResponse, AppConfig::class.java)
        // The session copy is set before the null check below, so an empty response stores null
        // and then throws.
        SERVICES.sessionInfo.appConfig = response
        return response!!
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments.apply {
            put("brand", brand)
        }
    }

    private val gsonBuilder: GsonBuilder = GsonBuilder().serializeNulls()

    init {
        useSerializeNullsGson()
    }

    // Reads the config from the "default" object when the response has one, otherwise from the root.
    internal inner class AppConfigDeserializer : JsonDeserializer<AppConfig> {
        override fun deserialize(
            jsonElement: JsonElement,
            type: Type,
            jsonDeserializationContext: JsonDeserializationContext
        ): AppConfig {
            return try {
                val jsonObject = jsonElement.asJsonObject
                val defaultJson = jsonObject.getAsJsonObject("default")
                val finalJsonObject = defaultJson ?: jsonObject
                // This uses the inherited gson, not the one holding this deserializer, so decoding
                // does not re-enter deserialize.
                gson.fromJson(finalJsonObject, AppConfig::class.java)!!
            } catch (ex: JsonParseException) {
                // Rethrown as is, so a JsonParseException is not wrapped a second time.
                throw ex
            } catch (ex: Exception) {
                // Other failures, such as a root or "default" value that is not an object, are
                // wrapped so callers only ever see JsonParseException.
                throw JsonParseException(ex)
            }
        }
    }
}
