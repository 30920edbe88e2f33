/*
 * Holds one ShowkaseCodegenMetadata entry for each preview composable, written as annotation
 * values on stubs that do nothing but return Unit, so Showkase can read the entries when it builds
 * its component browser. Each entry identifies its target by packageName plus showkaseElementName,
 * and places it by showkaseGroup and showkaseName. The stub's own name is built from the group and
 * display name, and generatedPropertyName ends with that same text. The entries span many
 * component packages, not just alerts, and appear in ASCII order of stub name.
 */
package com.airbnb.android.showkase

import com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata

/**
 * The class has no fields, constructor or logic, so the annotations are the only thing it holds.
 * Kotlin rejects two functions in one class with the same name and an empty parameter list, so
 * each group and display-name pair must give a distinct stub name. Adding an entry whose stripped
 * group and name match an existing one will not compile.
 */
internal class ShowkaseMetadata_com_norledex_composeui_components_alerts {

    /**
     * Every entry in this class uses showkaseMetadataType "COMPONENT" and isDefaultStyle false.
     * Each one therefore registers as a component and none is marked as a default style.
     * showkaseKDoc is a single string literal: \" escapes the quotes and \n splits the text into
     * two lines, so edits must keep those escapes or the literal breaks.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TertiaryButtonGreyShowKasePreview",
        showkaseKDoc = "[TertiaryButton] has \"Default\", \"Pressed\"/\"Hover\" and \"Disabled\" states.\n Each state consists of background, content and border colors",
        showkaseName = "Button Tertiary Grey (Default_Pressed/Hover_Disabled)",
        showkaseGroup = "Buttons & Links",
        generatedPropertyName =
            "comcibccomposeuicomponentstertiarybuttonButtonsLinksButtonTertiaryGreyDefaultPressedHoverDisabled",
        packageName = "com.norledex.composeui.components.tertiarybutton",
        packageSimpleName = "tertiarybutton",
        insideObject = false,
        insideWrapperClass = false,
    )
    /**
     * The stub name joins the group and the display name, dropping spaces, '&', '(', ')', '/' and
     * '_' and keeping letter case. For example, "Buttons & Links" gives ButtonsLinks, and "Button
     * Tertiary Grey (Default_Pressed/Hover_Disabled)" gives
     * ButtonTertiaryGreyDefaultPressedHoverDisabled. The same text ends generatedPropertyName, so
     * renaming the display string means changing both.
     */
    fun ButtonsLinksButtonTertiaryGreyDefaultPressedHoverDisabled(): Unit = Unit

