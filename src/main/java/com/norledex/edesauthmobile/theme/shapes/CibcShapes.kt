/*
 * Builds the input field shape once from the large radius, 12 dp, and returns that same
 * RoundedCornerShape instance on every read.
 */
package com.norledex.edesauthmobile.theme.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import com.norledex.edesauthmobile.theme.radius.CibcRadii

object CibcShapes: EdesShapes {

    private val inputFieldShape = RoundedCornerShape(CibcRadii.radiusLg)

    override val inputField: Shape
        get() = inputFieldShape
}
