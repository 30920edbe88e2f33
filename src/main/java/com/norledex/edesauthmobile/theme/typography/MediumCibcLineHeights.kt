/*
 * Holds the line heights for the Medium window size, one private sp value per style name, each
 * returned by its getter. Values run from 52sp for display down to 16sp for caption. Each stays
 * above the matching Medium font size; for example, body gets 24sp over a 17sp font.
 */
package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object MediumCibcLineHeights : EdesLineHeights {
    private val displayLineHeight: TextUnit = 52.sp
    /**
     * displayS and headingXl share 44sp, matching the 31sp font size they also share.
     */
    private val displaySLineHeight: TextUnit = 44.sp
    private val headingXlLineHeight: TextUnit = 44.sp
    private val headingLLineHeight: TextUnit = 36.sp
    /**
     * heading and headingS keep 32sp and 28sp, the same as the Expanded heights. Their fonts here
     * are each 1sp smaller: 23 and 20, against 24 and 21.
     */
    private val headingLineHeight: TextUnit = 32.sp
    private val headingSLineHeight: TextUnit = 28.sp
    private val headingAllCapsLineHeight: TextUnit = 20.sp
    private val bodyLineHeight: TextUnit = 24.sp
    private val bodySLineHeight: TextUnit = 20.sp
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
