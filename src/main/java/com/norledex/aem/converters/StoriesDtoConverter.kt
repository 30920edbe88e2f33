/*
 * Converts a stories feed between DTO and model, carrying the summary and global domain and
 * delegating each story to one shared StoryDtoConverter together with that domain. Stories with an
 * empty id are skipped in both directions, as are those the story converter returns null for.
 */
package com.norledex.aem.converters

import com.norledex.aem.dtos.DtoStories
import com.norledex.aem.dtos.DtoStory
import com.norledex.aem.models.Stories
import com.norledex.aem.models.Story
import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.tools.basic.StringUtils

class StoriesDtoConverter : BaseDtoConverter<Stories, DtoStories>() {

    private val storyConverter = StoryDtoConverter()

    override fun createDtoArray(length: Int) = Array(length) { DtoStories() }

    override fun createModelArray(length: Int) = Array(length) { Stories() }

    override fun convert(dto: DtoStories?): Stories? {
        if (dto == null) return null

        val model = Stories()
        model.summary = dto.summary
        model.domain = dto.global.domain

        // storyIds gets each converted id in the same order as storyList, so the two lists stay
        // aligned.
        for (dtoStory in dto.dtoStoryList) {
            if (StringUtils.isNotEmpty(dtoStory.id)) {
                val converted = storyConverter.convert(dtoStory, model.domain)
                if (converted != null) {
                    model.storyList.add(converted)
                    model.storyIds.add(converted.id)
                }
            }
        }

        return model
    }

    override fun convert(model: Stories?): DtoStories? {
        if (model == null) return null

        val dto = DtoStories()
        dto.summary = model.summary
        dto.global.domain = model.domain

        for (story in model.storyList) {
            if (StringUtils.isNotEmpty(story.id)) {
                // The domain is read from dto.global after it was set above, so image URLs are
                // stripped of the same domain they were prefixed with.
                val converted = storyConverter.convert(story, dto.global.domain)
                if (converted != null) {
                    dto.dtoStoryList.add(converted)
                }
            }
        }

        return dto
    }
}
