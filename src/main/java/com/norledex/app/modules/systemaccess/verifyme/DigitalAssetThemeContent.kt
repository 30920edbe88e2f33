/*
 * Renders the digital-asset identity verification screen inside the banking theme and routes its
 * user actions back to the owning fragment. Invoking an instance calls a composable, so it must
 * run inside a composition. It reads the asset from the fragment's view model UI state and works
 * out the tablet layout and opening-dialog flags. The info dialog's visibility lives in remembered
 * local state: the fragment is handed that state to open the dialog, and dismissing the dialog
 * clears it.
 */
package com.norledex.app.modules.systemaccess.verifyme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.intl.Locale
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.verifyme.tools.components.DigitalAssetInfoDialog
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.rememberWindowSizeClass
import com.norledex.theme.BankingTheme

class DigitalAssetThemeContent(
    private val fragment: DigitalAssetFragment,
    private val composeView: ComposeView,
) {

    @Composable
    operator fun invoke() {
        // collectAsState recomposes this content on every new UiState, and digitalAssets stays
        // null until the view model stores an asset.
        val digitalAssets = fragment.viewModel.uiState.collectAsState().value.digitalAssets

        val language = Locale.current.language

        val activity = fragment.requireActivity()

        // Any window size class other than Compact counts as tablet layout, and the flag is passed
        // to the cancel and info dialog handlers.
        val isTabletLayout = rememberWindowSizeClass(activity) != WindowSize.Compact

        // remember keeps the flag across recompositions, and the fragment receives this same state
        // object so it can set it to true.
        val showInfoDialog = remember { mutableStateOf(false) }
        BankingTheme(
            isCibcTheme = composeView.resources.getBoolean(R.bool.build_variant_cibc),
            cardTheme = MaterialThemeHelper.cardTheme(),
            extraColors = MaterialThemeHelper.extraColors()
        ) {
            // True only for an address in province "QC" with locale language "en"; a null asset or
            // address gives false, and "ON" with "en" also gives false.
            val enableOpeningDialog = digitalAssets?.address?.let {
                it.province == "QC" && language == "en"
            } ?: false

            DigitalAssetIdentityVerificationScreen(
                openUrl = { fragment.openUrl() },
                verificationCancelAction = {
                    fragment.verificationCancelAction(
                        isTabletLayout = isTabletLayout
                    )
                },
                onShowInfoDialog = {
                    fragment.showInfoDialog(
                        showInfoDialog = showInfoDialog,
                        isTablet = isTabletLayout,
                    )
                },
                showAnalyticsPageView = { fragment.showAnalyticsPageView() },
                shouldEnableOpeningDialog = enableOpeningDialog,
                digitalAssets = digitalAssets,
            )

            // The dialog is drawn after the screen, so it appears over it, and onDismiss resets
            // the flag so the next recomposition removes the dialog.
            if (showInfoDialog.value) {
                DigitalAssetInfoDialog(
                    onDismiss = { showInfoDialog.value = false },
                )
            }
        }
    }

}
