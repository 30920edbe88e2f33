/*
 * Shows a gift certificate's barcode page in an embedded web view and opens a downloaded PDF copy
 * of it in an outside viewer. onViewCreated reads the fragment arguments, collects the view
 * model's UI state while the view is at least STARTED, wires the back and print buttons, and
 * builds the page URL from a string resource, the environment base URL, the locale and a channel
 * parameter. When a state carries a pdfFile name, openDownloadedFile finds that file in the
 * external cache's temp folder and hands it to an app chooser through FileProvider. Error states
 * are sent to analytics and shown in a dialog.
 */
package com.norledex.app.modules.accounts.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import callbacks.WebNavigationCallback
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.fragments.ErrorDialogFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CostcoGiftCertificateAnalyticsTracking
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.app.R
import com.norledex.app.databinding.FragmentGiftCertificateBarcodeDisplayBinding
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateBarcodeDisplayViewModel
import com.norledex.composeui.utils.nullCheckBoolean
import com.norledex.ebanking.SERVICES
import com.norledex.extensions.loopAnimation
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.norledex.app.modules.accounts.fragments.BackButtonClickListener

@AndroidEntryPoint
class GiftCertificateBarcodeDisplayFragment : Hilt_GiftCertificateBarcodeDisplayFragment() {
    private val pdfMimeType = "application/pdf"
    /**
     * The pdfFile name is appended directly after this prefix, so the state must supply a name
     * relative to the temp folder.
     */
    private val tempDirectory = "temp/"
    private val fileProviderAuthority = "com.norledex.android.mobi.provider.FileProvider"

    private val binding by viewBinding(FragmentGiftCertificateBarcodeDisplayBinding::bind)
    val viewModel: GiftCertificateBarcodeDisplayViewModel by viewModels()
    val analyticsTracking: CostcoGiftCertificateAnalyticsTracking by lazy {
        CostcoGiftCertificateAnalyticsTracking()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // accountId stays nullable, while the other string arguments fall back to an empty string.
        val accountId = arguments?.getString("KEY_ACCOUNT_ID")
        val certificateNumber = arguments?.getString("KEY_CERTIFICATE_NUMBER").orEmpty()
        val statementProductKey = arguments?.getString("KEY_STATEMENT_PRODUCT_KEY").orEmpty()
        val rebateYear = arguments?.getString("KEY_REBATE_YEAR").orEmpty()
        // This is null when the fragment has no arguments bundle.
        val pdfAvailableFlag = arguments?.getBoolean("KEY_GC_PDF_AVAILABLE_FLAG")

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so the binding is only touched while the view is visible; collectLatest cancels an
            // unfinished block when a newer state arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    binding.loader.loopAnimation(state.loading)
                    binding.loader.isVisible = state.loading
                    // Runs for each collected state whose pdfFile is set, not only the first one.
                    state.pdfFile?.let {
                        openDownloadedFile(it)
                    }
                    if (state.errors != null) {
                        // errorCode is passed through toString, so a null code is reported as the
                        // text "null".
                        analyticsTracking.trackGiftCertificateErrorAction(state.errorCode.toString())
                        ErrorDialogFragment.show(state.errors, childFragmentManager)
                    }
                }
            }
        }

        binding.backButton.setOnClickListener(BackButtonClickListener(this, 23))

        if (!pdfAvailableFlag.nullCheckBoolean()) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            binding.printButton.visibility = View.INVISIBLE
        }

        binding.printButton.setOnClickListener(
            GiftCertificatePrintClickListener(
                accountId,
                this,
                certificateNumber,
                statementProductKey,
                rebateYear,
            ),
        )

        val barcodeUrl = getString(
            R.string.titan_gift_certificate_url,
            accountId,
            certificateNumber,
        )

        // The formatted resource must already contain a query string, because parameters are
        // joined with "&"; with language "en" the URL ends in "&locale=en&channel=native".
        val url = "${SERVICES.environment.onlineBankingBaseUrl}$barcodeUrl&" +
            "${"locale=" + LocaleUtils.getLocale().language}&channel=native"
        val webCallbacksImp = WebCallbacksImp(
            WebNavigationCallback(this, 28),
            SessionManager(binding.webView),
            BANKING.getSessionInfo(),
            parityActivity = requireParityActivity(),
        )
        val baseWebView = BaseWebView(
            url,
            binding.webView,
            binding.loader,
            webCallbacksImp,
            true,
            requireParityActivity(),
        )
        // Runs last, after the URL and callbacks it is given are all built.
        baseWebView.setupWebView()
    }

    private fun openDownloadedFile(pdfFile: String) {
        val directory = File(
            requireContext().externalCacheDir,
            "${tempDirectory}$pdfFile",
        )

        // When the file is missing, nothing is opened and no message is shown.
        if (directory.exists()) {
            // getUriForFile throws if the authority or path is not configured for the
            // FileProvider.
            val outputPdfUri = FileProvider.getUriForFile(
                requireContext(),
                fileProviderAuthority,
                directory,
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(outputPdfUri, pdfMimeType)
                // The read grant lets the viewer open the content URI, and NO_HISTORY keeps the
                // viewer out of the back stack once the user leaves it.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
            }

            val newIntent = Intent.createChooser(
                intent,
                getString(R.string.myaccounts_details_view_gift_certificate),
            )
            try {
                startActivity(newIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    requireContext(),
                    R.string.systemaccess_emberwebview_pdf_download_message_no_app_found,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }
}
