/*
 * Draws a clickable card that holds an icon followed by text and is sized to a fraction of the
 * parent's width. Two previews show it at full and three-quarter width. The Card overload that
 * takes onClick is an experimental Material API, so each caller, the previews included, repeats
 * the opt-in annotation.
 */
package com.norledex.faq.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.android.mobi.banking.R
import com.norledex.theme.spacing
import helpers.themeSpacingRef4

@Composable
@ExperimentalMaterialApi
fun CustomClickableCard(
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit,
    parentFraction: Float
) =
    Card(
        onClick = onClick,

        modifier = Modifier
            .fillMaxWidth(parentFraction)
            .padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef3,
                vertical = MaterialTheme.spacing.generic.sizeRef16,
            )
        ,
        elevation = MaterialTheme.themeSpacingRef4,
        backgroundColor = Color.White,

        shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef0)
    ) {
        Row {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null
            )
            Text(text = text)
        }

    }

@ExperimentalMaterialApi
@Composable
@Preview(showBackground = false)
fun NormalScreenPreview() {
    CustomClickableCard(
        R.drawable.ic_etranfer_chat_bot_icon,
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor fjskjhfjdhkfds fdjskfhjdkshjfkhdsk fdshjkfhdsjkhfkdj",
        onClick = {},
        1.0f
    )
}

@ExperimentalMaterialApi
@Composable
@Preview(showBackground = false)
fun ShrunkScreenPreview() {
    CustomClickableCard(
        R.drawable.ic_etranfer_chat_bot_icon,
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor fjskjhfjdhkfds fdjskfhjdkshjfkhdsk fdshjkfhdsjkhfkdj",
        onClick = {},
        0.75f
    )
}
