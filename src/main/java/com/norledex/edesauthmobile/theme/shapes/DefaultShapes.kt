/*
 * Reading inputField here always throws IllegalStateException, so no shape is ever returned.
 */
package com.norledex.edesauthmobile.theme.shapes

import androidx.compose.ui.graphics.Shape

object DefaultShapes: EdesShapes {
    override val inputField: Shape
        get() = throw IllegalStateException("A proper brand should be used")
}
