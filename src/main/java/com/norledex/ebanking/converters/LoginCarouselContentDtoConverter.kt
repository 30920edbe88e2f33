/*
 * Converts login carousel content from the DTO into the model for the shared BaseDtoConverter. The
 * two array factories let the base class build typed arrays of either side.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.DtoLoginCarouselContent
import com.norledex.ebanking.models.LoginCarouselContent

class LoginCarouselContentDtoConverter : BaseDtoConverter<LoginCarouselContent, DtoLoginCarouselContent>() {

    override fun createDtoArray(size: Int): Array<DtoLoginCarouselContent?> = arrayOfNulls(size)
    override fun createModelArray(size: Int): Array<LoginCarouselContent?> = arrayOfNulls(size)
    override fun convert(model: LoginCarouselContent): DtoLoginCarouselContent? = null
    /**
     * A null DTO gives null. Otherwise a fresh model gets each text, link and image field copied
     * one to one, with no checks or changes.
     */
    override fun convert(dto: DtoLoginCarouselContent?): LoginCarouselContent? {
        if (dto == null) {
            return null
        }
        val content = LoginCarouselContent()
        content.body = dto.body
        content.header = dto.header
        content.androidLink = dto.androidLink
        content.externalLink = dto.externalLink
        content.iconPath = dto.iconPath
        content.iconAltText = dto.iconAltText
        content.imagePath = dto.imagePath
        content.accessibilityText = dto.accessibilityText
        return content
    }
}
