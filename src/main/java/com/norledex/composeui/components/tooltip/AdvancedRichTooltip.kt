/*
 * Shows a persistent Material 3 rich tooltip with a title, a body and one action button, either
 * anchored to composable content or floated over an Android View. The overlay variant measures the
 * target view's position relative to the activity content root. It places a box of the target's
 * height at that offset and hosts the anchored tooltip inside it, sharing one state. Pressing the
 * action writes a flag to shared preferences, runs the caller's callback and then dismisses that
 * state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norledex.composeui.components.tooltip

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.norledex.theme.BankingTheme
import com.norledex.theme.bodyTwoColor
import com.norledex.theme.spacing
import kotlinx.coroutines.launch

/**
 * RichTooltip for use in Composable code. It is recommended to use [AdvancedRichTooltipOverlay]
 * instead, which handles placing the tooltip over another view at an offset.
 * @param modifier the modifier to apply to internals of the tooltip.
 * @param content the component the tooltip is anchored to.
 */
@Composable
@JvmName("AdvancedRichTooltip_E2YwMqE")
fun AdvancedRichTooltip(
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    followUpDismissAction: () -> Unit = {},
    width: Dp? = null,
    spacingBetweenTooltipAndAnchor: Dp = MaterialTheme.spacing.small,
    title: String = "",
    text: String = "",
    actionText: String = "",
    containerColor: Color = bodyTwoColor,
    tooltipState: TooltipState? = null,
) {
    // A supplied state lets the overlay observe visibility. Otherwise a remembered state starts
    // visible and persistent, so it stays up until dismissed instead of timing out.
    val tooltipState = tooltipState ?: rememberTooltipState(initialIsVisible = true, isPersistent = true)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The action button writes isVisibleTooltip = true into this private preferences file before
    // dismissing.
    val sharedPrefs = context.getSharedPreferences("VisibleTooltip", Context.MODE_PRIVATE)

    TooltipBox(
        positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(
            spacingBetweenTooltipAndAnchor = spacingBetweenTooltipAndAnchor
        ),
        tooltip = {
            RichTooltip(
                modifier = width?.let { modifier.width(it) } ?: modifier,
                colors = TooltipDefaults.richTooltipColors(containerColor = containerColor),
                title = { Text(text = title) },
                action = {
                    TextButton(
                        onClick = {
                            sharedPrefs.edit().putBoolean("isVisibleTooltip", true).apply()
                            scope.launch {
                                // Runs the caller's callback first and then hides the tooltip. It
                                // is launched in the remembered scope because the helper is
                                // declared suspend.
                                AdvancedRichTooltipFollowUpDismiss(followUpDismissAction, tooltipState)
                            }
                        }
                    ) {
                        Text(text = actionText)
                    }
                },
            ) {
                Text(text = text)
            }
        },
        state = tooltipState,
    ) {
        // Null content leaves the anchor empty. The overlay passes an empty lambda, so the sized
        // box around it becomes the anchor.
        content?.invoke()
    }
    // Calls show once on first composition, so a supplied state that starts hidden is still shown.
    LaunchedEffect(Unit) {
        tooltipState.show()
    }
}

/**
 * Floats the tooltip over targetView on a full-size transparent layer. onDismiss runs when the
 * state becomes invisible, and it is also passed as the action's follow-up.
 */
