/*
 * Requests the config model through the shared AemRequest base and turns the response body into a
 * DtoAemConfigModel with a Moshi adapter built on Kotlin reflection.
 */
package com.norledex.aem.requests

import com.norledex.aem.AemRequest
import com.norledex.aem.models.aemConfigModel.DtoAemConfigModel
import com.norledex.ebanking.api.RequestName
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class FetchAemConfigModelRequest : AemRequest<DtoAemConfigModel>(RequestName.FETCH_AEM_CONFIG_MODEL, "") {

    override fun parseResponse(response: String): DtoAemConfigModel? {
        return try {
            val moshi =
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter<DtoAemConfigModel>(
                DtoAemConfigModel::class.java
            )

            // fromJson returns null for a JSON null body, while malformed JSON throws and falls to
            // the catch below.
            adapter.fromJson(response)
        } catch (exception: Exception) {
            // Any exception yields a default-constructed model instead of propagating to the
            // caller.
            DtoAemConfigModel()
        }
    }
}
