/*
 * Renders the installment options screen as a stateless composable. Everything it shows comes from
 * the presenters passed in and from DalteTraOptionsUiState, and every user action goes back
 * through a callback instead of changing state here. A scrolling column shows these sections in
 * order: transaction summary, plan option cards with their validation alert, a help link, payment
 * details, terms links, the terms error banner and the consent checkbox. A row of cancel and
 * confirm buttons is drawn over the bottom of the same Box. Selections, checkbox changes and
 * validation results appear only after the caller passes an updated uiState back in.
 */
package com.norledex.daltetra.ui.options

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.composeui.components.alerts.AlertInlineState
import com.norledex.composeui.components.alerts.InlineAlertType
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.composeui.components.button.localColorChange
import com.norledex.daltetra.R
import com.norledex.daltetra.ui.components.ClickableLinkWithIcon
import com.norledex.daltetra.ui.components.DetailRowWithTitleSubtitleValue
import com.norledex.daltetra.ui.components.DetailRowWithTitleSubtitleValueIcon
import com.norledex.daltetra.ui.components.InfoChip
import com.norledex.daltetra.ui.components.InfoDisclaimer
import com.norledex.daltetra.ui.components.InlineAlert
import com.norledex.daltetra.ui.components.LabelledCheckBox
import com.norledex.daltetra.ui.options.components.ClickableOptionsCardSelection
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsUiState
import com.norledex.daltetra.ui.screens.options.presenters.FooterButtonsPresenter
import com.norledex.daltetra.ui.screens.options.presenters.NeedMoreInfoPresenter
import com.norledex.daltetra.ui.screens.options.presenters.OptionsDetailsPresenter
import com.norledex.daltetra.ui.screens.options.presenters.PlanOptionGroupPresenter
import com.norledex.daltetra.ui.screens.options.presenters.TermsAndConditionsPresenter
import com.norledex.daltetra.ui.screens.options.presenters.TransactionPresenter
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcRed
import com.norledex.theme.cibcSecureRefColorWhite
import com.norledex.theme.darkBlue
import com.norledex.theme.divider
import com.norledex.theme.spacing
import com.norledex.theme.textDark

/**
 * Draws the whole screen from its arguments. Each nullable presenter guards one section: a null
 * transactionPresenter, planOptionGroupPresenter or optionsDetailsPresenter leaves that section
 * out, while the dividers between sections are still drawn. needMoreInfoPresenter,
 * termsAndConditionsPresenter and footerButtonsPresenter are not nullable, and the help link, the
 * main terms link, the checkbox and both buttons that use them always render.
 */
