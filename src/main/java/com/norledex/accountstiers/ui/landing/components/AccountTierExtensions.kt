/*
 * Builds the display strings and header data for the account tier landing screen. getHeaderInfo
 * picks an icon, background colour and texts for each AccountTierType. For the three tiers it gets
 * the main description from resolveTierDescription, which chooses a template by member type and
 * fills it with a tier title. tierSliderTitle finds an amount range by tier code, turns its limits
 * into text with orDefault and getAmountWithoutDecimal, and puts them into the matching benefits
 * title. The functions keep no state, but getHeaderInfo loads painters, so it can only be called
 * during composition.
 */
package com.norledex.accountstiers.ui.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.norledex.accountstiers.ui.R
import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.services.api.mirator.models.replaceSequentialReplacements
import com.norledex.theme.backgroundGray
import com.norledex.theme.BackgroundLightRed
import com.norledex.theme.cibcSecureRefColorLightBlue
import com.norledex.theme.cibcSecureRefColorLightTeal
import com.norledex.tools.basic.CurrencyUtils

/**
 * Only indexes 1, 2 and 3 pick their own title. Any other value, such as 0, 4 or a negative, falls
 * back to tierOneTitle.
 */
fun MiraTorContentPresenter.getTierName(
    index: Int
): String = when (index) {
    1 -> tierOneTitle
    2 -> tierTwoTitle
    3 -> tierThreeTitle
    else -> tierOneTitle
}

/**
 * Formats this amount in CAD through CurrencyUtils with the fixed positional flags shown. The
 * result is turned into a String with toString.
 */
fun Double.getAmountWithoutDecimal(): String =
    CurrencyUtils.formatCurrency(
        this,
        CurrencyUtils.Currency.CAD.code,
        true,
        1,
        false,
        false
    ).toString()

/**
 * Null gives an empty string, and input shorter than four characters comes back unchanged. For
 * example, "4500123412341234" becomes "**** **** ****  1234", with two spaces before the last four
 * digits.
 */
fun String?.maskCardNumber(): String {
    if (this == null) return ""
    if (length < 4) return this
    val lastFour = takeLast(4)
    return "**** **** ****  $lastFour"
}

/**
 * It is marked Composable because painterResource only works inside composition. The
 * isPreviousTier flag switches the description, info text and header text in every branch.
 */
@Composable
fun AccountTierType.getHeaderInfo(
    isStaffMember: Boolean,
    isPrivateWealth: Boolean,
    tiersContent: MiraTorContentPresenter,
    isPreviousTier: Boolean
): HeaderIconDescriptionData = when (this) {
    // With no tier, the title is empty. For a previous tier, description2 is null and
    // alertMessagePreviousTier is used for both the info text and its content description.
    // Otherwise the pending texts and the pending accessibility text are used.
    AccountTierType.NO_TIER -> {
        val icon = painterResource(id = R.drawable.ic_pending_tier_header)
        val bgColor = backgroundGray
        HeaderIconDescriptionData(
            backgroundColor = bgColor,
            painterResource = icon,
            tierType = AccountTierType.NO_TIER,
            description1 = if (isPreviousTier) tiersContent.previousTierDescription else tiersContent.tierDescriptionPendingOne,
            description2 = if (!isPreviousTier) tiersContent.tierDescriptionPendingTwo else null,
            infoText = if (isPreviousTier) tiersContent.alertMessagePreviousTier else tiersContent.alertMessagePendingTier,
            infoTextContentDescription = if (isPreviousTier) tiersContent.alertMessagePreviousTier else tiersContent.accessibilityPendingInfo,
            title = "",
            isPreviousTierConsidered = isPreviousTier
        )
    }

    // The tierOneTitle goes into the description template and is also used as the title. The
    // header shows previousTierTitle or tierTitle, and infoText is set only for a previous tier.
    AccountTierType.TIER1 -> {
        val icon = painterResource(id = R.drawable.tier1_globe)
        val bgColor = BackgroundLightRed
        val tierTitle =
            if (isPreviousTier) tiersContent.previousTierTitle else tiersContent.tierTitle
        HeaderIconDescriptionData(
            backgroundColor = bgColor,
            painterResource = icon,
            tierType = AccountTierType.TIER1,
            description1 = resolveTierDescription(
                isPrevTier = isPreviousTier,
                tiersContent = tiersContent,
                isStaffMember = isStaffMember,
                isPrivateWealth = isPrivateWealth,
                tierTitle = tiersContent.tierOneTitle
            ),
            infoText = if (isPreviousTier) tiersContent.alertMessagePreviousTier else null,
            title = tiersContent.tierOneTitle,
            header = tierTitle,
            isPreviousTierConsidered = isPreviousTier
        )
    }

    // Follows the same pattern as TIER1, but with the tier-two icon, light blue colour and
    // tierTwoTitle.
    AccountTierType.TIER2 -> {
        val icon = painterResource(id = R.drawable.tier2_globe)
        val bgColor = cibcSecureRefColorLightBlue
        val tierTitle =
            if (isPreviousTier) tiersContent.previousTierTitle else tiersContent.tierTitle
        HeaderIconDescriptionData(
            backgroundColor = bgColor,
            painterResource = icon,
            tierType = AccountTierType.TIER2,
            description1 = resolveTierDescription(
                isPrevTier = isPreviousTier,
                tiersContent = tiersContent,
                isStaffMember = isStaffMember,
                isPrivateWealth = isPrivateWealth,
                tierTitle = tiersContent.tierTwoTitle
            ),
            infoText = if (isPreviousTier) tiersContent.alertMessagePreviousTier else null,
            title = tiersContent.tierTwoTitle,
            header = tierTitle,
            isPreviousTierConsidered = isPreviousTier

        )
    }

    // Follows the same pattern as TIER1, but with the tier-three icon, light teal colour and
    // tierThreeTitle.
    AccountTierType.TIER3 -> {
        val icon = painterResource(id = R.drawable.tier3_globe)
        val bgColor = cibcSecureRefColorLightTeal
        val tierTitle =
            if (isPreviousTier) tiersContent.previousTierTitle else tiersContent.tierTitle
        HeaderIconDescriptionData(
            backgroundColor = bgColor,
            painterResource = icon,
            tierType = AccountTierType.TIER3,
            description1 = resolveTierDescription(
                isPrevTier = isPreviousTier,
                tiersContent = tiersContent,
                isStaffMember = isStaffMember,
                isPrivateWealth = isPrivateWealth,
                tierTitle = tiersContent.tierThreeTitle
            ),
            infoText = if (isPreviousTier) tiersContent.alertMessagePreviousTier else null,
            title = tiersContent.tierThreeTitle,
            header = tierTitle,
            isPreviousTierConsidered = isPreviousTier

        )
    }
}

