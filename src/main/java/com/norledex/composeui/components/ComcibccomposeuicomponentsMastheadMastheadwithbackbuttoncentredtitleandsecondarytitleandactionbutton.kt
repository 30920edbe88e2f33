/*
 * Registers MastheadWithBackButtonCentredTitleAndSecondaryTitleAndActionButtonPreview as a
 * Showkase entry in the "Masthead" group.
 */
package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key keeps the display name's two commas and drops its spaces, unlike the property name.
 */
val comcibccomposeuicomponentsMastheadMastheadwithbackbuttoncentredtitleandsecondarytitleandactionbutton: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent("com.norledex.composeui.components_null_Masthead_Mastheadwithbackbutton,centredtitleandsecondarytitle,andactionbutton_0_null", "Masthead", "Masthead with back button, centred title and secondary title, and action button", "", { MastheadWithBackButtonCentredTitleAndSecondaryTitleAndActionButtonPreview() }, isDefaultStyle = false)
