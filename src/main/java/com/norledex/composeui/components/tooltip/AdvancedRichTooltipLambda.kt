/*
 * Supplies the content of a Material 3 rich tooltip as an object that holds every input as a
 * constructor field. When it is invoked inside a TooltipScope, it lays out a RichTooltip with
 * white title, body and action text on the given container colour. The preferences, coroutine
 * scope, callback, tooltip state and modifier go unchanged to TooltipRowContent, and this class
 * reads none of them itself.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norledex.composeui.components.tooltip

import android.content.SharedPreferences
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.norledex.billpayment.ui.views.components.SemanticsContentDescriptionSetter
import com.norledex.composeui.utils.getScreenWidth
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the composable function type lets an instance be passed wherever tooltip content is
 * expected, with its inputs fixed when it is constructed.
 */
internal class AdvancedRichTooltipLambda(
    private val width: Dp?,
    private val containerColor: Color,
    private val title: String,
    private val modifier: Modifier,
    private val preferences: SharedPreferences,
    private val scope: CoroutineScope,
    private val onAction: () -> Unit,
    private val tooltipState: TooltipState,
    private val actionText: String,
    private val body: String
): @Composable (TooltipScope) -> Unit {
    @Composable
    override fun invoke(tooltipScope: TooltipScope) {
                // When no width is given, the width comes from getScreenWidth(). Because
                // fillMaxWidth comes after width, it can only fill up to that fixed size: with
                // width null and getScreenWidth() returning 360.dp, the tooltip is 360 dp wide.
                // The body semantics are keyed on body inside remember, so the setter is rebuilt
                // only when the text changes.
                tooltipScope.RichTooltip(
                    modifier = Modifier.width(width ?: getScreenWidth()).fillMaxWidth(),
                    caretSize = TooltipDefaults.caretSize,
                    colors = RichTooltipColors(
                        containerColor = containerColor,
                        contentColor = Color.White,
                        titleContentColor = Color.White,
                        actionContentColor = Color.White
                    ),
                    title = {
                        TooltipText(title)
                    },
                    action = {
                        TooltipRowContent(
                            modifier,
                            preferences,
                            scope,
                            onAction,
                            tooltipState,
                            actionText
                        )
                    },
                    text = {
                        Text(
                            modifier = Modifier.semantics(properties = remember(body) { SemanticsContentDescriptionSetter(body, 29) }),
                            text = body,
                            fontSize = MaterialTheme.spacing.textSize.textSizeRef15,
                            style = BankingTheme.typography.body
                        )
                    }
                )
    }
}
