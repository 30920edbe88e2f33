/*
 * Defines one Showkase browser entry for the grey TertiaryTextButton preview, filed under the
 * "Buttons & Links" group.
 */
package com.norledex.composeui.components.tertiarybutton

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The KDoc text lists the Default, Pressed/Hover and Disabled states. The component lambda draws
 * TertiaryTextButtonGreyPreview when the entry is opened.
 */
val comcibccomposeuicomponentstertiarybuttonButtonsLinksButtonTextTertiaryGreyDefaultPressedHoverDisabled: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.norledex.composeui.components.tertiarybutton_null_Buttons&Links_ButtonTextTertiaryGrey(Default_Pressed/Hover_Disabled)_0_null",
    group = "Buttons & Links",
    componentName = "Button Text Tertiary Grey (Default_Pressed/Hover_Disabled)",
    componentKDoc = "[TertiaryTextButton] has \"Default\", \"Pressed\"/\"Hover\" and \"Disabled\" states.\n Each state consists of background, content and border colors",
    component = { TertiaryTextButtonGreyPreview() },
    isDefaultStyle = false
)
