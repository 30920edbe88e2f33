package com.norledex.app.modules.systemaccess.verifyme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.VerificationCancelAction
import com.norledex.app.modules.systemaccess.verifyme.tools.components.DigitalAssetInfoDialog
import com.norledex.tools.basic.DisplayUtils
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.theme.horizontalSpacing
import com.norledex.theme.verticalSpacing

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.app.R
import app.compose.paddingSizeRef16
import com.norledex.app.modules.systemaccess.verifyme.tools.components.CenterHeader
import com.norledex.app.modules.systemaccess.verifyme.tools.components.InfoConfirmationMessage
import com.norledex.app.modules.systemaccess.verifyme.tools.components.VerifyInfoComponent
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.alerts.AlertGlobal
import com.norledex.composeui.components.alerts.AlertInlineState
import com.norledex.composeui.components.alerts.InlineAlert
import com.norledex.composeui.components.alerts.InlineAlertType
import com.norledex.ebanking.models.systemaccess.verifyme.DigitalAsset
import com.norledex.models.StatusInfoState
import com.norledex.theme.BankingTheme
import com.norledex.theme.divider
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.system.AccessibilityUtils

/**
 * Province code that marks a Quebec user.
 */
const val QUEBEC_PROVINCE_KEY = "QC"

/**
 * Sample asset shown by the previews.
 */
internal val asset_data = DigitalAsset(
    lastName = "Doe",
    firstName = "Jane",
    email = "jane.doe@example.com",
    dob = "1990-01-31"
)

/**
 * The four previews cover English and French, each with and without the terms section.
 */
@Preview(device = "id:pixel_2", locale = "en")
@Composable
fun DigitalAssetIdentityVerificationQCUserScreenPreview() {
    BankingTheme {
        DigitalAssetIdentityVerificationScreen(
            asset = asset_data,
            showTermsAndConditions = true
        )
    }
}

@Preview(device = "id:pixel_2", locale = "fr")
@Composable
fun DigitalAssetIdentityVerificationQCUserScreenFRPreview() {
    BankingTheme {
        DigitalAssetIdentityVerificationScreen(
            asset = asset_data,
            showTermsAndConditions = true
        )
    }
}

@Preview(device = "id:pixel_2", locale = "en")
@Composable
fun DigitalAssetIdentityVerificationScreenPreview() {
    BankingTheme {
        DigitalAssetIdentityVerificationScreen(
            asset = asset_data
        )
    }
}

@Preview(device = "id:pixel_2", locale = "fr")
@Composable
fun DigitalAssetIdentityVerificationScreenFRPreview() {
    BankingTheme {
        DigitalAssetIdentityVerificationScreen(
            asset = asset_data
        )
    }
}

/**
 * Confirmation screen listing the user's digital asset details (name, address, phone, email, date
 * of birth) for yes/no approval. All callbacks default to no-ops so previews can render it without
 * wiring.
 */