/**
 * Logic for resolving the dynamic tier description based on member type.
 */
fun resolveTierDescription(
    isPrevTier: Boolean,
    tiersContent: MiraTorContentPresenter,
    isStaffMember: Boolean,
    isPrivateWealth: Boolean,
    tierTitle: String
): String {
    // The order of checks sets priority: previous tier beats staff, and staff beats private
    // wealth. For example, staff plus private wealth gives the staff template, and a previous tier
    // ignores both flags.
    val rawTemplate = when {
        isPrevTier -> tiersContent.previousTierDescription
        isStaffMember -> tiersContent.tierDescriptionStaffMemberHtml
        isPrivateWealth -> tiersContent.tierDescriptionPrivateWealthHtml
        else -> tiersContent.tierDescriptionRegularHtml
    }

    // The chosen template gets tierTitle as its sequential replacement value.
    return rawTemplate.replaceSequentialReplacements(tierTitle)
}

/**
 * Builds the slider title for the tier whose code matches the given index.
 */
fun MiraTorUiState.tierSliderTitle(
    index: Int
): String {

        // 1. Find the range whose tier code (parsed as Int) matches the index
    val activeRange = tierSliderAmountRanges.find { it.tierCode.toInt() == index }
        // 2. Fall back to the range with the lowest tier code if none matches
        ?: tierSliderAmountRanges.minByOrNull { it.tierCode.toInt() }

        // 3. Determine content string based on the active code
    val content = this.content
    // This is null only when tierSliderAmountRanges is empty, which leads to "Unknown Tier". Note
    // that the lookup above calls toInt, which throws NumberFormatException for a non-numeric
    // code.
    val activeCodeStr = activeRange?.tierCode

    // Tier one fills in only the upper limit, tier two fills in the lower then the upper limit,
    // and tier three fills in only the lower limit. A missing limit becomes 0.0 through orDefault
    // before it is formatted.
    return when {
        // Path 1: Tier 1
        activeCodeStr == AccountTierType.TIER1.type ->
            content.benefitsOneTitle.replaceSequentialReplacements(activeRange?.upperLimit.orDefault().getAmountWithoutDecimal())

        // Path 2: Tier 2
        activeCodeStr == AccountTierType.TIER2.type ->
            content.benefitsTwoTitle.replaceSequentialReplacements(
                activeRange?.lowerLimit.orDefault().getAmountWithoutDecimal(),
                activeRange?.upperLimit.orDefault().getAmountWithoutDecimal()
            )

        // Path 3: Tier 3
        activeCodeStr == AccountTierType.TIER3.type ->
            content.benefitsThreeTitle.replaceSequentialReplacements(activeRange?.lowerLimit.orDefault().getAmountWithoutDecimal())

        else -> "Unknown Tier"
    }
}

/** Returns this value, or 0.0 when it is null. */
fun Double?.orDefault(): Double = this ?: 0.0
