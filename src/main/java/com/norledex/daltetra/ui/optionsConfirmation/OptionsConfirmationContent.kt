/*
 * Builds a confirmation screen: a banner, a reference number, itemised plan rows, a divider, a
 * larger total row and an information banner stacked in a scrolling column, with a continue button
 * pinned across the bottom. All visible text comes from the three presenters passed in. Taps on
 * the two info icons and on the button go straight to the caller's lambdas. Apart from the scroll
 * position, the composable keeps no state of its own, so what it shows depends only on the
 * presenters it receives.
 */
package com.norledex.daltetra.ui.optionsConfirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.daltetra.ui.components.DetailRowWithTitleSubtitleValueIcon
import com.norledex.daltetra.ui.optionsConfirmation.components.ConfirmationBanner
import com.norledex.daltetra.ui.optionsConfirmation.components.ImportantInfoBanner
import com.norledex.daltetra.ui.optionsConfirmation.components.ReferenceNumber
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.ConfirmationBannerPresenter
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.ConfirmationDetailsPresenter
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.FooterButtonPresenter
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.theme.divider
import com.norledex.theme.spacing

/**
 * Stateless entry point where the caller's modifier is applied only to the outer Box and each
 * child starts from a fresh Modifier; the two info callbacks are typed () -> Unit?, and only the
 * button callback is a plain () -> Unit.
 */
@Composable
fun OptionsConfirmationContent(
    modifier: Modifier,
    footerButtonPresenter: FooterButtonPresenter,
    onContinueBankingClick: () -> Unit,
    confirmationBannerPresenter: ConfirmationBannerPresenter,
    confirmationDetailsPresenter: ConfirmationDetailsPresenter,
    onMonthlyPaymentInfoClick: () -> Unit?,
    onOneTimeInstallmentFeeInfoClick: () -> Unit?
){
    // Box stacks its children in declaration order, so the Column is laid out first and the
    // ButtonPrimary declared after it is drawn on top wherever the two overlap at the bottom edge.
    Box(
        modifier = modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // Because padding comes after verticalScroll, the bottom inset becomes blank space at the
        // end of the scrolled content, which lets the last rows scroll up past the pinned button
        // instead of staying hidden beneath it; rememberScrollState keeps the offset across
        // recompositions.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .padding(bottom = MaterialTheme.spacing.generic.sizeRef72)
        ) {
            // Heading and body are passed by position, so their order must match
            // ConfirmationBanner's parameter order.
            ConfirmationBanner(
                confirmationBannerPresenter.heading,
                confirmationBannerPresenter.body
            )
            // formatedReferenceNumber() is called during composition, so it runs again on every
            // recomposition of this function rather than once.
            ReferenceNumber(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.generic.sizeRef12,
                    end = MaterialTheme.spacing.generic.sizeRef12,
                    top = MaterialTheme.spacing.generic.sizeRef40
                ),
                referenceNumber = confirmationDetailsPresenter.formatedReferenceNumber(),
                contentDesc = ""
            )
            // One horizontal inset is shared by every detail row, the divider and the info banner
            // so their edges line up; ReferenceNumber uses the same MaterialTheme.spacing.generic.sizeRef12 value for
            // start and end.
            val horizontalPadding = MaterialTheme.spacing.generic.sizeRef12
            // With subtitle null and showIcon false, this row shows only its title and value, as
            // do the interest-rate, date and total rows.
            DetailRowWithTitleSubtitleValueIcon(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                title = confirmationDetailsPresenter.selectedPlanLabel,
                subtitle = null,
                value = confirmationDetailsPresenter.selectedPlanTermLength,
                showIcon = false
            )
            DetailRowWithTitleSubtitleValueIcon(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                title = confirmationDetailsPresenter.interestRateLabel,
                subtitle = null,
                value = confirmationDetailsPresenter.interestRate,
                showIcon = false
            )
            // Only this row and the one-time fee row set showIcon and onIconClick, so these two
            // are the tappable rows; the callbacks return Unit? and their result is ignored by the
            // wrapping lambda.
            DetailRowWithTitleSubtitleValueIcon(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                title = confirmationDetailsPresenter.monthlyPaymentLabel,
                subtitle = null,
                value = confirmationDetailsPresenter.monthlyPaymentAmount,
                showIcon = true,
                onIconClick = { onMonthlyPaymentInfoClick() }
            )
            DetailRowWithTitleSubtitleValueIcon(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                title = confirmationDetailsPresenter.oneTimeInstallmentFeeLabel,
                subtitle = null,
                value = confirmationDetailsPresenter.oneTimeInstallmentFeeAmount,
                showIcon = true,
                onIconClick = { onOneTimeInstallmentFeeInfoClick() }
            )
            // formattedDate() is evaluated on each recomposition, like the reference number.
            DetailRowWithTitleSubtitleValueIcon(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                title = confirmationDetailsPresenter.dateLabel,
                subtitle = null,
                value = confirmationDetailsPresenter.formattedDate(),
                showIcon = false
            )
            // Separates the itemised rows from the total below it; the vertical padding spaces it
            // off both neighbours, and its thickness is taken from the spacing scale instead of a
            // fixed dp value.
            Divider(
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef12,
                    horizontal = horizontalPadding),
                color = divider,
                thickness = MaterialTheme.spacing.generic.sizeRef2
            )
            // The total row is the only one that overrides fontSize, setting it apart from
            // the itemised rows.
            DetailRowWithTitleSubtitleValueIcon(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                title = confirmationDetailsPresenter.totalAmountLabel,
                fontSize = AnalyticsUtils.getTextSizeValue(MaterialTheme),
                subtitle = null,
                value = confirmationDetailsPresenter.totalAmount,
                showIcon = false
            )
            // selected is fixed to true, so this banner always shows with its body text visible on
            // this screen.
            ImportantInfoBanner(
                modifier = Modifier.padding(horizontal = horizontalPadding,
                    vertical = MaterialTheme.spacing.generic.sizeRef10),
                selected = true,
                title = confirmationDetailsPresenter.importantInfoBannerHeader
            ) {
                // The body text is passed as the banner's slot content with no style arguments, so
                // its look depends on whatever text style is in effect inside ImportantInfoBanner.
                Text(text = confirmationDetailsPresenter.importantInfoBannerBody)
            }

        }

        // Footer button pinned to the bottom, above the scrolling details
        ButtonPrimary(
            modifier = Modifier
                .background(Color.White)
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef10,
                    vertical = MaterialTheme.spacing.generic.sizeRef16
                ),
            text = footerButtonPresenter.continueBankingButtonLabel,
            onClick = { onContinueBankingClick() }
        )
    }
}
