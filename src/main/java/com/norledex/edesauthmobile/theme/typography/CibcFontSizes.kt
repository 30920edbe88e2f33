/*
 * Maps each WindowSize to the matching fixed CIBC font-size table, so callers pick text sizes by
 * window class.
 */
package com.norledex.edesauthmobile.theme.typography

import com.norledex.edesauthmobile.theme.WindowSize

fun WindowSize.cibcFontSizes(): EdesFontSizes = when(this) {
    WindowSize.Compact -> CompactCibcFontSizes
    WindowSize.Medium -> MediumCibcFontSizes
    WindowSize.Expanded -> ExpandedCibcFontSizes
}
