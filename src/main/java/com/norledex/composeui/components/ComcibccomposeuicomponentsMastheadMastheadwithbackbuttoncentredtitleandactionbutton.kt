/*
 * Lists MastheadWithBackButtonCentredTitleAndActionButtonPreview in the Showkase browser's
 * "Masthead" group.
 */
package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Unlike the property name, the key keeps the display name's commas, as in
 * "Mastheadwithbackbutton,centredtitle,andactionbutton".
 */
val comcibccomposeuicomponentsMastheadMastheadwithbackbuttoncentredtitleandactionbutton: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent("com.norledex.composeui.components_null_Masthead_Mastheadwithbackbutton,centredtitle,andactionbutton_0_null", "Masthead", "Masthead with back button, centred title, and action button", "", { MastheadWithBackButtonCentredTitleAndActionButtonPreview() }, isDefaultStyle = false)
