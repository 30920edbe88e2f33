/*
 * Exposes MastheadOneActionIconPreview to the Showkase browser as an entry in the "Masthead"
 * group.
 */
package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The third argument is the label the browser displays.
 */
val comcibccomposeuicomponentsMastheadMastheadOneActionIcon: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent("com.norledex.composeui.components_null_Masthead_MastheadOneActionIcon_0_null", "Masthead", "Masthead One Action Icon", "", { MastheadOneActionIconPreview() }, isDefaultStyle = false)