@Composable
@JvmName("AdvancedRichTooltipOverlay_Y7b_7Ic")
fun AdvancedRichTooltipOverlay(
    targetView: View,
    spacingBetweenTooltipAndAnchor: Dp = MaterialTheme.spacing.medium,
    subheadText: String,
    text: String,
    actionText: String,
    containerColor: Color = bodyTwoColor,
    onDismiss: () -> Unit,
) {
    val overlayTooltipState = rememberTooltipState(initialIsVisible = true, isPersistent = true)
    val offsetY: Int
    val offsetX: Int
    val density = LocalDensity.current
    val context = LocalContext.current
    // Read once and remembered, so the tooltip keeps the first measured position if targetView
    // later moves.
    val location = remember {
        IntArray(2).also { targetView.getLocationOnScreen(it) }
    }
    // Screen position of the activity content root. When the context is not an Activity it stays
    // (0, 0), and offsets become raw screen coordinates.
    val rootLocation = remember {
        val activity = context as? Activity
        val contentView = activity?.findViewById<ViewGroup>(android.R.id.content)
        IntArray(2).also {
            if (contentView != null) {
                contentView.getLocationOnScreen(it)
            } else {
                intArrayOf(0, 0).copyInto(it)
            }
        }
    }
    // Converts to root-relative coordinates. For example, a view at (300, 500) with the root at
    // (0, 80) gives offsetX 300 and offsetY 420.
    offsetX = location[0] - rootLocation[0]
    offsetY = location[1] - rootLocation[1]
    val width = BankingTheme.spacing.card.maxCardWidth
    // Left edge that centres a card-width box on the view. A 200 px view at offsetX 300 with a 320
    // px card gives 100 + 300 - 160 = 240.
    val x = (targetView.width / 2f) + offsetX - (with(density) { width.toPx() } / 2f)


    LaunchedEffect(overlayTooltipState.isVisible) {
        if (!overlayTooltipState.isVisible) {
            onDismiss()
        }
    }

    // Drops the whole layer once the state is dismissed.
    if (overlayTooltipState.isVisible) {
        Box(modifier = Modifier.fillMaxSize().background(Color.Transparent)) {
            Box(
                modifier = Modifier
                    .offset {
                        IntOffset(x.toInt(), offsetY)
                    }
                    .size(
                        width = width,
                        height = with(density) {
                            // The anchor box gets the view's height, so the position provider
                            // measures from the view's real top and bottom edges.
                            targetView.height.toDp()
                        }
                    )
            ) {
                // Shares overlayTooltipState so that dismissing it reaches the visibility effect
                // above.
                AdvancedRichTooltip(
                    width = width,
                    spacingBetweenTooltipAndAnchor = spacingBetweenTooltipAndAnchor,
                    title = subheadText,
                    text = text,
                    actionText = actionText,
                    containerColor = containerColor,
                    tooltipState = overlayTooltipState,
                    content = {},
                    followUpDismissAction = onDismiss,
                )
            }
        }
    }
}

@Preview(group = "cibc", showBackground = false)
@Composable
fun PreviewAdvancedRichTooltip() {
    AdvancedRichTooltip(
        modifier = Modifier,
        title = "Save time with self-serve actions",
        text = "Use the \u201cMore options\u201d button (three dots) to quickly update your PIN, report a lost card, transfer funds and pay bills \u2014 all from one spot.",
        actionText = "Got it",
        containerColor = bodyTwoColor,
    )
}

@Preview(group = "cibc", showBackground = true)
@Composable
fun PreviewAdvancedRichTooltipOverlay() = BankingTheme {
    // Targets the preview's own root view.
    AdvancedRichTooltipOverlay(
        targetView = LocalView.current,
        subheadText = "Save time with self-serve actions",
        text = "Use the \u201cMore options\u201d button (three dots) to quickly update your PIN, report a lost card, transfer funds and pay bills \u2014 all from one spot.",
        actionText = "Got it",
        onDismiss = {},
    )
}

@Preview(group = "cibc", showBackground = true)
@Composable
fun PreviewAdvancedRichTooltipOverlayCustomWidth() = BankingTheme {
    AdvancedRichTooltip(
        width = BankingTheme.spacing.card.maxCardWidth,
        title = "Save time with self-serve actions",
        text = "Use the \u201cMore options\u201d button (three dots) to quickly update your PIN, report a lost card, transfer funds and pay bills \u2014 all from one spot.",
        actionText = "Got it",
    )
}
