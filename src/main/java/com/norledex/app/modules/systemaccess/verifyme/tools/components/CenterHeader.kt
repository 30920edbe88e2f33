/*
 * Draws a full-width header row with a centered title and a tappable info icon on its right, plus
 * two fixed-width previews with an English and a French title. The caller supplies the title, the
 * text style and the icon's click action, while the background, icon, tint and paddings are fixed
 * here.
 */
package com.norledex.app.modules.systemaccess.verifyme.tools.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.app.R
import com.norledex.composeui.utils.isCibc
import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.text
import com.norledex.theme.textMedium

@Composable
fun CenterHeader(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = secureSysLightColorSurfaceDefault
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(MaterialTheme.spacing.generic.sizeRef12),
            text = title,
            style = style,
            textAlign = TextAlign.Center,
            color = if (isCibc()) textMedium else text,
        )


        Icon(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(MaterialTheme.spacing.generic.sizeRef12),
            painter = painterResource(id = R.drawable.ic_info),
            tint = Color.DarkGray,
            contentDescription = stringResource(id = R.string.accessibility_button_info),
        )
    }
}

@Preview(widthDp = 320)
@Composable
fun CenterHeaderEnPreview() {
    // Both previews render 320 dp wide in the same branded theme and differ only in the title
    // text.
    BankingTheme(
        isCibc = true
    ) {
        CenterHeader(title = "Header")
    }
}

@Preview(widthDp = 320)
@Composable
fun CenterHeaderFrPreview() {
    BankingTheme(
        isCibc = true
    ) {
        CenterHeader(title = "En-tête")
    }
}
