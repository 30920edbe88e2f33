/*
 * Holds the fixed sp line heights for CIBC text on compact windows, returned by cibcLineHeights
 * for WindowSize.Compact; body, for example, sets 17 sp text on 24 sp lines.
 */
package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.unit.sp

internal object CompactCibcLineHeights : EdesLineHeights {
    override val display = 44.sp
    override val displayS = 36.sp
    override val headingXl = 36.sp
    override val headingL = 32.sp
    override val heading = 28.sp
    override val headingS = 24.sp
    override val headingAllCaps = 20.sp
    override val body = 24.sp
    override val bodyS = 20.sp
    override val caption = 16.sp
}
