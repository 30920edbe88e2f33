/*
 * Turns the tier landing response into the tier screen's UI state. toUiState picks the tier to
 * show, falling back to the previous tier, and sets the staff and prospect flags. It then builds
 * the progress card with prepareTierProgressRange and the slider ranges from the same tier list.
 * prepareTierProgressRange takes the latest monthly balance and sorts tiers by numeric code. It
 * uses the first three tiers for labels and markers, and compares the tier whose threshold range
 * holds the balance with the current tier to choose a warm or cold message. The small extensions
 * below it format thresholds as "k" labels and operator symbols.
 */
package com.norledex.accounttiersdomain.ui.screens.tiersDetail

import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.services.api.mirator.models.AccountsTiersLandingData
import com.norledex.services.api.mirator.models.SmartClientTier
import com.norledex.services.api.mirator.models.TierMessages
import com.norledex.services.api.mirator.models.TierProgress
import com.norledex.services.api.mirator.models.TierProgressRange
import com.norledex.services.api.mirator.models.TierRebatesCardData
import com.norledex.services.api.mirator.models.TierSliderAmountRange
import com.norledex.services.api.mirator.models.UserMiraTorData
import com.norledex.services.utilities.Locale

/**
 * Any language string starting with "fr", such as "fr" or "fr-FR", maps to "fr-CA". Every other
 * value, including an empty string, maps to "en-CA".
 */
fun getLanguageCode(currentLanguage: String): String {
    return if (currentLanguage.startsWith("fr")) {
        "fr-CA"
    } else {
        "en-CA"
    }
}

/**
 * Group data and map the TierProgress to the UI state
 */
fun AccountsTiersLandingData.Success.toUiState(
    locale: Locale,
): MiraTorUiState {
    // When the current tier is NO_TIER but the previous one is not, the previous tier is shown
    val tier = AccountTierType.fromString(tierInfo.tierProgress?.smartClientTier)
    val copyTier = AccountTierType.fromString(tierInfo.tierProgress?.previousSmartClientTier)
    // For example, current NO_TIER with previous TIER2 sets isNoTier true, so TIER2 is shown. When
    // both are NO_TIER the flag stays false and NO_TIER is shown.
    val isNoTier = (tier == AccountTierType.NO_TIER && copyTier != AccountTierType.NO_TIER)
    val currentTier = if (isNoTier) copyTier else tier

    val isStaff = customerProfile.metadata.staffMember == true
    val tierSegmentEligibility = tierInfo.tierProgress?.tierSegmentEligibility
    val isProspectUser = tierSegmentEligibility == "P"
    // This checks the raw current tier, not currentTier. A prospect shown TIER3 only through the
    // previous-tier fallback gets false.
    val isTier3 = isProspectUser && tier == AccountTierType.TIER3

    // The range is hidden only for a staff prospect whose displayed tier is NO_TIER or came from
    // the previous tier.
    val showTierRange =
        !isStaff || !isProspectUser || (currentTier != AccountTierType.NO_TIER && !isNoTier)

    val contentPresenter = MiraTorContentPresenter(content, locale)
    return MiraTorUiState(
        false,
        null,
        true,
        userTierType = currentTier,
        isPreviousTierConsidered = isNoTier,
        isPrivateWealthAccount = isProspectUser,
        isStaffAccount = isStaff,
        isClientSegmentPwmWithTier3 = isTier3,
        isSeniorAccount = customerProfile.metadata.seniorMember == true,
        content = contentPresenter,
        tierProgressRange = if (showTierRange) prepareTierProgressRange(tierInfo.tierProgress, userTiers) else null,
        rebatesCardData = TierRebatesCardData(
            rebateAmount = tierInfo.tierProgress?.aggregateDepositRebateAmount,
            cardNumber = tierInfo.benefitCard?.currentCard?.cardNumber
        ),
        tierSliderAmountRanges = userTiers.prepareSliderAmountRange(),
        rawTierInfo = this.tierInfo,
        rawUserTiers = this.userTiers
    )
}

/**
 * Construct the MonthlyProgressData that is used to create the seekBar slider
 */
fun UserMiraTorData.prepareSliderAmountRange(): List<TierSliderAmountRange> {
    // The sort is numeric, so "10" comes after "2". toInt throws NumberFormatException on a
    // non-numeric tier code.
    val sorted = this.smartClientTiers.sortedBy { it.tierCode.toInt() }
    return sorted.map { it.toTierAmountRange() }
}

/**
 * Construct the data for the tier information card
 */
