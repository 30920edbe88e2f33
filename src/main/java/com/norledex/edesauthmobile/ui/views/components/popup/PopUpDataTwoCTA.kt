package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.annotation.DrawableRes
import com.norledex.edesauthmobile.ui.views.components.button.ButtonState

/**
 * @property title Heading of the pop up
 * @property heading Heading of the pop up
 * @property message Body message of the pop up
 * @property icon Icon displayed in the pop up
 * @property positiveButtonState State of the positive button
 * @property negativeButtonState State of the negative button
 */
data class PopUpDataTwoCTA(
    @get:DrawableRes
    override val icon: Int,
    override val title: String,
    override val message: String,
    override val positiveButtonState: ButtonState,
    val negativeButtonState: ButtonState,
    override val heading: String? = null,
    override val iconAccessibilityText: String? = null
) : PopUpData