@Composable
fun DigitalAssetIdentityVerificationScreen(
    modifier: Modifier = Modifier,
    onContinue : () -> Unit = {},
    onCancel : () -> Unit = {},
    onBack : () -> Unit = {},
    onInfoClick : () -> Unit = {},
    showTermsAndConditions : Boolean = false,
    asset: DigitalAsset?
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CenterHeader(onClick = onBack,
            title = stringResource(R.string.systemaccess_verifyme_digitalasset_nav_title))

        // The caller's modifier goes on this scrolling middle column and is reused on most
        // children; weight(1f) lets the column take only the height left after the header and the
        // button row, so the buttons stay pinned at the bottom while this part scrolls.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)) {

            // The global alert carries the information description as its title and has its own
            // icon description for accessibility.
            AlertGlobal(
                modifier = modifier
                    .padding(horizontal = MaterialTheme.horizontalSpacing)
                    .padding(top = MaterialTheme.verticalSpacing),
                status = StatusInfoState(
                    text =
                    stringResource(R.string.systemaccess_verifyme_digitalasset_information_description)
                ),
                iconDescription = stringResource(R.string.systemaccess_verifyme_digitalasset_information_icon_description)
            )

            val text = stringResource(R.string.systemaccess_verifyme_digitalasset_description)
            HtmlText(
                modifier = paddingSizeRef16(
                    MaterialTheme,
                    Modifier
                ),
                html = text,
                style = BankingTheme.typography.caption
            )

            Text(

                style = MaterialTheme.styles.billPaymentVerficationHeaderTitle,
                text = stringResource(R.string.systemaccess_verifyme_digitalasset_heading),
                modifier = modifier
                    .padding(start = MaterialTheme.horizontalSpacing)
                    .padding(vertical = MaterialTheme.verticalSpacing)
            )

            Divider(
                color = divider,
                modifier = Modifier
                    .height(MaterialTheme.spacing.generic.sizeRef2)
                    .padding(horizontal = MaterialTheme.verticalSpacing)
            )

            Spacer(modifier = Modifier.padding(bottom = MaterialTheme.verticalSpacing))

            // Each field falls back to the "not on file" string when the asset, or the nested
            // address or phone, is null, so a null asset still renders every row.
            VerifyInfoComponent(
                modifier = modifier
                    .padding(horizontal = MaterialTheme.horizontalSpacing),
                title = stringResource(R.string.systemaccess_verifyme_digitalasset_name),
                subTitle = asset?.formattedFullName() ?: stringResource(id = R.string.record_not_on_file_text)
            )

            VerifyInfoComponent(
                modifier = modifier
                    .padding(horizontal = MaterialTheme.horizontalSpacing),
                title = stringResource(R.string.systemaccess_verifyme_digitalasset_address),
                subTitle = asset?.address?.fullAddress ?:stringResource(id = R.string.record_not_on_file_text)
            )

            // Only the phone number gets a separate accessibility string, so screen readers read
            // its digits one at a time; the visible text still falls back to the "not on file"
            // string when the number is missing.
            VerifyInfoComponent(
                modifier = modifier
                    .padding(horizontal = MaterialTheme.horizontalSpacing),
                title = stringResource(R.string.systemaccess_verifyme_digitalasset_mobile_number),
                subTitle = asset?.phone?.fullNumber ?: stringResource(id = R.string.record_not_on_file_text),
                contentDescription = AccessibilityUtils.toNumbersReadIndividually(asset?.phone?.fullNumber)
            )

            VerifyInfoComponent(
                modifier = modifier
                    .padding(horizontal = MaterialTheme.horizontalSpacing),
                title = stringResource(R.string.systemaccess_verifyme_digitalasset_email),
                subTitle = asset?.email ?: stringResource(id = R.string.record_not_on_file_text)
            )

            VerifyInfoComponent(
                modifier = modifier
                    .padding(horizontal = MaterialTheme.horizontalSpacing),
                title = stringResource(R.string.systemaccess_verifyme_digitalasset_dob),
                subTitle = asset?.dob ?: stringResource(id = R.string.record_not_on_file_text)
            )

            Spacer(modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef16))

            // The terms block and the informational inline alert appear only when the caller asks
            // for them; the default is false, and only the QC previews turn it on.
            if (showTermsAndConditions) {

                Text(
                    style = MaterialTheme.styles.billPaymentVerficationHeaderTitle,
                    text = stringResource(R.string.systemaccess_verifyme_digitalasset_terms_and_conditions_title),
                    modifier = modifier
                        .padding(start = MaterialTheme.horizontalSpacing)
                        .padding(vertical = MaterialTheme.verticalSpacing)
                )

                Divider(
                    color = divider,
                    modifier = Modifier
                        .height(MaterialTheme.spacing.generic.sizeRef2)
                        .padding(horizontal = MaterialTheme.verticalSpacing)
                )

                // Always visible while the terms section is shown.
                InlineAlert(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.horizontalSpacing),
                    AlertInlineState(
                        alertMessage = stringResource(R.string.systemaccess_verifyme_digitalasset_qc_info_confirmation_text),
                        alertType = InlineAlertType.INFO
                    )
                )

                Spacer(modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef24))
            }

            InfoConfirmationMessage(
                modifier = modifier,
                onPDFClick = onInfoClick
            )

            Spacer(modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef24))

        }

        // The cancel and continue buttons sit outside the scrolling column, so they stay visible
        // however long the details get.
        Row(modifier = modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef10), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

            // The secondary button takes a fixed fraction of the row width; the primary button's
            // share comes from AnalyticsUtils.getSpacingFraction so the two buttons plus the
            // spacer fill the row.
            CustomSecondaryButton(
                modifier = modifier
                    .padding(bottom = MaterialTheme.horizontalSpacing),
                title = stringResource(id = R.string.systemaccess_verifyme_digitalasset_no_cancel),
                onClick = onCancel,
                fraction = MaterialTheme.spacing.fractions.floatRef0_5
            )

            Spacer(modifier = with(AnalyticsUtils) { Modifier.spacingWidth(MaterialTheme) })

            CustomPrimaryButton(
                onClick = onContinue,
                title = stringResource(id = R.string.systemaccess_verifyme_digitalasset_yes_continue),
                fraction = AnalyticsUtils.getSpacingFraction(MaterialTheme)
            )
        }

    }
}

/**
 * Shows the digital asset details that VerifyMe will share, for the user to accept or decline.
 * The hosting activity implements [Listener] and fills the view model.
 */
@AndroidEntryPoint
class DigitalAssetFragment : Hilt_DigitalAssetFragment() {

    interface Listener {
        fun saveConsentClicked()
        fun pdfLinkClicked()
        fun termsAndConditionClicked()
        fun sendAnalyticsCallProfileInfoCorrectNoAction()
        fun onCancelVerification(isTabletLayout: Boolean)
    }

    @JvmField
    var listener: Listener? = null

    internal val viewModel: DigitalAssetsViewModel by activityViewModels()

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val isTabletLayout = DisplayUtils.isTabletLayout(activity)
        return ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                val showInfoDialog = remember { mutableStateOf(false) }
                BankingTheme {
                    DigitalAssetIdentityVerificationScreen(
                        onContinue = DigitalAssetFragmentCallback(this@DigitalAssetFragment, 0)::invoke,
                        onCancel = VerificationCancelAction(this@DigitalAssetFragment, isTabletLayout)::invoke,
                        onBack = VerificationCancelAction(this@DigitalAssetFragment, isTabletLayout)::invoke,
                        onInfoClick = { showInfoDialog.value = true },
                        showTermsAndConditions = uiState.digitalAssets?.address?.province == QUEBEC_PROVINCE_KEY,
                        asset = uiState.digitalAssets
                    )
                    if (showInfoDialog.value) {
                        DigitalAssetInfoDialog(onDismiss = { showInfoDialog.value = false })
                    }
                }
            }
        }
    }

    private fun onCancelVerificationClick(isTabletLayout: Boolean) {
        listener?.onCancelVerification(isTabletLayout)
    }

    companion object {
        @JvmStatic
        fun `_access$onCancelVerificationClick`(fragment: DigitalAssetFragment, isTabletLayout: Boolean) =
            fragment.onCancelVerificationClick(isTabletLayout)
    }
}
