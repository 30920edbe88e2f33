/*
 * Renders HTML-formatted text in Compose by hosting an Android view through AndroidView.
 * HtmlTextContent looks up a string resource and hands it to HtmlTextStringContent, which parses
 * the HTML into a Spanned, resolves the TextStyle's font into a Typeface, converts color and size
 * into ARGB and pixels, and builds a view factory and an update function from them. Remember keys
 * stop parsing, font resolution and object creation from repeating on recomposition unless their
 * inputs change.
 */
package com.norledex.composeui.components

import android.graphics.Typeface
import androidx.annotation.StringRes
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.norledex.app.modules.onDemandRedemption.RedemptionActionFunction

@Composable
fun HtmlTextContent(
    modifier: Modifier = Modifier,
    @StringRes res: Int,
    textStyle: TextStyle,
    maxLines: Int = 1,
) {
    // The resource variant defaults to a single line, while the string variant requires maxLines
    // from its caller.
    HtmlTextStringContent(modifier, stringResource(res), textStyle, maxLines)
}

@Composable
fun HtmlTextStringContent(
    modifier: Modifier = Modifier,
    htmlText: String,
    textStyle: TextStyle,
    maxLines: Int,
) {
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current

    val spanned = remember(htmlText) {
        HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    val resolveResult = remember(fontFamilyResolver, textStyle) {
        fontFamilyResolver.resolve(
            fontFamily = textStyle.fontFamily,
            fontWeight = textStyle.fontWeight ?: FontWeight.Normal,
            fontStyle = textStyle.fontStyle ?: FontStyle.Normal,
            fontSynthesis = textStyle.fontSynthesis ?: FontSynthesis.All,
        )
    }
    val typeface = resolveResult.value as Typeface

    val colorArgb = textStyle.color.toArgb()

    val textStyleFontSize = textStyle.fontSize.takeIf { !it.isUnspecified }
    // An unspecified size falls back to the ambient LocalTextStyle size; for example, 14.sp at a
    // density of 2 with a font scale of 1 gives 28 pixels.
    val fontSize = textStyleFontSize ?: LocalTextStyle.current.fontSize
    val textSizePx = with(density) { fontSize.toPx() }

    val factory = remember(textSizePx, typeface, colorArgb, maxLines) {
        MaxLinesTextViewFactory(textSizePx, typeface, colorArgb, maxLines)
    }

    // Keyed only on spanned, so a new update function is built only when the parsed text changes.
    val update = remember(spanned) {
        RedemptionActionFunction(spanned, 9)
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}
