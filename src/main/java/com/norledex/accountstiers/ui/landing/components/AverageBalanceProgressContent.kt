/*
 * Renders the average-balance tier progress as an outlined card, with helpers for a divider bar,
 * an accessibility description and tier titles. AverageBalanceProgressContent turns a nullable
 * range into a clamped progress fraction and a formatted balance. It hands those, with the dialog
 * flag and bar width held at its level, to AverageBalanceCardContent, and it shows an info dialog
 * while the flag is true. getTierProgressContentDescription fills two content templates from the
 * user's tiers. tierCodeToTierName maps a code string to a presenter title.
 */
package com.norledex.accountstiers.ui.landing.components

import mirator.landing.composables.AverageBalanceCardContent
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import com.norledex.accountstiers.ui.R
import com.norledex.accounttiersdomain.api.analytics.InfoButtonType
import com.norledex.composeui.components.dialogs.InfoPopupDialog
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.services.api.mirator.models.TierProgressRange
import com.norledex.services.api.mirator.models.replaceSequentialReplacements
import com.norledex.theme.BankingTheme
import com.norledex.theme.roundedCornerShape12
import com.norledex.theme.spacing
import com.norledex.tools.basic.CurrencyUtils
import java.util.Locale

/**
 * Draws nothing when range is null or uiState.isPreviousTierConsidered is true. The info callback
 * reports InfoButtonType.AVERAGE_BALANCE only when the card passes true.
 */
@Composable
fun AverageBalanceProgressContent(
    modifier: Modifier = Modifier,
    range: TierProgressRange?,
    tiersContent: MiraTorContentPresenter,
    onCaptureActionButtonInfoType: (InfoButtonType) -> Unit = {},
    uiState: MiraTorUiState = MiraTorUiState.empty
) {
    range?.let {
        if (!uiState.isPreviousTierConsidered) {
            // rememberSaveable keeps an open dialog open across activity recreation. The width
            // holder uses plain remember, so it restarts at IntSize.Zero.
            val dialogStateHolder = rememberSaveable { mutableStateOf(false) }
            var dialogState by dialogStateHolder
            val widthArgHolder = remember { mutableStateOf(IntSize.Zero) }
            // Converts a percentage to a 0..1 fraction and clamps it, so 45 gives 0.45, 150 gives
            // 1.0, and -10 gives 0.
            val currentProgress = (it.tierProgressPercentage / 100f).coerceIn(0f, 1f)
            val formattedAvgBal = CurrencyUtils.formatCurrency(it.averageMonthlyBalance)

            // Both the dismiss and OK handlers only clear the flag, which removes the dialog on
            // the next recomposition.
            if (dialogState) {
                InfoPopupDialog(
                    infoText = tiersContent.alertMessageAverageBalance,
                    primaryButtonText = stringResource(R.string.ok).uppercase(Locale.ROOT),
                    onDismiss = { dialogState = false },
                    onPrimaryButtonClick = { dialogState = false }
                )
            }

            Box(
                modifier = modifier
                    .fillMaxWidth()
            ) {
                OutlinedCard(
                    modifier = Modifier
                        .fillMaxWidth(),
                    shape = MaterialTheme.roundedCornerShape12(),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White
                    ),

                    border = BorderStroke(
                        MaterialTheme.spacing.generic.sizeRefHalf,
                        BankingTheme.colors.outline
                    )

                ) {

                    // State is hoisted here and passed down as state holders, so the card content
                    // reads and changes the dialog flag and width held at this level.
                    AverageBalanceCardContent(
                        miraTorPresenter = tiersContent,
                        balanceText = formattedAvgBal,
                        progressRange = it,
                        showTooltip = dialogStateHolder,
                        onInfoClick = { shown -> if (shown) onCaptureActionButtonInfoType(InfoButtonType.AVERAGE_BALANCE) },
                        uiState = uiState,
                        barWidth = widthArgHolder,
                        progressFraction = currentProgress
                    )
                }
            }
        }
    }
}

/**
 * The caller's modifier is applied first, so any offset or alignment it carries precedes the fixed
 * width, height and background.
 */
@Composable
internal fun DividerMarker(
    modifier: Modifier,
) {
    Spacer(
        modifier = modifier
            .width(MaterialTheme.spacing.generic.sizeRef2)
            .height(MaterialTheme.spacing.generic.sizeRef16)
            .background(color = BankingTheme.colors.onBackground)
    )
}

// Builds the accessibility text from the current tier and the first three tiers' thresholds, sorted by tier code.
internal fun getTierProgressContentDescription(uiState: MiraTorUiState): String? {
    // Sorts by the numeric value of tierCode, so "10" comes after "2". A non-numeric code makes
    // toInt throw, and a null tier list yields null.
    val sortedTiers = uiState.rawUserTiers?.smartClientTiers?.sortedBy { it.tierCode.toInt() } ?: return null
    // With fewer than three tiers the function returns null instead of a partial description.
    val firstTier = sortedTiers.getOrNull(0) ?: return null
    val secondTier = sortedTiers.getOrNull(1) ?: return null
    val thirdTier = sortedTiers.getOrNull(2) ?: return null

    // A missing threshold is not skipped; its averageBalance is replaced by orDefault() before
    // formatting.
    val firstTierMax = CurrencyUtils.formatCurrency(firstTier.upperThreshold?.averageBalance.orDefault())
    val secondTierMin = CurrencyUtils.formatCurrency(secondTier.lowerThreshold?.averageBalance.orDefault())
    val secondTierMax = CurrencyUtils.formatCurrency(secondTier.upperThreshold?.averageBalance.orDefault())
    val thirdTierMin = CurrencyUtils.formatCurrency(thirdTier.lowerThreshold?.averageBalance.orDefault())

    // The four values fill the template's placeholders in order: first-tier maximum, second-tier
    // minimum, second-tier maximum, third-tier minimum.
    val progressInfo = uiState.content.accessibilityProgressInfo.replaceSequentialReplacements(
        firstTierMax.toString(),
        secondTierMin.toString(),
        secondTierMax.toString(),
        thirdTierMin.toString()
    )
    // The single replacement is the tier label followed by the user's tier type, separated by a
    // space.
    val currentTierInfo = uiState.content.accessibilityCurrentTierInfo.replaceSequentialReplacements(
        "${uiState.content.tier} ${uiState.userTierType.type}"
    )
    // Yields the current-tier sentence, a period and space, then the thresholds sentence.
    return "$currentTierInfo. $progressInfo"
}

// Tier code "2" and "3" map to their titles; any other non-empty code is tier one.
internal fun tierCodeToTierName(tierCode: String?, tiersContent: MiraTorContentPresenter): String {
    // Returning early keeps null and "" out of the when, where they would otherwise fall into the
    // tier-one branch.
    if (tierCode.isNullOrEmpty()) return ""
    return when (tierCode) {
        "2" -> tiersContent.tierTwoTitle
        "3" -> tiersContent.tierThreeTitle
        else -> tiersContent.tierOneTitle
    }
}
