package com.norledex.aem.converters

import com.norledex.aem.models.Story
import org.junit.Assert.assertEquals
import org.junit.Test

/** Stories: image paths are stored relative to the content server's domain and read with it. */
class StoryDtoConverterTest {

    @Test
    fun writingAStoryBackLeavesItsImageUrlsWhole() {
        val story = Story().apply {
            id = "s1"
            preview.imageUrl = "https://content.example.org/preview.png"
            category.imageUrl = "https://content.example.org/category.png"
        }
        val dto = StoryDtoConverter().convert(story, "https://content.example.org")!!
        assertEquals("/preview.png", dto.preview.imageUrl)
        assertEquals("https://content.example.org/preview.png", story.preview.imageUrl)
        assertEquals("https://content.example.org/category.png", story.category.imageUrl)
    }
}
