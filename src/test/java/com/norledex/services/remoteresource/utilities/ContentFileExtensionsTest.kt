package com.norledex.services.remoteresource.utilities

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.services.utilities.decoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** How the screens read their texts from a fetched content file: the user's language, English when French is missing, the key when the text is missing. */
class ContentFileExtensionsTest {

    // As the resource repository decodes a content file.
    private val content = decoder.decodeFromString(ContentFile.serializer(), """{"content":{
        "title":{"en":"Plans","fr":"Plans de paiement","accessibility_en":"Payment plans"},
        "note":{"en":"Note only in English"}}}""")

    @Test
    fun textIsInTheUsersLanguageWithEnglishAsFallback() {
        assertEquals("Plans de paiement", content.findContentValue("title", "fr"))
        assertEquals("Note only in English", content.findContentValue("note", "fr"))
        assertEquals("Payment plans", content.findContentValue("title", "fr", forAccessibility = true))
        // A missing accessibility text falls back to the key, not to the visible text.
        assertEquals("note", content.findContentValue("note", "en", forAccessibility = true))
    }

    @Test
    fun missingTextShowsItsKeyOrNothing() {
        assertEquals("absent", content.findContentValue("absent", "en"))
        assertEquals("absent", (null as ContentFile?).findContentValue("absent"))
        assertNull(content.findContentValueOrNull("absent", "en"))
        assertEquals("", findContentValue(content, "absent", "en", missingValuesAsKey = false))
        assertEquals(LocalizedText(""), content.findLocalizedText("absent"))
    }
}
