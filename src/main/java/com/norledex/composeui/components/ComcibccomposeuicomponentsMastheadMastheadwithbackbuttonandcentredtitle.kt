/*
 * Registers MastheadWithBackButtonAndCentredTitlePreview as a Showkase component in the "Masthead"
 * group.
 */
package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The display name keeps the spaces that the key and the property name drop.
 */
val comcibccomposeuicomponentsMastheadMastheadwithbackbuttonandcentredtitle: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent("com.norledex.composeui.components_null_Masthead_Mastheadwithbackbuttonandcentredtitle_0_null", "Masthead", "Masthead with back button and centred title", "", { MastheadWithBackButtonAndCentredTitlePreview() }, isDefaultStyle = false)
