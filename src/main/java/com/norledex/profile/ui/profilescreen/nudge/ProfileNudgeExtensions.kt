/*
 * Builds the header data for the profile screen's tier nudge from an account tier: background
 * color, icon, title, description text and the tier itself. The result is built freshly on each
 * call, so screens get colors, drawables and localized text from one place without keeping any
 * state of their own.
 */
package com.norledex.profile.ui.profilescreen.nudge

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.accountstiers.ui.landing.components.HeaderIconDescriptionData
import com.norledex.profile.R
import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.theme.backgroundGray
import com.norledex.theme.BackgroundLightRed
import com.norledex.theme.cibcSecureRefColorLightBlue
import com.norledex.theme.cibcSecureRefColorLightTeal

/**
 * The function must be called from composition because painterResource and stringResource read the
 * current resources there, so the strings follow the active locale and configuration.
 */
@Composable
fun AccountTierType.getProfileNudgeData(): HeaderIconDescriptionData {
    // As a returned expression the when must cover every AccountTierType value, so adding a tier
    // without a branch here stops compilation instead of falling through silently.
    return when (this) {
        // NO_TIER keeps the gray background and pending icon but leaves title, description1 and
        // description2 empty.
        AccountTierType.NO_TIER -> HeaderIconDescriptionData(
            backgroundColor = backgroundGray,
            painterResource = painterResource(R.drawable.ic_pending_tier_header),
            title = "",
            tierType = AccountTierType.NO_TIER,
            description1 = "",
            description2 = ""
        )
        // The three tiers share the nudge_description text and leave description2 to its
        // default; only the color, globe icon and title differ.
        AccountTierType.TIER1 -> HeaderIconDescriptionData(
            backgroundColor = BackgroundLightRed,
            painterResource = painterResource(R.drawable.tier1_globe),
            title = stringResource(R.string.nudge_title_tier1),
            tierType = AccountTierType.TIER1,
            description1 = stringResource(R.string.nudge_description),
        )
        // TIER2 differs from TIER1 only in its light blue background, its tier2 globe and its own
        // title string; the tierType argument matches the receiver here as in every branch.
        AccountTierType.TIER2 -> HeaderIconDescriptionData(
            backgroundColor = cibcSecureRefColorLightBlue,
            painterResource = painterResource(R.drawable.tier2_globe),
            title = stringResource(R.string.nudge_title_tier2),
            tierType = AccountTierType.TIER2,
            description1 = stringResource(R.string.nudge_description),
        )
        // TIER3 uses the light teal background and the tier3 globe, and shares the
        // nudge_description text.
        AccountTierType.TIER3 -> HeaderIconDescriptionData(
            backgroundColor = cibcSecureRefColorLightTeal,
            painterResource = painterResource(R.drawable.tier3_globe),
            title = stringResource(R.string.nudge_title_tier3),
            tierType = AccountTierType.TIER3,
            description1 = stringResource(R.string.nudge_description),
        )
    }
}
