/*
 * Fetches a login carousel entry from AEM: the URL joins the configured AEM base with the content
 * path, and the JSON reply is parsed into a DTO, converted to the model and tagged with the offer
 * given at construction.
 */
package com.norledex.target

import com.adobe.marketing.mobile.optimize.Offer
import com.norledex.aem.AemRequest
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.LoginCarouselContentDtoConverter
import com.norledex.ebanking.dtos.DtoLoginCarouselContent
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either
import com.google.gson.Gson
import kotlinx.coroutines.CancellableContinuation

class FetchLoginCarouselContentRequest(
    requestName: RequestName,
    contentPath: String,
    val index: Int,
    val offer: Offer? = null,
    val continuation: CancellableContinuation<Either<Problems, LoginCarouselContent>>? = null
) : AemRequest<LoginCarouselContent>(requestName, contentPath) {

    override fun parseResponse(response: String?): LoginCarouselContent? {
        // Gson returns null for a null response rather than throwing.
        val dto = Gson().fromJson(response, DtoLoginCarouselContent::class.java)
        val converter = LoginCarouselContentDtoConverter()
        val content = converter.convert(dto)
        // Copies the constructor's offer onto the converted content.
        content?.offer = offer
        return content
    }

    override fun getUrl(): String {
        // No separator is added, so any slash between the base URL and contentPath must already be
        // in one of them.
        return "${ApiProfile.instance.aemBaseUrl}$contentPath"
    }
}
