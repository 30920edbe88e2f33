/*
 * Builds numbered plain-text listings from chat elements: each function starts with the element's
 * leading text and a newline, adds one line per entry, and returns an immutable Spanned copy of
 * the builder.
 */
package com.welrolix.convesationui.bot

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.welrolix.convesationui.structure.elements.CarouselChatElement
import com.welrolix.convesationui.structure.elements.OptionsChatElement

object ElementParsingTool {

    fun parseCarousel(carousel: CarouselChatElement, carouselTextLength: Int = -1) : Spanned {

        val spb = SpannableStringBuilder("${getLimitedText(carousel, carouselTextLength)}\n")

        // Numbering starts at 1, so a first item with text "A" and description "B" becomes the
        // line "1. A-B".
        carousel.items.forEachIndexed { index, item ->
            spb.appendln("${index + 1}. ${item.text}-${item.description}")
        }

        return SpannableString.valueOf(spb)
    }

    fun parseIncoming(element: OptionsChatElement, carouselTextLength: Int = -1) : Spanned {

        val spb = SpannableStringBuilder("${getLimitedText(element, carouselTextLength)}\n")

        // With no persistent options, or a null list, only the leading text and its newline are
        // returned.
        if (element.hasPersistentOptions())
            element.persistentOptions?.forEachIndexed { index, option ->
            spb.appendln("${index + 1}. ${option.text}")
        }

        return SpannableString.valueOf(spb)
    }
}
