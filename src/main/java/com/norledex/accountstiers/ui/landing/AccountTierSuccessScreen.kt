/*
 * Renders the account tier landing screen from a loaded MiraTorUiState as one vertically scrolling
 * column. The state's tier type, progress range, rebate data and content strings feed the child
 * components in a fixed order: header, an optional summary section, the benefits heading and tier
 * card, the terms, and the footer call to action. User actions leave the screen only through the
 * callback parameters, and the only state kept here is the scroll position. The hidden-balance
 * flag and the client segment decide which parts of the summary section appear.
 */
package com.norledex.accountstiers.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.fragment.app.horizontalPadding
import androidx.fragment.app.themedBackground
import com.norledex.accountstiers.ui.landing.components.AverageBalanceProgressContent
import com.norledex.accountstiers.ui.landing.components.BottomCtaFooter
import com.norledex.accountstiers.ui.landing.components.ExpandableTermsCondition
import com.norledex.accountstiers.ui.landing.components.HeaderIconDescription
import com.norledex.accountstiers.ui.landing.components.TierCard
import com.norledex.accountstiers.ui.landing.components.TierRebatesCard
import com.norledex.accountstiers.ui.landing.components.getHeaderInfo
import com.norledex.accounttiersdomain.api.analytics.ActionBenefits
import com.norledex.accounttiersdomain.api.analytics.InfoButtonType
import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The last four callbacks default to no-ops, so callers that ignore those events can leave them
 * out. The first three have no default and must always be supplied.
 */
@Composable
fun AccountTierSuccessScreen(
    contentPadding: PaddingValues,
    miraTorUiState: MiraTorUiState,
    isBalanceHidden: Boolean,
    isClientSegmentPwm: Boolean,
    isPreviousTierShown: Boolean,
    onBottomSheetClicked: () -> Unit,
    viewMoreClickLink: () -> Unit,
    serviceFeeBrochureClick: (String) -> Unit,
    onInfoButtonClick: (InfoButtonType) -> Unit = {},
    onActionBenefitsClick: (ActionBenefits) -> Unit = {},
    onTermsExpandedChange: (Boolean) -> Unit = {},
    onHeaderInfoClick: () -> Unit = {}
) {
    // These values are read once into locals so the nested composables below use plain values;
    // rebatesCardData is nullable and decides whether the summary section exists.
    val userTierType = miraTorUiState.userTierType
    val tierProgressRange = miraTorUiState.tierProgressRange
    val rebatesCardData = miraTorUiState.rebatesCardData
    val content = miraTorUiState.content

    // Background comes before padding, so the colour also fills the padded edge. Padding comes
    // before verticalScroll, so the padding stays fixed while the content scrolls inside it.
    // rememberScrollState keeps the position across recompositions.
    Column(
        Modifier
            .background(BankingTheme.colors.background)
            .padding(contentPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header text and background colour depend on the tier, the hidden-balance flag, the
        // previous-tier flag and the state's isPreviousTierConsidered value. The returned colour
        // is also applied as the header's background.
        val headerInfo = userTierType.getHeaderInfo(isBalanceHidden, isPreviousTierShown, content, miraTorUiState.isPreviousTierConsidered)
        HeaderIconDescription(
            modifier = MaterialTheme.themedBackground(Modifier.background(headerInfo.backgroundColor)),
            data = headerInfo,
            onInfoClick = onHeaderInfoClick
        )

        // The summary section shows only when rebate data is present and at least one of its two
        // checks is true. Otherwise the layout goes straight to the spacer above the benefits
        // heading.
        rebatesCardData?.let { data ->
            if (data.showRebatesCard() || data.showRebateAmount()) {
                Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef32))

                Text(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.horizontalPadding())
                        .semantics {
                            // Marking the title as a heading lets screen readers jump between
                            // section titles.
                            heading()
                        },
                    text = content.summarySectionHeader.uppercase(),
                    style = BankingTheme.typography.allCapsHeading,
                    color = BankingTheme.colors.onSurface
                )
                Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef12))

                // The progress view needs a visible balance and is skipped only for PWM clients on
                // TIER3. For example, a visible balance with PWM on TIER3 hides it, PWM on TIER2
                // shows it, and any tier shows it for non-PWM clients.
                if (!isBalanceHidden && (!isClientSegmentPwm || userTierType != AccountTierType.TIER3)) {
                    AverageBalanceProgressContent(
                        modifier = Modifier.padding(horizontal = MaterialTheme.horizontalPadding()),
                        range = tierProgressRange,
                        tiersContent = content,
                        uiState = miraTorUiState,
                        onCaptureActionButtonInfoType = onInfoButtonClick
                    )
                    Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef16))
                }

                // The rebates card shows whenever the section does, even with the balance hidden.
                // Its side padding is a fixed spacing value rather than horizontalPadding().
                TierRebatesCard(
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                    data = data,
                    tiersContent = content,
                    onInfoClick = onInfoButtonClick
                )
            }
        }

        Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef32))

        Text(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.horizontalPadding())
                .semantics {
                    heading()
                },
            text = content.benefitsSectionHeader.uppercase(),
            style = BankingTheme.typography.allCapsHeading,
            color = BankingTheme.colors.onSurface
        )
        Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef12))

        // The card reports a tab index, which selectedTab maps through ActionBenefits.entries[it].
        // The tab order must therefore match the enum's declaration order, and an index outside
        // that range throws IndexOutOfBoundsException.
        TierCard(
            modifier = Modifier.padding(
                start = MaterialTheme.horizontalPadding(),
                end = MaterialTheme.horizontalPadding()
            ),
            miraTorUiState = miraTorUiState,
            selectedTab = { onActionBenefitsClick(ActionBenefits.entries[it]) },
            viewMoreClickLink = viewMoreClickLink
        )

        // The clickable terms are passed in order, personal service first and important info
        // second. Taps on them reach serviceFeeBrochureClick as a String.
        ExpandableTermsCondition(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.horizontalPadding(),
                vertical = MaterialTheme.spacing.generic.sizeRef20
            ),
            termsTitle = content.termsTitle,
            termsConditions = content.termsContent,
            clickableTerms = arrayOf(
                content.termsClickablePersonalService,
                content.termsClickableImportantInfo
            ),
            serviceFeeBrochureClick = serviceFeeBrochureClick,
            onExpandedChange = onTermsExpandedChange
        )

        // The footer comes last and has 32 bottom padding so it clears the end of the scroll area;
        // tapping it calls onBottomSheetClicked.
        BottomCtaFooter(
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.generic.sizeRef32),
            ctaLabel = content.fundAccountsTitle,
            description = content.footerTitle,
            onClick = onBottomSheetClicked
        )
    }
}
