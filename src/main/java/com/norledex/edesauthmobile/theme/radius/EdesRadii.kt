/*
 * Declares four corner radius sizes, small to extra large, that the implementing objects supply.
 */
package com.norledex.edesauthmobile.theme.radius

import androidx.compose.ui.unit.Dp

interface EdesRadii {

    val radiusSm: Dp
    val radiusMd: Dp
    val radiusLg: Dp
    val radiusXl: Dp

}
