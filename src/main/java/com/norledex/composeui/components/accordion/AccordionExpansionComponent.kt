/*
 * Draws an accordion with a clickable header row, made of a chevron icon and a title, and below it
 * caller-supplied content that is shown only while expanded is true. The component holds no state
 * of its own. The caller owns the expanded flag and must change it in onClick, or a click changes
 * nothing on screen. Height changes when the content appears or disappears are animated by the
 * outer column.
 */
package com.norledex.composeui.components.accordion

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A widget that expands and collapses.
 *
 * @param expanded is it expanded currently
 * @param title the expanded title of the widget
 * @param titleAccessibilityString the accessibility string of the expanded title of the widget
 * @param onClick the callback to toggle expanding the view
 * @param uiBlockWhenExpanded the block of UI that is displayed conditionally when expanded
 */
@Composable
fun AccordionExpansionComponent(
    expanded: Boolean,
    title: String,
    titleAccessibilityString: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    uiBlockWhenExpanded: @Composable () -> Unit,
) {
    // animateContentSize eases the column's height over 300 ms, starting fast and ending slow,
    // when the expanded block is added or removed. fillMaxWidth keeps the width steady, so only
    // the height changes.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    delayMillis = 0,
                    easing = LinearOutSlowInEasing
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clearAndSetSemantics replaces the semantics of the icon and the title with the single
        // titleAccessibilityString. A screen reader then reads the header as one item.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = { onClick() }
                )
                .fillMaxWidth()
                .clearAndSetSemantics { contentDescription = titleAccessibilityString },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The chevron points up when expanded and down when collapsed. Its contentDescription
            // is null because the row's own description already covers it.
            Icon(
                painter = if (expanded) {
                    painterResource(id = R.drawable.ic_expanding_chevron_up)
                } else {
                    painterResource(id = R.drawable.ic_expanding_chevron_down)
                },
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        end = MaterialTheme.spacing.generic.sizeRef8
                    )
            )
            Text(
                text = title,
                style = BankingTheme.typography.headingSmall,
                color = colorResource(id = R.color.text_color_darker_grey),
                modifier = Modifier
                    .padding(
                        vertical = MaterialTheme.spacing.generic.sizeRef20
                    )
            )
        }
        // The block is composed only while expanded. Any state remembered inside
        // uiBlockWhenExpanded is dropped on collapse and starts fresh when the block is opened
        // again.
        if (expanded) {
            Box(
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef3,
                        end = MaterialTheme.spacing.generic.sizeRef3,
                        bottom = MaterialTheme.spacing.generic.sizeRef3
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The content gets padding on the start, end and bottom but none on top, since the
                // title's vertical padding already sets it apart.
                uiBlockWhenExpanded()
            }
        }
    }
}
