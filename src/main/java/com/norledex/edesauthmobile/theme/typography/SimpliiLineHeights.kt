/*
 * Maps a WindowSize to a line-height object. The Medium and Expanded objects throw whenever any
 * value is read.
 */
package com.norledex.edesauthmobile.theme.typography

import com.norledex.edesauthmobile.theme.WindowSize

fun WindowSize.simpliiLineHeights(): EdesLineHeights {
    return when (this) {
        WindowSize.Compact -> CompactSimpliiLineHeights
        WindowSize.Medium -> MediumSimpliiLineHeights
        WindowSize.Expanded -> ExpandedSimpliiLineHeights
    }
}