fun prepareTierProgressRange(
    tierProgress: TierProgress?,
    userTiersData: UserMiraTorData,
): TierProgressRange? {
    // Early return if no tier progress or tiers available
    tierProgress ?: return null
    // The monthly balance above ranks entries by year * 12 + month, so a later year beats any
    // month of an earlier one. Missing dates count as 0, and an empty balance list gives 0.0.
    if (userTiersData.smartClientTiers.isEmpty()) return null

    // Balance of the most recent month
    val monthlyBalance = tierProgress.monthlyAverageDIBalances
        .maxByOrNull { (it.effectiveDate?.year ?: 0) * 12 + (it.effectiveDate?.month ?: 0) }
        ?.averageDIBalance?.toDouble() ?: 0.0
    val tierMonthlyProgressPercentage = tierProgress.tierProgressPercentage ?: 0

    // Sort and safely extract first three tiers
    val sortedTiers = userTiersData.smartClientTiers.sortedBy { it.tierCode.toInt() }
    val tier1 = sortedTiers.getOrNull(0) ?: return null
    val tier2 = sortedTiers.getOrNull(1) ?: return null
    // A non-empty list with fewer than three tiers still yields no card.
    val tier3 = sortedTiers.getOrNull(2) ?: return null

    // Extract tier data using safe access
    val tier1Code = tier1.tierCode
    val tier2Code = tier2.tierCode
    val tier3Code = tier3.tierCode

    val tier1Range = tier1.getSmartTierRange()
    val tier2Range = tier2.getSmartTierRange()
    val tier3Range = tier3.getSmartTierRange()

    val tier1UpperThresholdValue = tier1.upperThreshold?.averageBalance ?: 0.0
    // The markers are the upper bounds of tiers 1 and 2, with 0.0 when missing. The third tier's
    // upper bound is not used.
    val tier2UpperThresholdValue = tier2.upperThreshold?.averageBalance ?: 0.0

    // Get current tier and calculate messages
    val smartClientTier = tierProgress.smartClientTier
    // Matching is plain string equality on the code, so "03" does not match "3". No match,
    // including a null tier, gives empty messages.
    val currentTier = sortedTiers.find { it.tierCode == smartClientTier }

    val tierMessage = if (currentTier == null) {
        TierMessages.EMPTY
    } else run {
        // A current code that isn't numeric gives empty messages instead of failing.
        val currentTierCode = currentTier.tierCode.toIntOrNull() ?: return@run TierMessages.EMPTY

        // This finds the first tier in ascending order whose inclusive range holds the balance. A
        // null lower bound counts as 0 and a null upper bound leaves the range open. With tier 1
        // at 0..10000 and tier 2 at 10000..50000, a balance of 10000 picks tier 1 because it comes
        // first.
        val eligibleTier = sortedTiers.find { tier ->
            val lowerLimit = tier.lowerThreshold?.averageBalance ?: 0.0
            // Handle special case where upperRangeTier is null
            val isWithinRange = tier.upperThreshold?.averageBalance?.let {
                (monthlyBalance in lowerLimit..it)
            } ?: (monthlyBalance >= lowerLimit)

            isWithinRange
        } ?: return@run TierMessages.EMPTY

        val eligibleTierCode = eligibleTier.tierCode.toIntOrNull()
        when {
            eligibleTierCode == null -> TierMessages.EMPTY
            eligibleTierCode == currentTierCode -> TierMessages.EMPTY
            // Warm case: the balance already qualifies for a higher tier. For example, current 1
            // and eligible 2 reports tier 2 and its lower threshold.
            eligibleTierCode > currentTierCode -> {
                TierMessages.EMPTY.copy(
                    hasWarmMessage = true,
                    messageTierCurrent = eligibleTier.tierCode,
                    messageTierAmount = eligibleTier.lowerThreshold?.averageBalance,
                )
            }

            else -> {
                // Cold case: the balance fits a lower tier. The message names the current tier and
                // the lower tier, and gives the current tier's lower threshold as the amount to
                // keep.
                TierMessages.EMPTY.copy(
                    hasColdMessage = true,
                    messageTierCurrent = currentTier.tierCode,
                    messageTierChanged = eligibleTier.tierCode,
                    messageTierAmount = currentTier.lowerThreshold?.averageBalance,
                )
            }
        }
    }
    return TierProgressRange(
        averageMonthlyBalance = monthlyBalance,
        tierProgressPercentage = tierMonthlyProgressPercentage,
        tier1Code = tier1Code,
        tier2Code = tier2Code,
        tier3Code = tier3Code,
        tier1RangeSubHeader = tier1Range,
        tier2RangeSubHeader = tier2Range,
        tier3RangeSubHeader = tier3Range,
        marker1 = tier1UpperThresholdValue,
        marker2 = tier2UpperThresholdValue,
        tierMessages = tierMessage
    )
}

/**
 *  Convert the SmartClientTier object to TierSliderAmountRange object
 */
fun SmartClientTier.toTierAmountRange() = TierSliderAmountRange(
    tierCode = this.tierCode,
    thresholdOperator = this.toSymbol(),
    lowerLimit = this.lowerThreshold?.averageBalance,
    upperLimit = this.upperThreshold?.averageBalance
)

fun SmartClientTier.toSymbol(): String {
    // The lower bound is checked first, so a tier with neither bound gets "<".
    if (lowerThreshold?.averageBalance == null) return "<"
    if (upperThreshold?.averageBalance == null) return ">"
    return "="
}

/**
 *  Construct the string range for each tier.
 */
fun SmartClientTier.getSmartTierRange(): String {
    // For example, bounds 25000.0 and 100000.0 give "25k - 100k", a null lower bound with upper
    // 10000.0 gives "0 - 10k", and lower 250000.0 with no upper bound gives "250k+".
    val startRange = this.lowerThreshold?.averageBalance?.let { "${it.divideBy1000()}k" } ?: "0"
    val endRange = this.upperThreshold?.averageBalance
        ?.let { " - ${it.divideBy1000()}k" } ?: "+"
    return "$startRange$endRange"
}

/**
 * Divide the raw balance by 1000 and truncate it to int
 */
fun Double.divideBy1000(): Int {
    // toInt truncates toward zero, so 1999.0 becomes 1 and -1500.0 becomes -1.
    return (this / 1000).toInt()
}
