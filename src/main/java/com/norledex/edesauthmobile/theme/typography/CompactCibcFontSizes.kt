/*
 * Holds the fixed sp font sizes for CIBC text on compact windows; cibcFontSizes returns this
 * object for WindowSize.Compact.
 */
package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.unit.sp

internal object CompactCibcFontSizes: EdesFontSizes {
    override val display = 31.sp
    override val displayS = 27.sp
    override val headingXl = 27.sp
    override val headingL = 24.sp
    override val heading = 21.sp
    override val headingS = 19.sp
    override val headingAllCaps = 15.sp
    override val body = 17.sp
    override val bodyS = 15.sp
    override val caption = 13.sp
}
