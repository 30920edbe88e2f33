/*
 * Supplies fixed corner radii of 4, 6, 12 and 24 dp, from small to extra large.
 */
package com.norledex.edesauthmobile.theme.radius

import androidx.compose.ui.unit.dp

object CibcRadii: EdesRadii {

    override val radiusSm = 4.dp
    override val radiusMd = 6.dp
    override val radiusLg = 12.dp
    override val radiusXl = 24.dp
}
