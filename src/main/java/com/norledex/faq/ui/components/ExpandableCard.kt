/*
 * Wraps ExpandableCardContent in a full-width card whose height animates whenever that content
 * changes size. The caller owns the expansion state: this card only passes on the expanded flag
 * and reports taps through onExpandedCardClicked. The dialer and URL callbacks are forwarded
 * unchanged.
 */
package com.norledex.faq.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.theme.shapes

@Composable
@ExperimentalMaterialApi
fun ExpandableCard(
    title: String,
    description: String,
    expanded: Boolean,
    openDialer: (String) -> Unit,
    openUrl: (String) -> Unit,
    onExpandedCardClicked: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(
                    animationSpec = tween(
                        300,
                        easing = LinearOutSlowInEasing
                    )
                ),
            shape = shapes.medium,
        ) {
            // Arguments are passed by position, so they must follow ExpandableCardContent's
            // parameter order, which differs from this function's: the click callback comes first
            // and the title and description come after expanded.
            ExpandableCardContent(
                onExpandedCardClicked,
                expanded,
                title,
                description,
                openDialer,
                openUrl
            )
        }
    }
}
