package com.norledex.edesauthmobile.theme.shapes

import androidx.compose.ui.graphics.Shape

object SimpliiShapes: EdesShapes {
    override val inputField: Shape
        get() = TODO("Not yet implemented")
}
