/*
 * Renders one preference category as a column: a header row with a label, an optional description
 * and an optional switch, then an optional title, then an optional expand/collapse toggle that
 * reveals linked text. The class holds fixed inputs plus a caller-owned MutableState for
 * expansion. invoke() reads that state during composition, so flipping it from the toggle row
 * recomposes the icon, the toggle text and the animated body together. The switch is stateless: it
 * shows switchChecked and reports changes through onSwitchChanged, leaving the caller to supply
 * the new value. Styling differences are chosen at each point by isCibc().
 */
package com.norledex.welcome.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.norledex.composeui.utils.isCibc
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing
import com.norledex.welcome.R

/**
 * Every field is fixed at construction except expandedState, which the instance both reads and
 * writes, so expansion lasts only as long as the caller keeps the same MutableState.
 */
internal class ExpandablePreferenceCategoryContent(
    private val title: String,
    private val expandLabel: String?,
    private val hasSwitch: Boolean,
    private val label: String,
    private val description: String?,
    private val switchChecked: Boolean,
    private val onSwitchChanged: (Boolean) -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val collapseText: String,
    private val expandText: String,
    private val linkText: AnnotatedString,
    private val onLinkClick: (String) -> Unit,
    private val onToggle: (String) -> Unit,
) {
    @Suppress("LongMethod")
    @Composable
    internal operator fun invoke() {
        Column(
            modifier = Modifier.paddingSizeRef16(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef12),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1f gives this inner row all the width left after the switch, so the
                // switch stays at the end and is not squeezed out.
                Row(
                    Modifier.weight(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f, fill = false) lets a long label shrink and wrap instead of
                    // claiming the whole row, which leaves room for the description; a short label
                    // keeps its natural width, and SpaceBetween pushes the description to the far
                    // edge.
                    Text(
                        text = label, modifier = Modifier.weight(1f, fill = false), style = TextStyle(
                            fontSize = MaterialTheme.spacing.textSize.textSizeRef20, fontWeight = FontWeight.W400, fontFamily = BankingTheme.typography.headingSmall.fontFamily,
                            lineHeight = MaterialTheme.spacing.textSize.textSizeRef24
                        )
                    )
                    if (description != null) {
                        Text(
                            text = description,
                            modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef8),
                            style = BankingTheme.typography.bodySmall.copy(color = BankingTheme.colors.onSurfaceVariant))
                    }
                }
                if (hasSwitch) {
                    // The fixed-height Box centers the switch vertically within a slot of that
                    // height, so the switch lines up with the top of the header.
                    Box(
                        modifier = Modifier.height(height = MaterialTheme.spacing.generic.sizeRef24),
                        contentAlignment = Alignment.Center,
                    ) {
                        val checkedTrackColor = if (isCibc()) {
                            BankingTheme.colors.onSuccess
                        } else {
                            BankingTheme.colors.primary
                        }
                        // Both thumb colors are white and both track alphas are 1f, so the two
                        // states differ only in track color. The switch moves only when the caller
                        // passes a new switchChecked after onSwitchChanged.
                        Switch(checked = switchChecked, onCheckedChange = onSwitchChanged, modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef0), colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White, checkedTrackColor = checkedTrackColor, checkedTrackAlpha = 1f, uncheckedThumbColor = Color.White, uncheckedTrackColor = BankingTheme.colors.outlineVariant, uncheckedTrackAlpha = 1f))
                    }
                }
            }
            // An empty title skips the Text entirely, so its top padding is not reserved either.
            if (title.isNotEmpty()) {
                Text(text = title, modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef8), style = BankingTheme.typography.body)
            }
            // A null expandLabel hides both the toggle and the expanded body; a non-null value is
            // passed on as the plainText of the revealed content.
            if (expandLabel != null) {
                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.spacing.generic.sizeRef3)
                        .clickable(onClick = { expandedState.value = !expandedState.value }), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                ) {
                    // The isCibc() branch uses one chevron drawable for both states, while the
                    // other branch swaps between the minus icon when expanded and the plus icon
                    // when collapsed.
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id =
                                if (isCibc()) {
                                    R.drawable.ic_chevron_standard_up
                                } else {
                                    if (expandedState.value) {
                                        com.norledex.composeui.R.drawable.ic_minus_simplii
                                    } else {
                                        com.norledex.composeui.R.drawable.ic_plus_simplii
                                    }
                                }
                        ), contentDescription = null, modifier = Modifier
                            .size(MaterialTheme.spacing.generic.sizeRef24)
                            .then(
                                if (isCibc()) {
                                    // The single chevron is rotated 0 degrees when expanded and
                                    // 180 when collapsed, so it points the opposite way in the
                                    // collapsed state.
                                    Modifier.graphicsLayer(rotationZ = if (expandedState.value) 0F else 180F)
                                } else {
                                    Modifier
                                }
                            ), tint = if (isCibc()) {
                            cibcSecureRefColorCibcCharcoal
                        } else {
                            // An unspecified tint leaves the plus and minus drawables in their own
                            // colors.
                            Color.Unspecified
                        }
                    )
                    // The label names the action the click will perform: collapseText while
                    // expanded and expandText while collapsed.
                    Text(
                        text = if (expandedState.value) {
                            collapseText
                        } else {
                            expandText
                        }, modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef8), color = if (isCibc()) {
                            // Color.Unspecified falls back to the color carried by the body style
                            // given below.
                            Color.Unspecified
                        } else {
                            BankingTheme.colors.primary
                        }, style = BankingTheme.typography.body.copy(
                            fontSize = MaterialTheme.spacing.textSize.textSizeRef17
                        )
                    )
                }
                // The body animates in and out as expandedState changes. onToggle reaches this
                // content only as onTextPress and is not called by the toggle row above.
                AnimatedVisibility(visible = expandedState.value) {
                    ExpandableCategoryTextContent(
                        annotatedText = linkText, onTextClick = onLinkClick, onTextPress = onToggle, plainText = expandLabel
                    )
                }
            }
        }
    }
}
