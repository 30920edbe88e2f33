/*
 * Shows the student price card terms and conditions page in a web view placed inside the scroll
 * area of a header-and-description layout, whose model gets two TermsAction handlers. onCreateView
 * builds that layout and a consent-aware page client. onViewCreated then sets up and loads the
 * page and installs a link-handling client that passes page-finished events on to the consent
 * client, so the two must run in that order. The web view is destroyed with the view, and the flow
 * callback is held only while the fragment is attached.
 */
package com.norledex.app.modules.studentpricecard.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.consentmanagement.BaseUserConsentWebViewClient
import com.norledex.app.R
import com.norledex.app.databinding.FragmentStudentPriceCardTermsAndConditionsBinding
import com.norledex.app.modules.studentpricecard.StudentPriceCardFlowCallback
import com.norledex.app.modules.studentpricecard.StudentPriceCardFrameGenerator
import com.norledex.ebanking.SERVICES
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.fragments.webview.BaseWebViewClient
import com.norledex.framework.fragments.webview.WebViewInterface
import com.norledex.framework.interfaces.WebLinkListener
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding
import com.norledex.tools.system.AccessibilityUtils
import studentpricecardactions.AccessibilityFocusAction
import studentpricecardactions.TermsAction

@StabilityInferred(parameters = 0)
class StudentPriceCardTermsAndConditionsFragment : BaseFragment() {

    var flowCallback: StudentPriceCardFlowCallback? = null
    /**
     * Set in onCreateView and read again in onViewCreated and onDestroyView, which depend on it being
     * initialised.
     */
    lateinit var contentBinding: FragmentStudentPriceCardTermsAndConditionsBinding
    /** Set in onCreateView; the page's client in onViewCreated tells it when the page has finished. */
    private lateinit var consentClient: WebViewClient

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // StudentPriceCardFlowCallback; the reference is cleared again in onDetach.
        flowCallback = activity as StudentPriceCardFlowCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // This local shadows the field of the same name: it is the outer layout whose root the
        // method returns, while the field receives the page layout inflated into it.
        val contentBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false)
        // The two TermsAction objects differ only by the number passed with this fragment.
        val model = StudentPriceCardFrameGenerator().prepareStudentPriceCardTermsAndConditionsFrame(
            TermsAction(this, 1),
            TermsAction(this, 0)
        )
        model.isDescriptionBarVisible = false
        contentBinding.model = model

        // Passing true attaches the page layout to the outer scroll view, so returning the outer
        // root also shows the page; this.contentBinding sets the field, not the local.
        this.contentBinding = FragmentStudentPriceCardTermsAndConditionsBinding.inflate(
            inflater, contentBinding.scrollview, true
        ).apply {
            consentClient = object : BaseUserConsentWebViewClient() {
                override fun onPageFinished(view: WebView?, url: String) {
                    super.onPageFinished(view, url)
                    // context is null once the fragment is detached, so a page that finishes after
                    // that gets only the base handling.
                    context?.let {
                        if (AccessibilityUtils.isTouchAccessibilityEnabled(it)) {
                            // The no-argument Handler posts to the calling thread's looper, so the
                            // focus action runs there 200 ms after the page finishes.
                            Handler().postDelayed(AccessibilityFocusAction(this@StudentPriceCardTermsAndConditionsFragment, 0), 200)
                        }
                    }
                }
            }
            studentPriceCardWebView.webViewClient = consentClient
        }
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(contentBinding) {
            studentPriceCardWebView.settings.apply {
                // Set before loadUrl so they already apply to this load.
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // The address is the current environment's mobile web base URL followed by the
            // agreement path from string resources.
            studentPriceCardWebView.loadUrl(SERVICES.getEnvironment().mobileWebBaseUrl
                    + context?.getString(R.string.spc_mobile_agreement_url))
            // The host activity must implement both WebViewInterface and WebLinkListener, or these
            // casts throw. The client set in onCreateView still hears that the page has finished,
            // so it writes the consent cookies and moves the accessibility focus.
            studentPriceCardWebView.webViewClient =
                object : BaseWebViewClient(activity as WebViewInterface, activity as WebLinkListener) {
                    override fun onPageFinished(view: WebView?, url: String?) = consentClient.onPageFinished(view, url)
                }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so the fragment keeps no reference to the activity after it detaches.
        flowCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is the field set in onCreateView; the WebView is emptied and destroyed here and
        // must not be used afterwards, although the binding still refers to it.
        with(contentBinding.studentPriceCardWebView) {
            removeAllViews()
            destroy()
        }
    }
}
