/*
 * Renders a centred step header for multi-step flows. The header is a two-colour text built from
 * the localized "step X of Y" string plus the upper-cased step title, followed by a row of bars,
 * one per step, filled up to the current step. The window size decides both whether the title
 * wraps onto its own line and how wide each bar is. A separate plain-string description is
 * attached for accessibility, so screen readers hear one phrase whatever the visual line break.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.ui.R
import java.util.Locale

/**
 * The step indicator, which displays "Step 2 of 5" for example.
 * By default, the step indicator
 * will show step 1 of 4.
 *
 * @param stepTitle the title of this step
 * @param modifier modifier for Step Indicator
 * @param currentStep the current step
 * @param totalSteps the total number of steps
 * @param size the window size, which decides the title layout and the progress bar width
 */
@Composable
fun StepIndicator(
    stepTitle: String,
    modifier: Modifier = Modifier,
    currentStep: Int = DEFAULT_STEP,
    totalSteps: Int = DEFAULT_TOTAL_STEP,
    size: WindowSize = WindowSize.Compact
) {
    // Locale.ROOT keeps upper-casing independent of the device language, so every device produces
    // the same title text.
    val upperCaseLocale = Locale.ROOT

    // Compact windows use padding4Xl per bar; any other window size uses twice padding3Xl.
    val progressBarWidth = if (size == WindowSize.Compact) EdesTheme.spacing.padding4Xl else EdesTheme.spacing.padding3Xl*2f

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Joined with a space instead of the compact newline, so the spoken description reads as
        // one phrase; keep it matching the styled text below.
        val stepMessage = stringResource(R.string.edes_step_of, currentStep, totalSteps) + " " + stepTitle.uppercase(upperCaseLocale)

        val stepText = buildAnnotatedString {
            withStyle(style = SpanStyle(color = EdesTheme.colors.textSecondary)) {
                append(stringResource(R.string.edes_step_of, currentStep, totalSteps))
            }

            withStyle(style = SpanStyle(color = EdesTheme.colors.textPrimary)) {
                // On compact windows the title moves to a second line; wider windows keep it
                // beside the step count.
                if (size == WindowSize.Compact) {
                    append("\n" + stepTitle.uppercase(upperCaseLocale))
                } else {
                    append(" " + stepTitle.uppercase(upperCaseLocale))
                }
            }
        }

        Text(
            text = stepText,
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // Replaces the spoken text with stepMessage instead of the annotated text and
                    // its possible line break.
                    contentDescription = stepMessage
                },
            textAlign = TextAlign.Center,
            style = EdesTheme.typography.headingAllCaps.copy(letterSpacing = .10.em),
        )
        
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(EdesTheme.spacing.padding2Xs)
        )
        
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Draws totalSteps bars, and none for zero or a negative count. The index is
            // zero-based, so with currentStep 2 of 4, bars 0 and 1 (step + 1 ≤ 2) take the brand
            // colour and bars 2 and 3 the disabled colour; a currentStep above totalSteps fills
            // every bar.
            repeat(totalSteps) { step ->
                val color = if (step + 1 <= currentStep) EdesTheme.colors.tertiaryBrand else EdesTheme.colors.disabled

                // The horizontal padding makes the gaps between bars, and clipping before
                // background rounds each bar's corners.
                Box(
                    modifier = Modifier
                        .padding(horizontal = EdesTheme.spacing.padding5Xs, vertical = 0.dp)
                        .width(progressBarWidth)
                        .height(EdesTheme.spacing.padding4Xs)
                        .clip(RoundedCornerShape(EdesTheme.spacing.padding5Xs))
                        .background(
                            color = color
                        )
                )
            }
        }
    }
}

/**
 * Count used when no totalSteps is passed.
 */
const val DEFAULT_TOTAL_STEP = 4

/**
 * Flow-specific step counts for totalSteps.
 */
const val TOTAL_STEP_REGISTRATION_FLOW = 4

const val TOTAL_STEP_RESET_PASSWORD_FLOW = 3

/**
 * Steps are one-based, so the default fills only the first bar.
 */
const val DEFAULT_STEP = 1
