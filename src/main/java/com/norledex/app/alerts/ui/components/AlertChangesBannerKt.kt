/*
 * Draws a full-width banner that pairs an icon with a short message on a background color chosen
 * by the caller, and supplies a preview of it. The outer column only adds space below the banner.
 * The box paints the color and the inner padding, and the row places the icon before the text.
 */
@file:JvmName("AlertChangesBannerKt")

package com.norledex.app.alerts.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.app.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The icon must be a vector drawable resource id, because ImageVector.vectorResource loads it as a
 * vector.
 */
@Composable
@JvmName("AlertChangesBanner_XO_JAsU")
fun AlertChangesBanner(
    icon: Int,
    description: String,
    color: Color
) {
    // Bottom padding sits outside the colored box, so the gap below the banner stays uncolored.
    Column(
        modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Background comes before padding in the modifier chain, so the color also fills the
        // padded area around the content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color)
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef30,
                    vertical = MaterialTheme.spacing.generic.sizeRef20
                ), contentAlignment = Alignment.TopStart
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
            ) {
                // A null contentDescription makes accessibility services skip the icon, so the
                // text alone carries the meaning.
                Image(
                    imageVector = ImageVector.vectorResource(icon),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        end = MaterialTheme.spacing.generic.sizeRef10
                    )
                )

                // Top alignment keeps the icon level with the first line when a long description
                // wraps.
                Text(
                    text = description,
                    style = BankingTheme.typography.bodySmall
                )
            }
        }//Box
    }
}


@ExperimentalMaterialApi
@Preview
@Composable
fun AlertChangesBannerPreview() {
    // The preview uses the success icon on a light fill, with sample text.
    AlertChangesBanner(
        icon = R.drawable.ic_alerts_banner_success,
        description = "Alert changes saved",
        color = Color(0xffE7F2ED)
    )
}
