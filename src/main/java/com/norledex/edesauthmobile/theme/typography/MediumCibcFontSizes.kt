package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Holds the font sizes for the Medium window size as private sp values, each returned as-is by its
 * getter. Display and heading sizes are smaller than the Expanded ones, running from 37sp down to
 * 20sp. Body, bodyS, caption and headingAllCaps equal the Expanded values.
 */
object MediumCibcFontSizes : EdesFontSizes {
    /**
     * Paired with the 52sp display line height, this gives line spacing of about 1.41 times the
     * font size (52 / 37).
     */
    private val displayFontSize: TextUnit = 37.sp
    private val displaySFontSize: TextUnit = 31.sp
    private val headingXlFontSize: TextUnit = 31.sp
    private val headingLFontSize: TextUnit = 27.sp
    private val headingFontSize: TextUnit = 23.sp
    /**
     * At 20sp, headingS is the smallest heading size. headingAllCaps, below it, drops to 15sp.
     */
    private val headingSFontSize: TextUnit = 20.sp
    private val headingAllCapsFontSize: TextUnit = 15.sp
    private val bodyFontSize: TextUnit = 17.sp
    private val bodySFontSize: TextUnit = 15.sp
    private val captionFontSize: TextUnit = 13.sp

    override val display: TextUnit
        get() = displayFontSize
    override val displayS: TextUnit
        get() = displaySFontSize
    override val headingXl: TextUnit
        get() = headingXlFontSize
    override val headingL: TextUnit
        get() = headingLFontSize
    override val heading: TextUnit
        get() = headingFontSize
    override val headingS: TextUnit
        get() = headingSFontSize
    override val headingAllCaps: TextUnit
        get() = headingAllCapsFontSize
    override val body: TextUnit
        get() = bodyFontSize
    override val bodyS: TextUnit
        get() = bodySFontSize
    override val caption: TextUnit
        get() = captionFontSize
}