    /**
     * This entry differs from the grey one only in showkaseElementName, showkaseName and the two
     * names built from them. The KDoc string is repeated word for word, so a change to the
     * documentation has to be made in every copy. packageName together with showkaseElementName is
     * what identifies the preview function, so both must match its real declaration exactly.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TertiaryButtonWhiteShowKasePreview",
        showkaseKDoc = "[TertiaryButton] has \"Default\", \"Pressed\"/\"Hover\" and \"Disabled\" states.\n Each state consists of background, content and border colors",
        showkaseName = "Button Tertiary White (Default_Pressed/Hover_Disabled)",
        showkaseGroup = "Buttons & Links",
        generatedPropertyName =
            "comcibccomposeuicomponentstertiarybuttonButtonsLinksButtonTertiaryWhiteDefaultPressedHoverDisabled",
        packageName = "com.norledex.composeui.components.tertiarybutton",
        packageSimpleName = "tertiarybutton",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ButtonsLinksButtonTertiaryWhiteDefaultPressedHoverDisabled(): Unit = Unit

    /**
     * The text-button variants share the tertiarybutton package with the plain buttons, so
     * packageName alone does not tell them apart. showkaseElementName is what points at
     * TertiaryTextButtonGreyShowKasePreview. Word order is kept in the stub, so "Button Text
     * Tertiary Grey" becomes ButtonTextTertiaryGrey.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TertiaryTextButtonGreyShowKasePreview",
        showkaseKDoc = "[TertiaryTextButton] has \"Default\", \"Pressed\"/\"Hover\" and \"Disabled\" states.\n Each state consists of background, content and border colors",
        showkaseName = "Button Text Tertiary Grey (Default_Pressed/Hover_Disabled)",
        showkaseGroup = "Buttons & Links",
        generatedPropertyName =
            "comcibccomposeuicomponentstertiarybuttonButtonsLinksButtonTextTertiaryGreyDefaultPressedHoverDisabled",
        packageName = "com.norledex.composeui.components.tertiarybutton",
        packageSimpleName = "tertiarybutton",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ButtonsLinksButtonTextTertiaryGreyDefaultPressedHoverDisabled(): Unit = Unit

    /**
     * This is the fourth entry to repeat the same KDoc. The grey and white text-button entries
     * differ only in the colour word, so the stub ends in ...WhiteDefaultPressedHoverDisabled.
     * That places it after the grey stub, because 'G' sorts before 'W'.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TertiaryTextButtonWhiteShowKasePreview",
        showkaseKDoc = "[TertiaryTextButton] has \"Default\", \"Pressed\"/\"Hover\" and \"Disabled\" states.\n Each state consists of background, content and border colors",
        showkaseName = "Button Text Tertiary White (Default_Pressed/Hover_Disabled)",
        showkaseGroup = "Buttons & Links",
        generatedPropertyName =
            "comcibccomposeuicomponentstertiarybuttonButtonsLinksButtonTextTertiaryWhiteDefaultPressedHoverDisabled",
        packageName = "com.norledex.composeui.components.tertiarybutton",
        packageSimpleName = "tertiarybutton",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ButtonsLinksButtonTextTertiaryWhiteDefaultPressedHoverDisabled(): Unit = Unit

    /**
     * The group is stripped of spaces but its capitals are left as written, so "Chatbot FAB"
     * becomes ChatbotFAB. "Float Action Button" becomes FloatActionButton, giving
     * ChatbotFABFloatActionButton. insideObject and insideWrapperClass are false here and in every
     * other entry, which records the preview as a top-level function in packageName rather than a
     * member of an object or class.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "ChatFabPreview",
        showkaseKDoc = "",
        showkaseName = "Float Action Button",
        showkaseGroup = "Chatbot FAB",
        generatedPropertyName = "comcibccomposeuicomponentschatChatbotFABFloatActionButton",
        packageName = "com.norledex.composeui.components.chat",
        packageSimpleName = "chat",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ChatbotFABFloatActionButton(): Unit = Unit

    /**
     * The display name is a single word, so the stub is just the group followed by it:
     * ContainerTile. Every Container entry after this one points into the tiles package and
     * differs only in its element and display names.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TileComponentPreview",
        showkaseKDoc = "",
        showkaseName = "Tile",
        showkaseGroup = "Container",
        generatedPropertyName = "comcibccomposeuicomponentstilesContainerTile",
        packageName = "com.norledex.composeui.components.tiles",
        packageSimpleName = "tiles",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ContainerTile(): Unit = Unit

    /**
     * Words keep their original case instead of being camel-cased, so "Tile Banner(surfaceVariant)
     * without trailing icon" yields TileBannersurfaceVariantwithouttrailingicon. The parenthesis
     * and spaces are removed with no separator in their place, which leaves long lowercase runs in
     * the stub name.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TitleBannerWithoutTrailingIconSurfaceVariantPreview",
        showkaseKDoc = "",
        showkaseName = "Tile Banner(surfaceVariant) without trailing icon",
        showkaseGroup = "Container",
        generatedPropertyName = "comcibccomposeuicomponentstilesContainerTileBannersurfaceVariantwithouttrailingicon",
        packageName = "com.norledex.composeui.components.tiles",
        packageSimpleName = "tiles",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ContainerTileBannersurfaceVariantwithouttrailingicon(): Unit = Unit

    /**
     * Capitals sort before lowercase letters in ASCII, so ...surfaceVariantwith... comes before
     * ...surfacewith... below, since 'V' is 86 and 'w' is 119. Here the word "and" also stays
     * lowercase: "with trailing and leading icon" becomes withtrailingandleadingicon.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TitleBannerWithTrailingAndLeadingIconSurfaceVariantPreview",
        showkaseKDoc = "",
        showkaseName = "Tile Banner(surfaceVariant) with trailing and leading icon",
        showkaseGroup = "Container",
        generatedPropertyName =
            "comcibccomposeuicomponentstilesContainerTileBannersurfaceVariantwithtrailingandleadingicon",
        packageName = "com.norledex.composeui.components.tiles",
        packageSimpleName = "tiles",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ContainerTileBannersurfaceVariantwithtrailingandleadingicon(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TitleBannerWithTrailingAndLeadingIconSurfacePreview",
        showkaseKDoc = "",
        showkaseName = "Tile Banner(surface) with trailing and leading icon",
        showkaseGroup = "Container",
        generatedPropertyName = "comcibccomposeuicomponentstilesContainerTileBannersurfacewithtrailingandleadingicon",
        packageName = "com.norledex.composeui.components.tiles",
        packageSimpleName = "tiles",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ContainerTileBannersurfacewithtrailingandleadingicon(): Unit = Unit

    /**
     * In ...withouttrailingandleadingicon versus ...withouttrailingicon, the first letter that
     * differs is 'a' against 'i'. That is why this entry comes before the "without trailing icon"
     * entry that follows.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TitleBannerWithoutTrailingAndLeadingIconPreview",
        showkaseKDoc = "",
        showkaseName = "Tile Banner without trailing and leading icon",
        showkaseGroup = "Container",
        generatedPropertyName = "comcibccomposeuicomponentstilesContainerTileBannerwithouttrailingandleadingicon",
        packageName = "com.norledex.composeui.components.tiles",
        packageSimpleName = "tiles",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ContainerTileBannerwithouttrailingandleadingicon(): Unit = Unit

    /**
     * showkaseElementName is matched literally against a function in packageName. It must be
     * spelled exactly as that function is declared, whatever the display name says. Here the
     * element begins with Title while the display text begins with Tile, and only the display text
     * feeds the stub name.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TitleBannerWithoutTrailingIconPreview",
        showkaseKDoc = "",
        showkaseName = "Tile Banner without trailing icon",
        showkaseGroup = "Container",
        generatedPropertyName = "comcibccomposeuicomponentstilesContainerTileBannerwithouttrailingicon",
        packageName = "com.norledex.composeui.components.tiles",
        packageSimpleName = "tiles",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ContainerTileBannerwithouttrailingicon(): Unit = Unit

    /**
     * The display name does not have to echo the element name. This entry points at
     * TileBannerListPreview but is listed as TileIconGridView, and because only showkaseName feeds
     * the stub, renaming the preview function changes showkaseElementName alone.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TileBannerListPreview",
        showkaseKDoc = "",
        showkaseName = "TileIconGridView",
        showkaseGroup = "Container",
        generatedPropertyName = "comcibccomposeuicomponentstilesContainerTileIconGridView",
        packageName = "com.norledex.composeui.components.tiles",
        packageSimpleName = "tiles",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ContainerTileIconGridView(): Unit = Unit

    /**
     * "Tile Icon List Tablet View" loses its spaces to become TileIconListTabletView. It sorts
     * after TileIconGridView because 'L' follows 'G', and before the TileIllustration entries
     * because "Ico" comes before "Ill" ('c' is 99, 'l' is 108).
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TileBannerListTabletPreview",
        showkaseKDoc = "",
        showkaseName = "Tile Icon List Tablet View",
        showkaseGroup = "Container",
        generatedPropertyName = "comcibccomposeuicomponentstilesContainerTileIconListTabletView",
        packageName = "com.norledex.composeui.components.tiles",
        packageSimpleName = "tiles",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ContainerTileIconListTabletView(): Unit = Unit

    /**
     * Among the three TileIllustration entries, the shortest name sorts first, since a prefix
     * sorts before any longer string that starts with it. So TileIllustration comes before
     * TileIllustrationBanner, which comes before TileIllustrationGridView.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TileIllustrationShowKasePreview",
        showkaseKDoc = "",
        showkaseName = "TileIllustration",
        showkaseGroup = "Container",
        generatedPropertyName = "comcibccomposeuicomponentstilesContainerTileIllustration",
        packageName = "com.norledex.composeui.components.tiles",
        packageSimpleName = "tiles",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ContainerTileIllustration(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TileIllustrationBannerShowkasePreview",
        showkaseKDoc = "",
        showkaseName = "TileIllustrationBanner",
        showkaseGroup = "Container",
        generatedPropertyName = "comcibccomposeuicomponentstilesContainerTileIllustrationBanner",
        packageName = "com.norledex.composeui.components.tiles",
        packageSimpleName = "tiles",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ContainerTileIllustrationBanner(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TileIllustrationGridViewShowKasePreview",
        showkaseKDoc = "",
        showkaseName = "TileIllustration GridView",
        showkaseGroup = "Container",
        generatedPropertyName = "comcibccomposeuicomponentstilesContainerTileIllustrationGridView",
        packageName = "com.norledex.composeui.components.tiles",
        packageSimpleName = "tiles",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ContainerTileIllustrationGridView(): Unit = Unit

    /**
     * When the group is "Default Group", the stub gets the DefaultGroup prefix. Here showkaseName
     * repeats the element name, ButtonIconPreview, giving DefaultGroupButtonIconPreview. The
     * element comes from the button package, which no other entry uses.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "ButtonIconPreview",
        showkaseKDoc = "",
        showkaseName = "ButtonIconPreview",
        showkaseGroup = "Default Group",
        generatedPropertyName = "comcibccomposeuicomponentsbuttonDefaultGroupButtonIconPreview",
        packageName = "com.norledex.composeui.components.button",
        packageSimpleName = "button",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun DefaultGroupButtonIconPreview(): Unit = Unit

    /**
     * This entry and the next two are the only ones that set showkaseWidthDp and showkaseHeightDp.
     * All other entries leave those parameters at whatever defaults the annotation declares. The
     * box here is 402 by 874 dp, a height-to-width ratio of 874 / 402 ≈ 2.17.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "PreviewFullScreenErrorContentMediumCompact",
        showkaseKDoc = "",
        showkaseName = "Compact Window Medium",
        showkaseGroup = "Default Group",
        generatedPropertyName = "comcibccomposeuiscreensDefaultGroupCompactWindowMedium",
        packageName = "com.norledex.composeui.screens",
        packageSimpleName = "screens",
        insideObject = false,
        insideWrapperClass = false,
        showkaseWidthDp = 402,
        showkaseHeightDp = 874,
    )
    fun DefaultGroupCompactWindowMedium(): Unit = Unit

    /**
     * At 375 by 812 dp, this box is 27 dp narrower and 62 dp shorter than the Medium entry above,
     * with almost the same ratio: 812 / 375 ≈ 2.165. "Small" sorts after "Medium" in the stub
     * names because 'S' follows 'M'.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "PreviewFullScreenErrorContentSmallCompact",
        showkaseKDoc = "",
        showkaseName = "Compact Window Small",
        showkaseGroup = "Default Group",
        generatedPropertyName = "comcibccomposeuiscreensDefaultGroupCompactWindowSmall",
        packageName = "com.norledex.composeui.screens",
        packageSimpleName = "screens",
        insideObject = false,
        insideWrapperClass = false,
        showkaseWidthDp = 375,
        showkaseHeightDp = 812,
    )
    fun DefaultGroupCompactWindowSmall(): Unit = Unit

    /**
     * At 800 by 1280 dp, the ratio is exactly 1.6, and the width is about twice that of the
     * compact entries (800 / 402 ≈ 1.99). Each of the three sized entries points at its own
     * PreviewFullScreenErrorContent function in the screens package, so resizing one does not
     * affect the others.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "PreviewFullScreenErrorContentExpanded",
        showkaseKDoc = "",
        showkaseName = "Expanded Window",
        showkaseGroup = "Default Group",
        generatedPropertyName = "comcibccomposeuiscreensDefaultGroupExpandedWindow",
        packageName = "com.norledex.composeui.screens",
        packageSimpleName = "screens",
        insideObject = false,
        insideWrapperClass = false,
        showkaseWidthDp = 800,
        showkaseHeightDp = 1280,
    )
    fun DefaultGroupExpandedWindow(): Unit = Unit

    /**
     * showkaseName equals the element name, so the stub is simply DefaultGroup followed by that
     * name. It is the only entry from the text package.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "PreviewInteracItalicizedText",
        showkaseKDoc = "",
        showkaseName = "PreviewInteracItalicizedText",
        showkaseGroup = "Default Group",
        generatedPropertyName = "comcibccomposeuicomponentstextDefaultGroupPreviewInteracItalicizedText",
        packageName = "com.norledex.composeui.components.text",
        packageSimpleName = "text",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun DefaultGroupPreviewInteracItalicizedText(): Unit = Unit

    /**
     * This preview comes from the same chat package as ChatFabPreview but is grouped under
     * "Default Group", not "Chatbot FAB". The group, not the package, decides where an entry is
     * listed, so the two appear apart.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "PreviewProactiveChatFABComponent",
        showkaseKDoc = "",
        showkaseName = "PreviewProactiveChatFABComponent",
        showkaseGroup = "Default Group",
        generatedPropertyName = "comcibccomposeuicomponentschatDefaultGroupPreviewProactiveChatFABComponent",
        packageName = "com.norledex.composeui.components.chat",
        packageSimpleName = "chat",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun DefaultGroupPreviewProactiveChatFABComponent(): Unit = Unit

    /**
     * packageSimpleName is the last dot-separated segment of packageName in every entry here; in
     * this one, that is components. If an entry moves to another package, both fields have to
     * change together.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "PreviewScamWarningScreen",
        showkaseKDoc = "",
        showkaseName = "PreviewScamWarningScreen",
        showkaseGroup = "Default Group",
        generatedPropertyName = "comcibccomposeuicomponentsDefaultGroupPreviewScamWarningScreen",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun DefaultGroupPreviewScamWarningScreen(): Unit = Unit

    /**
     * The tablet variant points at PreviewScamWarningScreenTablet in the same package. Its stub is
     * the phone stub plus the word Tablet, so it sorts right after it.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "PreviewScamWarningScreenTablet",
        showkaseKDoc = "",
        showkaseName = "PreviewScamWarningScreenTablet",
        showkaseGroup = "Default Group",
        generatedPropertyName = "comcibccomposeuicomponentsDefaultGroupPreviewScamWarningScreenTablet",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun DefaultGroupPreviewScamWarningScreenTablet(): Unit = Unit

    /**
     * The four global alerts in the Indicator group all point into the alerts package. Their stubs
     * sort by the last word: Error, Info, Success, Warning.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "AlertGlobalErrorPreview",
        showkaseKDoc = "",
        showkaseName = "AlertGlobalError",
        showkaseGroup = "Indicator",
        generatedPropertyName = "comcibccomposeuicomponentsalertsIndicatorAlertGlobalError",
        packageName = "com.norledex.composeui.components.alerts",
        packageSimpleName = "alerts",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun IndicatorAlertGlobalError(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "AlertGlobalInfoPreview",
        showkaseKDoc = "",
        showkaseName = "AlertGlobalInfo",
        showkaseGroup = "Indicator",
        generatedPropertyName = "comcibccomposeuicomponentsalertsIndicatorAlertGlobalInfo",
        packageName = "com.norledex.composeui.components.alerts",
        packageSimpleName = "alerts",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun IndicatorAlertGlobalInfo(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "AlertGlobalSuccessPreview",
        showkaseKDoc = "",
        showkaseName = "AlertGlobalSuccess",
        showkaseGroup = "Indicator",
        generatedPropertyName = "comcibccomposeuicomponentsalertsIndicatorAlertGlobalSuccess",
        packageName = "com.norledex.composeui.components.alerts",
        packageSimpleName = "alerts",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun IndicatorAlertGlobalSuccess(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "AlertGlobalWarningPreview",
        showkaseKDoc = "",
        showkaseName = "AlertGlobalWarning",
        showkaseGroup = "Indicator",
        generatedPropertyName = "comcibccomposeuicomponentsalertsIndicatorAlertGlobalWarning",
        packageName = "com.norledex.composeui.components.alerts",
        packageSimpleName = "alerts",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun IndicatorAlertGlobalWarning(): Unit = Unit

    /**
     * The Indicator group draws on more than one package: this badge entry points into components,
     * while its neighbours point into alerts. The group therefore cannot be worked out from
     * packageName, and each entry states it explicitly.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "BadgeIndicatorShowKasePreview",
        showkaseKDoc = "",
        showkaseName = "BadgeIndicator",
        showkaseGroup = "Indicator",
        generatedPropertyName = "comcibccomposeuicomponentsIndicatorBadgeIndicator",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun IndicatorBadgeIndicator(): Unit = Unit

    /**
     * The inline alerts follow the global ones because "Inline" sorts after "AlertGlobal" on the
     * first letter ('I' after 'A'). Each one points at a separate preview function in the alerts
     * package.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "InlineErrorAlertPreview",
        showkaseKDoc = "",
        showkaseName = "InlineErrorAlert",
        showkaseGroup = "Indicator",
        generatedPropertyName = "comcibccomposeuicomponentsalertsIndicatorInlineErrorAlert",
        packageName = "com.norledex.composeui.components.alerts",
        packageSimpleName = "alerts",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun IndicatorInlineErrorAlert(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "InlineInfoAlertPreview",
        showkaseKDoc = "",
        showkaseName = "InlineInfoAlert",
        showkaseGroup = "Indicator",
        generatedPropertyName = "comcibccomposeuicomponentsalertsIndicatorInlineInfoAlert",
        packageName = "com.norledex.composeui.components.alerts",
        packageSimpleName = "alerts",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun IndicatorInlineInfoAlert(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "InlineWarningAlertPreview",
        showkaseKDoc = "",
        showkaseName = "InlineWarningAlert",
        showkaseGroup = "Indicator",
        generatedPropertyName = "comcibccomposeuicomponentsalertsIndicatorInlineWarningAlert",
        packageName = "com.norledex.composeui.components.alerts",
        packageSimpleName = "alerts",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun IndicatorInlineWarningAlert(): Unit = Unit

    /**
     * "InputText" has no spaces or symbols, so it goes into the stub prefix unchanged. The five
     * InputText entries all point at functions in the components package.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TextFieldShowKasePreview",
        showkaseKDoc = "",
        showkaseName = "TextField",
        showkaseGroup = "InputText",
        generatedPropertyName = "comcibccomposeuicomponentsInputTextTextField",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun InputTextTextField(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TextFieldGeneralDisabledPreview",
        showkaseKDoc = "",
        showkaseName = "TextFieldDisabled",
        showkaseGroup = "InputText",
        generatedPropertyName = "comcibccomposeuicomponentsInputTextTextFieldDisabled",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun InputTextTextFieldDisabled(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TextFieldGeneralErrorPreview",
        showkaseKDoc = "",
        showkaseName = "TextFieldError",
        showkaseGroup = "InputText",
        generatedPropertyName = "comcibccomposeuicomponentsInputTextTextFieldError",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun InputTextTextFieldError(): Unit = Unit

    /**
     * This entry targets TextFieldGeneralPreview but is named TextFieldTrailingIcon. It sits
     * between the Error and Warning entries because the order follows the stub name built from
     * showkaseName, not the element name.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TextFieldGeneralPreview",
        showkaseKDoc = "",
        showkaseName = "TextFieldTrailingIcon",
        showkaseGroup = "InputText",
        generatedPropertyName = "comcibccomposeuicomponentsInputTextTextFieldTrailingIcon",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun InputTextTextFieldTrailingIcon(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "TextFieldGeneralWarningPreview",
        showkaseKDoc = "",
        showkaseName = "TextFieldWarning",
        showkaseGroup = "InputText",
        generatedPropertyName = "comcibccomposeuicomponentsInputTextTextFieldWarning",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun InputTextTextFieldWarning(): Unit = Unit

    /**
     * The four ListCard entries pair a grey or white list with one of two versions, and each
     * combination has its own element name in the listcell package. Because of the "(... version)"
     * suffix in the display name, entries that differ only in version still show different display
     * names.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "CIBCLightGreyActionCellPreview",
        showkaseKDoc = "",
        showkaseName = "Cell Action in a Grey List(NORTHBANK version)",
        showkaseGroup = "ListCard",
        generatedPropertyName = "comcibccomposeuicomponentslistcellListCardCellActioninaGreyListCIBCversion",
        packageName = "com.norledex.composeui.components.listcell",
        packageSimpleName = "listcell",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ListCardCellActioninaGreyListCIBCversion(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "SIMPLIILightGreyActionCellPreview",
        showkaseKDoc = "",
        showkaseName = "Cell Action in a Grey List(EASTBANK version)",
        showkaseGroup = "ListCard",
        generatedPropertyName = "comcibccomposeuicomponentslistcellListCardCellActioninaGreyListSIMPLIIversion",
        packageName = "com.norledex.composeui.components.listcell",
        packageSimpleName = "listcell",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ListCardCellActioninaGreyListSIMPLIIversion(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "CIBCWhiteActionCellPreview",
        showkaseKDoc = "",
        showkaseName = "Cell Action in a White List(NORTHBANK version)",
        showkaseGroup = "ListCard",
        generatedPropertyName = "comcibccomposeuicomponentslistcellListCardCellActioninaWhiteListCIBCversion",
        packageName = "com.norledex.composeui.components.listcell",
        packageSimpleName = "listcell",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ListCardCellActioninaWhiteListCIBCversion(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "SIMPLIICWhiteActionCellPreview",
        showkaseKDoc = "",
        showkaseName = "Cell Action in a White List(EASTBANK version)",
        showkaseGroup = "ListCard",
        generatedPropertyName = "comcibccomposeuicomponentslistcellListCardCellActioninaWhiteListSIMPLIIversion",
        packageName = "com.norledex.composeui.components.listcell",
        packageSimpleName = "listcell",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun ListCardCellActioninaWhiteListSIMPLIIversion(): Unit = Unit

    /**
     * Every Masthead entry points into the components package. Since each display name also starts
     * with "Masthead", the stubs begin with MastheadMasthead, one copy from the group and one from
     * the name.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "MastheadShowkasePreview",
        showkaseKDoc = "",
        showkaseName = "Masthead Default",
        showkaseGroup = "Masthead",
        generatedPropertyName = "comcibccomposeuicomponentsMastheadMastheadDefault",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun MastheadMastheadDefault(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "MastheadShowkaseImperialPreview",
        showkaseKDoc = "",
        showkaseName = "Masthead Imperial",
        showkaseGroup = "Masthead",
        generatedPropertyName = "comcibccomposeuicomponentsMastheadMastheadImperial",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun MastheadMastheadImperial(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "MastheadShowkaseLongTitlePreview",
        showkaseKDoc = "",
        showkaseName = "Masthead Long Title",
        showkaseGroup = "Masthead",
        generatedPropertyName = "comcibccomposeuicomponentsMastheadMastheadLongTitle",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun MastheadMastheadLongTitle(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "MastheadShowkaseNoActionIconsPreview",
        showkaseKDoc = "",
        showkaseName = "Masthead No Action Icons",
        showkaseGroup = "Masthead",
        generatedPropertyName = "comcibccomposeuicomponentsMastheadMastheadNoActionIcons",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun MastheadMastheadNoActionIcons(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "MastheadShowkaseNoHamburgerMenuPreview",
        showkaseKDoc = "",
        showkaseName = "Masthead No Hamburger Menu",
        showkaseGroup = "Masthead",
        generatedPropertyName = "comcibccomposeuicomponentsMastheadMastheadNoHamburgerMenu",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun MastheadMastheadNoHamburgerMenu(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "MastheadShowkaseOneActionIconPreview",
        showkaseKDoc = "",
        showkaseName = "Masthead One Action Icon",
        showkaseGroup = "Masthead",
        generatedPropertyName = "comcibccomposeuicomponentsMastheadMastheadOneActionIcon",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun MastheadMastheadOneActionIcon(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "MastheadShowkasePrivateWealthPreview",
        showkaseKDoc = "",
        showkaseName = "Masthead Private Wealth",
        showkaseGroup = "Masthead",
        generatedPropertyName = "comcibccomposeuicomponentsMastheadMastheadPrivateWealth",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun MastheadMastheadPrivateWealth(): Unit = Unit

    /**
     * Capital W in "Without" gives MastheadWithoutProfileImageandInitials, which sorts before the
     * "Masthead with ..." stubs that follow, since 'W' is 87 and 'w' is 119. The lowercase "and"
     * is kept as written.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "MastheadShowkaseImageAndInitialsBeingNullPreview",
        showkaseKDoc = "",
        showkaseName = "Masthead Without Profile Image and Initials",
        showkaseGroup = "Masthead",
        generatedPropertyName = "comcibccomposeuicomponentsMastheadMastheadWithoutProfileImageandInitials",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun MastheadMastheadWithoutProfileImageandInitials(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "MastheadShowKaseBackButtonCentredTitlePreview",
        showkaseKDoc = "",
        showkaseName = "Masthead with back button and centred title",
        showkaseGroup = "Masthead",
        generatedPropertyName = "comcibccomposeuicomponentsMastheadMastheadwithbackbuttonandcentredtitle",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun MastheadMastheadwithbackbuttonandcentredtitle(): Unit = Unit

    /**
     * Commas are removed along with spaces, so "with back button, centred title, and action
     * button" becomes withbackbuttoncentredtitleandactionbutton in the stub.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "MastheadShowKaseBackButtonCentredTitleOneActionPreview",
        showkaseKDoc = "",
        showkaseName = "Masthead with back button, centred title, and action button",
        showkaseGroup = "Masthead",
        generatedPropertyName = "comcibccomposeuicomponentsMastheadMastheadwithbackbuttoncentredtitleandactionbutton",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun MastheadMastheadwithbackbuttoncentredtitleandactionbutton(): Unit = Unit

    /**
     * The longest stub here extends the previous one with "andsecondarytitle" and sorts after it.
     * Its generatedPropertyName literal continues on the next line, which Kotlin accepts after '='
     * in an annotation argument.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview",
        showkaseKDoc = "",
        showkaseName = "Masthead with back button, centred title and secondary title, and action button",
        showkaseGroup = "Masthead",
        generatedPropertyName =
            "comcibccomposeuicomponentsMastheadMastheadwithbackbuttoncentredtitleandsecondarytitleandactionbutton",
        packageName = "com.norledex.composeui.components",
        packageSimpleName = "components",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun MastheadMastheadwithbackbuttoncentredtitleandsecondarytitleandactionbutton(): Unit = Unit

    /**
     * The three tooltip stubs begin with a lowercase letter, so in ASCII order they come after
     * every capitalised stub. That is why they end the class instead of sitting among the other
     * groups.
     */
    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "PreviewAdvancedRichTooltip",
        showkaseKDoc = "",
        showkaseName = "PreviewAdvancedRichTooltip",
        showkaseGroup = "northbank",
        generatedPropertyName = "comcibccomposeuicomponentstooltipcibcPreviewAdvancedRichTooltip",
        packageName = "com.norledex.composeui.components.tooltip",
        packageSimpleName = "tooltip",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun cibcPreviewAdvancedRichTooltip(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "PreviewAdvancedRichTooltipOverlay",
        showkaseKDoc = "Preview function demonstrating the basic usage of AdvancedRichTooltipOverlay.\n\n This preview shows the overlay with default settings and standard feature highlight content.\n Use this as a reference for basic implementation and visual testing during development.\n\n @see AdvancedRichTooltipOverlay",
        showkaseName = "PreviewAdvancedRichTooltipOverlay",
        showkaseGroup = "northbank",
        generatedPropertyName = "comcibccomposeuicomponentstooltipcibcPreviewAdvancedRichTooltipOverlay",
        packageName = "com.norledex.composeui.components.tooltip",
        packageSimpleName = "tooltip",
        insideObject = false,
        insideWrapperClass = false,
    )
    fun cibcPreviewAdvancedRichTooltipOverlay(): Unit = Unit

