/*
 * Hosts a platform view inside Compose and styles it from a Compose TextStyle and Color. The
 * style's font fields are resolved to an Android Typeface, the size is converted to pixels and the
 * color to ARGB, and these three values build a remembered view factory. The html string is never
 * given to the factory; it reaches the view only through a remembered update callback that
 * AndroidView runs.
 */
package com.norledex.composeui.components

import android.graphics.Typeface
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.billpayment.ui.views.components.SemanticsContentDescriptionSetter
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView

/**
 * textStyle and color have no defaults and must always be supplied; modifier is applied to the
 * hosted view.
 */
@Composable
@JvmName("SimpleHtmlText_ww6aTOc")
fun SimpleHtmlText(
    html: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    color: Color
) {
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val typeResolver =
        remember(fontFamilyResolver, textStyle) {
            // Missing style fields fall back to Normal weight, Normal style and synthesis of all
            // attributes before resolving.
            val weight = textStyle.fontWeight ?: FontWeight.Normal
            fontFamilyResolver.resolve(
                textStyle.fontFamily,
                weight,
                textStyle.fontStyle ?: FontStyle.Normal,
                textStyle.fontSynthesis ?: FontSynthesis.All
            )
        }
    // The cast throws if the resolver yields anything other than a platform Typeface.
    val typeface = typeResolver.value as Typeface
    val colorArgb = color.toArgb()
    // Falls back to the ambient text size when the style leaves it unspecified
    val textSizePx = with(density) {
        (textStyle.fontSize.takeIf { it.isSpecified } ?: LocalTextStyle.current.fontSize).toPx()
    }
    // The size is in pixels, so 16.sp at density 2 and font scale 1 gives 32f; a new factory is
    // built only when the size, typeface or color changes.
    val factory = remember(textSizePx, typeface, colorArgb) {
        TextViewFactory(textSize = textSizePx, typeface = typeface, textColor = colorArgb)
    }

    // Rebuilt only when html changes; it receives html and 21 as they stand.
    val applyContentDescription = remember(html) {
        SemanticsContentDescriptionSetter(html, 21)
    }

    AndroidView(
        modifier = modifier,
        factory = factory,
        update = applyContentDescription,
    )
}
