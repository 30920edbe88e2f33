/*
 * Registers MastheadNoHamburgerMenuPreview as a Showkase entry in the "Masthead" group.
 */
package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The preview runs only when the browser draws this entry.
 */
val comcibccomposeuicomponentsMastheadMastheadNoHamburgerMenu: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent("com.norledex.composeui.components_null_Masthead_MastheadNoHamburgerMenu_0_null", "Masthead", "Masthead No Hamburger Menu", "", { MastheadNoHamburgerMenuPreview() }, isDefaultStyle = false)