    @ShowkaseCodegenMetadata(
        isDefaultStyle = false,
        showkaseMetadataType = "COMPONENT",
        showkaseElementName = "PreviewAdvancedRichTooltipOverlayCustomWidth",
        showkaseKDoc = "Preview function demonstrating AdvancedRichTooltipOverlay with custom width scaling.\n\n This preview shows how to use a larger tooltip (90% of screen width) for content that\n requires more space. Compare with the default preview to see the difference in sizing.\n\n @see AdvancedRichTooltipOverlay",
        showkaseName = "PreviewAdvancedRichTooltipOverlayCustomWidth",
        showkaseGroup = "northbank",
        generatedPropertyName = "comcibccomposeuicomponentstooltipcibcPreviewAdvancedRichTooltipOverlayCustomWidth",
        packageName = "com.norledex.composeui.components.tooltip",
        packageSimpleName = "tooltip",
        insideObject = false,
        insideWrapperClass = false,
    )
    /**
     * The element name extends the previous one with CustomWidth, so this entry sorts directly
     * after it. The 90% width mentioned in the KDoc is only text, and nothing in this annotation
     * sets a size; showkaseWidthDp is not given here.
     */
    fun cibcPreviewAdvancedRichTooltipOverlayCustomWidth(): Unit = Unit
}
