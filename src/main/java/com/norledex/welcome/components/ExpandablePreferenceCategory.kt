/*
 * Renders a settings category as a full-width rounded card, with an optional inline error alert
 * below it. The card's body is delegated to ExpandablePreferenceCategoryContent. This composable
 * owns the expanded/collapsed flag and passes that state holder down, so the content can read and
 * toggle it. The switch value and its change callback come from the caller.
 */
package com.norledex.welcome.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import com.norledex.composeui.components.alerts.AlertInlineState
import com.norledex.composeui.components.alerts.InlineAlert
import com.norledex.composeui.components.alerts.InlineAlertType
import com.norledex.composeui.utils.isCibc
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import app.compose.themeSpacingRef4

@Composable
fun ExpandablePreferenceCategory(
    title: String,
    shortDescription: String,
    description: String?,
    expandButtonTitle: String,
    collapseButtonTitle: String,
    hasSwitch: Boolean = true,
    switchChecked: Boolean = true,
    onSwitchChange: ((Boolean) -> Unit) = {},
    expandLabel: String? = null,
    spacing: Dp = 8.dp,
    showError: Boolean = false,
    errorMessage: String? = "",
    annotatedDescription: AnnotatedString? = null,
    onTextClick: ((tag: String) -> Unit)? = null,
    onSecondaryTextClick: ((tag: String) -> Unit)? = null,
) {
    // Starts collapsed. remember keeps the flag across recompositions but not across configuration
    // changes.
    val isExpanded = remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top padding uses the caller's spacing (default 8.dp), which sets the gap between stacked
        // categories.
        Surface(
            Modifier
                .fillMaxWidth()
                .padding(top = spacing),
            shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8),
            color = BankingTheme.colors.surface,
            elevation = MaterialTheme.spacing.card.noElevation,
        ) {
            // Arguments are positional, so several String parameters must stay in the content
            // function's declared order; a swap still compiles. A supplied annotatedDescription
            // wins over description, a null description becomes empty text, and null click
            // handlers become no-ops.
            ExpandablePreferenceCategoryContent(shortDescription, description, hasSwitch, title, expandLabel, switchChecked, onSwitchChange, isExpanded, collapseButtonTitle, expandButtonTitle, annotatedDescription ?: AnnotatedString(description.orEmpty()), onTextClick ?: {}, onSecondaryTextClick ?: {})
        }

        // The alert appears only when showError is true. errorMessage is passed through unchanged,
        // whether it is empty or null.
        if (showError) {
            InlineAlert(
                modifier =  Modifier.padding(start = MaterialTheme.themeSpacingRef4()),
                alertInlineState = AlertInlineState(
                    background = isCibc(),
                    description = errorMessage,
                    type = InlineAlertType.ERROR
                )
            )
        }
    }
}