@Composable
@Suppress("LongParameterList")
internal fun OptionsScreenContent(
    modifier: Modifier,
    transactionPresenter: TransactionPresenter?,
    planOptionGroupPresenter: PlanOptionGroupPresenter?,
    needMoreInfoPresenter: NeedMoreInfoPresenter,
    onNeedMoreInfoClick: (NeedMoreInfoPresenter) -> Unit,
    optionsDetailsPresenter: OptionsDetailsPresenter?,
    onMonthlyPaymentInfoClick: () -> Unit,
    onOneTimeFeeInfoClick: () -> Unit,
    onTotalAmountInfoClick: () -> Unit,
    uiState: DalteTraOptionsUiState,
    termsAndConditionsPresenter: TermsAndConditionsPresenter,
    onTermsLinkClick: (String) -> Unit,
    onCheckBoxChanged: (Boolean) -> Unit,
    onOptionSelected: (Int) -> Unit,
    footerButtonsPresenter: FooterButtonsPresenter,
    onConfirmClick: (Boolean, Int?) -> Unit,
    onCancelClick: () -> Unit
) {
    // The Box lets the footer Row overlay the scrolling Column, and the horizontal padding set
    // here applies to both of them.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12),
    ) {
        // The bottom padding of sizeRef72 adds space after the last item, so the checkbox can
        // scroll up clear of the footer buttons drawn on top of the column. rememberScrollState
        // keeps the scroll position across recompositions.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(bottom = MaterialTheme.spacing.generic.sizeRef72)) {
            // The transaction row is drawn only when a presenter is given.
            transactionPresenter?.let { presenter ->
                DetailRowWithTitleSubtitleValue(
                    modifier = Modifier,
                    title = presenter.transactionDate(),
                    subTitle = presenter.transactionDescription(),
                    value = presenter.transactionAmount()
                )
            }
            Divider(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef2), color = divider)
            // The header, option alert, chip and cards all sit inside this let. Without a plan
            // presenter none of them appear, even if uiState holds an invalid option validation.
            planOptionGroupPresenter?.let { presenter ->
                Text(
                    modifier = Modifier
                        .padding(
                            top = MaterialTheme.spacing.generic.sizeRef3,
                            bottom = MaterialTheme.spacing.generic.sizeRef7
                        )
                        .fillMaxWidth(),
                    text = presenter.sectionHeader,
                    style = BankingTheme.typography.headingSmall,
                    color = textDark,
                    textAlign = TextAlign.Start,
                    fontSize = AnalyticsUtils.getTextSizeValue(MaterialTheme)
                )
                // The alert shows only when a validation result exists and is not valid, so a null
                // result shows nothing. A missing ruleBroken or message still shows the alert,
                // with empty text, through orEmpty.
                uiState.validateOptionSelected?.takeIf { !it.valid }?.let {
                    InlineAlert(
                        modifier = Modifier
                            .padding(bottom = MaterialTheme.spacing.generic.sizeRef16),
                        alertInlineState = AlertInlineState(
                            alertMessage = it.ruleBroken?.message.orEmpty(),
                            alertType = InlineAlertType.ERROR
                        ),
                    )
                }
                // uiState decides whether the chip is visible, while its text comes from the
                // presenter.
                if (uiState.showSpecialMerchantTitle) {
                    InfoChip(
                        text = presenter.specialMerchantTitle,
                        color = darkBlue,
                        modifier = Modifier
                            .width(
                                MaterialTheme.spacing.generic.sizeRef260
                            ),
                    )
                }
                // The highlighted card follows uiState.selectedOptionIndex, so a tap shows as
                // selected only after the caller updates uiState. A null index from the card
                // callback is dropped, so onOptionSelected receives only non-null indices.
                ClickableOptionsCardSelection(
                    planOptionsGroupPresenter = presenter,
                    selectedCardIndex = uiState.selectedOptionIndex,
                    onCardSelected = { it?.let(onOptionSelected) }
                )
            }
            // The presenter itself is handed to the callback, and what the help action shows is
            // left to the caller.
            ClickableLinkWithIcon(
                modifier = Modifier
                    .padding(MaterialTheme.spacing.generic.sizeRef6),
                onClick = { onNeedMoreInfoClick(needMoreInfoPresenter) },
                title = needMoreInfoPresenter.title,
                style = BankingTheme.typography.captionSemiBold,
            )
            Divider(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef2), color = divider)
            // Three detail rows follow: monthly payment, one-time installment fee and total
            // amount. Each has an info icon wired to its own callback, and the total row passes no
            // subtitle.
            optionsDetailsPresenter?.let { presenter ->
                DetailRowWithTitleSubtitleValueIcon(
                    title = optionsDetailsPresenter.monthlyPaymentTitle(),
                    subtitle = optionsDetailsPresenter.monthlyPaymentSubtitle,
                    value = optionsDetailsPresenter.monthlyPaymentAmount(),
                    showIcon = true,
                    iconContentDescription = optionsDetailsPresenter.monthlyPaymentInfoButtonAccessibilityText,
                    onIconClick = { onMonthlyPaymentInfoClick() }
                    )
                DetailRowWithTitleSubtitleValueIcon(
                    title = optionsDetailsPresenter.oneTimeInstallmentFeeTitle(),
                    subtitle = optionsDetailsPresenter.oneTimeInstallmentFeeSubtitle,
                    value = optionsDetailsPresenter.oneTimeInstallmentFeeAmount(),
                    showIcon = true,
                    iconContentDescription = optionsDetailsPresenter.oneTimeInstallmentFeeInfoButtonAccessibilityText,
                    onIconClick = { onOneTimeFeeInfoClick() }
                    )
                DetailRowWithTitleSubtitleValueIcon(
                    title = presenter.totalAmountTitle(),
                    subtitle = null,
                    value = presenter.totalAmount(),
                    showIcon = true,
                    iconContentDescription = optionsDetailsPresenter.totalAmountInfoButtonAccessibilityText,
                    onIconClick = { onTotalAmountInfoClick() }
                )
            }
            Divider(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef2), color = divider)
            // The disclaimer, and the second terms link further down, depend on
            // isQuebecUserAndLocaleEn being true.
            if (uiState.isQuebecUserAndLocaleEn) {
                InfoDisclaimer(
                    text = termsAndConditionsPresenter.disclaimerForQuebecUser
                )
            }
            // The general terms link is always shown. It passes the URL string to
            // onTermsLinkClick, and opening it is left to the caller.
            ClickableLinkWithIcon(
                modifier = Modifier
                    .padding(MaterialTheme.spacing.generic.sizeRef6),
                onClick = { onTermsLinkClick(termsAndConditionsPresenter.termsAndConditionUrl) },
                title = termsAndConditionsPresenter.termsConditionLinkText(),
                iconRes = R.drawable.ic_external_link_red
            )

            if (uiState.isQuebecUserAndLocaleEn) {
                // The extra link needs both the uiState flag and a non-null link text. If the text
                // is null, no link appears even when the flag is set.
                termsAndConditionsPresenter.termsAndConditionLinkQuebecEnLinkText?.let {
                    ClickableLinkWithIcon(
                        modifier = Modifier
                            .padding(MaterialTheme.spacing.generic.sizeRef6),
                        onClick = { onTermsLinkClick(termsAndConditionsPresenter.termsAndConditionLinkQuebecEnURL) },
                        title = it,
                        iconRes = R.drawable.ic_external_link_red
                    )
                }
            }
            // This follows the same rule as the option alert. A full-width banner in the error
            // color appears only after a terms validation that is not valid, showing the broken
            // rule's message or empty text.
            uiState.validateTermsAndCondition?.takeIf { !it.valid }?.let {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = BankingTheme.colors.error)
                        .padding(
                            horizontal = MaterialTheme.spacing.generic.sizeRef5,
                            vertical = MaterialTheme.spacing.generic.sizeRef15
                        )
                ) {
                    Text(
                        modifier = Modifier
                            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef6),
                        style = BankingTheme.typography.bodySmall,
                        text = it.ruleBroken?.message.orEmpty(),
                        color = BankingTheme.colors.onError
                    )
                }
            }
            // The checked state is read from uiState, so a toggle shows only once the caller
            // updates checkBoxSelected. The label color changes only when validation explicitly
            // failed (valid == false). Both a null result and a valid one use darkBlue.
            LabelledCheckBox(
                modifier = Modifier,
                label = termsAndConditionsPresenter.termsAndConditionConsentLabel(),
                textColor = if (uiState.validateTermsAndCondition?.valid == false) BankingTheme.colors.onError else darkBlue,
                checked = uiState.checkBoxSelected,
                onCheckedChange = { onCheckBoxChanged(it) }
            )
        }

        // Footer buttons stay pinned to the bottom, above the scrolling content
        Row(
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .background(color = cibcSecureRefColorWhite)
                .padding(
                    vertical = MaterialTheme.spacing.generic.sizeRef4
                ),
            verticalAlignment = Alignment.Top
        ) {
            // The provider scopes the red theme color to the cancel button only, so the confirm
            // button keeps its default colors.
            CompositionLocalProvider(localColorChange provides cibcSecureRefColorCibcRed) {
                // Cancel is passed fraction 0.5f. Confirm then fills the row width left after the
                // spacer through weight(1f).
                ButtonSecondary(
                    text = footerButtonsPresenter.cancelButtonLabel,
                    fraction = 0.5f,
                    onClick = onCancelClick
                )
            }
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))
            // Confirm reports the current uiState values: the checkbox state and the possibly null
            // selected index. It checks neither here. The alerts and banner above change only
            // through the validation results the caller puts into uiState.
            ButtonPrimary(
                modifier = Modifier.weight(1f),
                onClick = { onConfirmClick(uiState.checkBoxSelected, uiState.selectedOptionIndex) },
                text = footerButtonsPresenter.confirmButtonLabel
            )
        }
    }
}
