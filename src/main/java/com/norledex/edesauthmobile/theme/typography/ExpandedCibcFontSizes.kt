/*
 * Supplies one fixed set of text sizes through the EdesFontSizes contract. Each overridden
 * property returns a private constant, so every caller shares these values through a single
 * object.
 */
package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object ExpandedCibcFontSizes : EdesFontSizes {
    /**
     * Values are in sp, so rendered text follows the user's system font scale; sizes step down
     * from 42 here to 13 for caption.
     */
    private val displayFontSize: TextUnit = 42.sp
    /**
     * displayS and headingXl both use 35.sp but are separate values, so editing one leaves the
     * other unchanged.
     */
    private val displaySFontSize: TextUnit = 35.sp
    private val headingXlFontSize: TextUnit = 35.sp
    private val headingLFontSize: TextUnit = 29.sp
    private val headingFontSize: TextUnit = 24.sp
    private val headingSFontSize: TextUnit = 20.sp
    /**
     * headingAllCaps and bodyS both use 15.sp.
     */
    private val headingAllCapsFontSize: TextUnit = 15.sp
    private val bodyFontSize: TextUnit = 17.sp
    private val bodySFontSize: TextUnit = 15.sp
    private val captionFontSize: TextUnit = 13.sp

    /**
     * These getters only return the private values above, so change a size there rather than here.
     */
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
