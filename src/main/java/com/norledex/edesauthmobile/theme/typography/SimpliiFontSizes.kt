package com.norledex.edesauthmobile.theme.typography

import com.norledex.edesauthmobile.theme.WindowSize

/**
 * Picks the Simplii font sizes for this window size. The when covers every WindowSize, so adding a
 * case to the enum forces an update here.
 */
fun WindowSize.simpliiFontSizes(): EdesFontSizes {
    return when (this) {
        WindowSize.Compact -> CompactSimpliiFontSizes
        WindowSize.Medium -> TODO("Not yet implemented")
        WindowSize.Expanded -> TODO("Not yet implemented")
    }
}
