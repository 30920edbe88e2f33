/*
 * Maps a Story model to and from its DtoStory form, flattening the DTO's button into model fields
 * and rebuilding it on the way back. The overloads taking a domain wrap the plain conversions:
 * they also convert the slides through the dynamic content converter and add the domain to the
 * preview and category image URLs toward the model, or remove it toward the DTO.
 */
package com.norledex.aem.converters

import com.norledex.aem.dtos.DtoStory
import com.norledex.aem.dtos.DtoStoryButton
import com.norledex.aem.dtos.DynamicImageContent
import com.norledex.aem.models.Story
import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.converters.config.solutions.DynamicContentDtoConverter

class StoryDtoConverter : BaseDtoConverter<Story, DtoStory>() {

    /**
     * Both domain overloads use this converter for the slides and screens; as a var it can be
     * replaced after construction.
     */
    var dynamicContentConverter = DynamicContentDtoConverter()

    override fun createDtoArray(length: Int) = Array(length) { DtoStory() }

    override fun createModelArray(length: Int) = Array(length) { Story() }

    override fun convert(dto: DtoStory?): Story? {
        if (dto == null) return null

        val model = Story()
        model.id = dto.id
        model.preview = dto.preview
        model.category = dto.category
        model.title = dto.title
        model.buttonLabel = dto.button.label
        // Only the Android deep link is read; the button's other fields are not carried into the
        // model.
        model.deepLinkUrl = dto.button.deepLinkUrl.android
        model.externalUrl = dto.button.externalUrl

        return model
    }

    fun convert(dto: DtoStory?, domain: String): Story? {
        if (dto == null) return null

        val slides = dynamicContentConverter.convertDtoArrayList(dto.screens, domain)
        val model = convert(dto)

        model?.also {
            model.slides = slides
            // Prefixing is plain concatenation, so domain "D" and image URL "/a.png" give
            // "D/a.png".
            model.category.imageUrl = domain + model.category.imageUrl
            model.preview.imageUrl = domain + model.preview.imageUrl
        }

        return model
    }

    override fun convert(model: Story?): DtoStory? {
        if (model == null) return null

        val dto = DtoStory()
        dto.id = model.id
        // Preview and category are copied, so the domain stripping below leaves the model's image
        // URLs as they are.
        dto.preview = copyOf(model.preview)
        dto.category = copyOf(model.category)
        dto.title = model.title
        dto.button = DtoStoryButton()
        dto.button.label = model.buttonLabel
        // The model keeps a single deep link, so only the Android entry is filled in.
        dto.button.deepLinkUrl.android = model.deepLinkUrl
        dto.button.externalUrl = model.externalUrl

        return dto
    }

    fun convert(model: Story?, domain: String): DtoStory? {
        if (model == null) return null

        val screens = dynamicContentConverter.convertModelArrayList(model.slides, domain)
        val dto = convert(model)

        dto?.also {
            dto.screens = screens
            // Every occurrence of the domain is removed, not only a leading one, so "D/a.png" with
            // domain "D" becomes "/a.png".
            dto.category.imageUrl = dto.category.imageUrl.replace(domain, "")
            dto.preview.imageUrl = dto.preview.imageUrl.replace(domain, "")
        }

        return dto
    }

    private fun copyOf(content: DynamicImageContent) = DynamicImageContent().apply {
        imageUrl = content.imageUrl
        enAccessibility = content.enAccessibility
        frAccessibility = content.frAccessibility
    }
}
