/*
 * Maps each WindowSize to the matching fixed CIBC line-height table, paired with the font-size
 * tables chosen by cibcFontSizes.
 */
package com.norledex.edesauthmobile.theme.typography

import com.norledex.edesauthmobile.theme.WindowSize

fun WindowSize.cibcLineHeights(): EdesLineHeights = when (this) {
    WindowSize.Compact -> CompactCibcLineHeights
    WindowSize.Medium -> MediumCibcLineHeights
    WindowSize.Expanded -> ExpandedCibcLineHeights
}
