package com.norledex.edesauthmobile.ui.views.components

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

/**
 * A Composable function that displays text formatted as html.
 * The html is shown in an Android [TextView] whose typeface, text size and color
 * are taken from the given [TextStyle] and color.
 */
@Composable
fun SimpleHtmlText(
    html: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    color : Color,
) {
    val localDensity = LocalDensity.current

    val fontFamilyResolver = LocalFontFamilyResolver.current
    // Null style fields resolve as Normal weight and style, with all synthesis allowed. Resolution
    // reruns only when the resolver or the style changes.
    val typefaceState = remember( fontFamilyResolver, textStyle ) {
        fontFamilyResolver.resolve(
            fontFamily = textStyle.fontFamily,
            fontWeight = textStyle.fontWeight ?: FontWeight.Normal,
            fontStyle = textStyle.fontStyle ?: FontStyle.Normal,
            fontSynthesis = textStyle.fontSynthesis ?: FontSynthesis.All,
        )
    }
    // On Android the resolved font value is a platform Typeface, so the cast lets the TextView use
    // it directly.
    val typeface = typefaceState.value as Typeface

    val colorInt = color.toArgb()

    // an unspecified size falls back to the ambient text style
    val fontSize = textStyle.fontSize.takeIf { ! it.isUnspecified }
        ?: LocalTextStyle.current.fontSize

    // The size goes to the TextView in pixels, so sp scaling is done here. For example, 16.sp at
    // density 2 and font scale 1 gives 32px.
    val fontSizePx = with(localDensity){ fontSize.toPx() }

    // Size, typeface and color are applied when the view is created. Keying on them gives a new
    // factory lambda whenever they change.
    val viewFactory = remember(fontSizePx, typeface, colorInt) {
        { context: Context ->
            TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePx)
                this.typeface = typeface
                setTextColor(colorInt)
            }
        }
    }

    // The html is parsed with legacy mode, which separates block elements with blank lines. The
    // update lambda is rebuilt when the html string, size, typeface or color changes.
    val updater = remember(html, fontSizePx, typeface, colorInt) {
        { textView: TextView ->
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePx)
            textView.typeface = typeface
            textView.setTextColor(colorInt)
            textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    AndroidView(
        modifier = modifier,
        factory = viewFactory,
        update = updater
    )
}
