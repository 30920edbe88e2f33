/*
 * Registers MastheadPrivateWealthPreview in the Showkase browser's "Masthead" group.
 */
package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key joins the package, group and preview names with underscores.
 */
val comcibccomposeuicomponentsMastheadMastheadPrivateWealth: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent("com.norledex.composeui.components_null_Masthead_MastheadPrivateWealth_0_null", "Masthead", "Masthead Private Wealth", "", { MastheadPrivateWealthPreview() }, isDefaultStyle = false)
