/*
 * Holds the line heights for the Expanded window size, under the same names as the font sizes.
 * Each height is a private sp value returned by its getter. Heights fall from 60sp for display to
 * 16sp for caption. From heading down to caption they equal the Medium heights; only display,
 * displayS, headingXl and headingL are taller here.
 */
package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object ExpandedCibcLineHeights : EdesLineHeights {
    /**
     * Against the 42sp display font, this gives line spacing of about 1.43 times the font size (60
     * / 42).
     */
    private val displayLineHeight: TextUnit = 60.sp
    private val displaySLineHeight: TextUnit = 48.sp
    private val headingXlLineHeight: TextUnit = 48.sp
    private val headingLLineHeight: TextUnit = 40.sp
    private val headingLineHeight: TextUnit = 32.sp
    private val headingSLineHeight: TextUnit = 28.sp
    private val headingAllCapsLineHeight: TextUnit = 20.sp
    private val bodyLineHeight: TextUnit = 24.sp
    private val bodySLineHeight: TextUnit = 20.sp
    /**
     * Over the 13sp caption font, this is about 1.23 times the size, a tighter ratio than the
     * display style uses.
     */
    private val captionLineHeight: TextUnit = 16.sp

    override val display: TextUnit
        get() = displayLineHeight
    override val displayS: TextUnit
        get() = displaySLineHeight
    override val headingXl: TextUnit
        get() = headingXlLineHeight
    override val headingL: TextUnit
        get() = headingLLineHeight
    override val heading: TextUnit
        get() = headingLineHeight
    override val headingS: TextUnit
        get() = headingSLineHeight
    override val headingAllCaps: TextUnit
        get() = headingAllCapsLineHeight
    override val body: TextUnit
        get() = bodyLineHeight
    override val bodyS: TextUnit
        get() = bodySLineHeight
    override val caption: TextUnit
        get() = captionLineHeight
}
