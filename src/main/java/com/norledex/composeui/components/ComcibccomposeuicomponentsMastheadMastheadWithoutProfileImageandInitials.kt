/*
 * Adds MastheadWithoutProfileImageAndInitialsPreview to the Showkase browser under the "Masthead"
 * group.
 */
package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Setting isDefaultStyle to false marks this entry as not being a default style variant.
 */
val comcibccomposeuicomponentsMastheadMastheadWithoutProfileImageandInitials: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent("com.norledex.composeui.components_null_Masthead_MastheadWithoutProfileImageandInitials_0_null", "Masthead", "Masthead Without Profile Image and Initials", "", { MastheadWithoutProfileImageAndInitialsPreview() }, isDefaultStyle = false)
