/*
 * Draws a warning card as a rounded, bordered box holding an icon beside a column of two string
 * resources, the second in bold. Sizes come from the theme's spacing scale and the font size from
 * AnalyticsUtils. The colours are fixed literals, so the card does not follow MaterialTheme
 * colours. A preview function renders it with the default modifier.
 */
package com.norledex.otvc.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ReportProblem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.otvc.R
import com.norledex.theme.spacing

@Composable
fun OtvcWarningComposableView(modifier: Modifier = Modifier) {
    // Modifier order matters here. The background is drawn first, then the border over it, and the
    // padding is applied last, so the 16 inset keeps the content inside both. The same sizeRef16
    // corner shape keeps the fill and the outline aligned.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Color(0xFFF8F5F1),
                shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef16),
            )
            .border(
                width = MaterialTheme.spacing.generic.sizeRef1,
                color = Color(0xFFFBCB75),
                shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef16),
            )
            .padding(MaterialTheme.spacing.generic.sizeRef16),
        contentAlignment = Alignment.TopStart,
    )
    {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                imageVector = Icons.Default.ReportProblem,
                contentDescription = "Warning Icon",
                modifier = Modifier
                    .size(MaterialTheme.spacing.generic.sizeRef24)
                    .padding(end = MaterialTheme.spacing.generic.sizeRef8),
                tint = (Color(0xFF9B4800))
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val warningText = stringResource(R.string.otvc_registered_diff_device_warning)
                // Both texts share colour, font size and line height; only the second one below
                // adds bold weight.
                Text(
                    text = warningText,
                    color = Color(0xFF3D3D3D),
                    fontSize = AnalyticsUtils.getTextSizeValue(MaterialTheme),
                    lineHeight = MaterialTheme.spacing.textSize.textSizeRef22
                )
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef12))
                val todoText = stringResource(R.string.otvc_registered_diff_device_todo)
                Text(
                    text = todoText,
                    color = Color(0xFF3D3D3D),
                    fontSize = AnalyticsUtils.getTextSizeValue(MaterialTheme),
                    fontWeight = FontWeight.Bold,
                    lineHeight = MaterialTheme.spacing.textSize.textSizeRef22
                )
            }
        }
    }
}

/**
 * Uses the default Modifier, so the preview shows the card at full available width with nothing
 * added from outside.
 */
@Preview
@Composable
fun PreviewOtvcWarningComposable() {
    OtvcWarningComposableView()
}
