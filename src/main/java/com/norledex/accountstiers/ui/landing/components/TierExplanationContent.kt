/*
 * Renders one tier's explanation inside a themed card: the title, the description, the sub-header,
 * one text line for each benefit in list order, and a text button whose label comes from
 * viewMoreLinkLabel and whose click calls viewMoreClick. All of the text comes from the
 * TierExplanationProperties that is passed in.
 */
package com.norledex.accountstiers.ui.landing.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun TierExplanationContent(
    modifier: Modifier = Modifier,
    properties: TierExplanationProperties,
    viewMoreClick: () -> Unit,
) {
    Card(modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        backgroundColor = BankingTheme.colors.surface,
        border = null,
        elevation = MaterialTheme.spacing.generic.sizeRefHalf) {
        Column {
            Text(text = properties.title)
            Text(text = properties.desc)
            Text(text = properties.subHeaderTitle)
            // An empty benefits list puts no lines between the sub-header and the button.
            properties.benefits.forEach { benefit ->
                Text(text = benefit)
            }
            TextButton(onClick = viewMoreClick) {
                Text(text = properties.viewMoreLinkLabel)
            }
        }
    }
}
