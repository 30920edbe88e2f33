/*
 * Holds the title, message and opt-out flag for an instructional popup.
 */
package com.norledex.talvolor.ui.viewmodel

import com.norledex.tools.basic.resources.StringResource

data class InstructionalPopup(
    val dontShowAgain: Boolean,
    val title: StringResource,
    val message: StringResource
)
