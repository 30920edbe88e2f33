/*
 * Defines one Showkase browser entry for the white TertiaryTextButton preview, filed under the
 * "Buttons & Links" group.
 */
package com.norledex.composeui.components.tertiarybutton

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The componentKey has the same pattern as its siblings, with ButtonTextTertiaryWhite as the name
 * segment. The lambda draws TertiaryTextButtonWhitePreview.
 */
val comcibccomposeuicomponentstertiarybuttonButtonsLinksButtonTextTertiaryWhiteDefaultPressedHoverDisabled: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.norledex.composeui.components.tertiarybutton_null_Buttons&Links_ButtonTextTertiaryWhite(Default_Pressed/Hover_Disabled)_0_null",
    group = "Buttons & Links",
    componentName = "Button Text Tertiary White (Default_Pressed/Hover_Disabled)",
    componentKDoc = "[TertiaryTextButton] has \"Default\", \"Pressed\"/\"Hover\" and \"Disabled\" states.\n Each state consists of background, content and border colors",
    component = { TertiaryTextButtonWhitePreview() },
    isDefaultStyle = false
)
