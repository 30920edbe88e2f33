/*
 * Declares the shape for input fields, which each implementing object supplies.
 */
package com.norledex.edesauthmobile.theme.shapes

import androidx.compose.ui.graphics.Shape

interface EdesShapes {

    val inputField: Shape

}
