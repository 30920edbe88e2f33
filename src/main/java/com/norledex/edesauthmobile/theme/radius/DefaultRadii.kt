/*
 * Implements the radius interface with four getters that each throw IllegalStateException on every
 * read, so code that takes a corner radius from this object stops instead of getting a size.
 */
package com.norledex.edesauthmobile.theme.radius

import androidx.compose.ui.unit.Dp

object DefaultRadii: EdesRadii {

    override val radiusSm: Dp
        get() = throw IllegalStateException("A proper brand should be used")

    override val radiusMd: Dp
        get() = throw IllegalStateException("A proper brand should be used")

    override val radiusLg: Dp
        get() = throw IllegalStateException("A proper brand should be used")

    override val radiusXl: Dp
        get() = throw IllegalStateException("A proper brand should be used")
}
