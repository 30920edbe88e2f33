/*
 * Registers PreviewInteracItalicizedText as a Showkase browser entry in "Default Group", so the
 * browser can find it by its key and render it through the wrapped lambda.
 */
package com.norledex.composeui.components.text

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val comcibccomposeuicomponentstextDefaultGroupPreviewInteracItalicizedText = ShowkaseBrowserComponent(
    componentKey = "com.norledex.composeui.components.text_null_DefaultGroup_PreviewInteracItalicizedText_0_null",
    group = "Default Group",
    componentName = "PreviewInteracItalicizedText",
    componentKDoc = "",
    component = @Composable {
        PreviewInteracItalicizedText()
    },
    isDefaultStyle = false
)
