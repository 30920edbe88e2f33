/*
 * Shows a meeting booking or management web page inside a WebView, with the mode and a code taken
 * from the fragment arguments. onCreateView applies a date picker style to the theme.
 * onViewCreated then sets the toolbar title for the mode, adds a menu provider and builds the web
 * callbacks. It loads the URL that FenmeRiaUtils builds for the mode and code. The back press, the
 * toolbar close button, the web page's close callback and any activity result all end in
 * finishWithNavigation, which picks where to go before finishing the host activity.
 */
package com.norledex.android.mobi.banking.modules.web.fenmeRia

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.android.mobi.banking.tools.util.FenmeRiaUtils
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.ui.databinding.FragmentWebBinding
import com.norledex.tools.ui.viewBinding

class FenmeRiaFragment : Fragment(R.layout.fragment_web) {
    /**
     * Bound to the fragment_web layout, so it is only usable while the fragment's view exists.
     */
    internal val fragmentWebBinding by viewBinding(FragmentWebBinding::bind)
    /**
     * Read once when the fragment is constructed, so a later login change is not reflected here.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    /**
     * Both a missing bundle and a missing key give true, so booking is the default mode.
     */
    val isBookAMeeting: Boolean by lazy { arguments?.getBoolean(ARG_BOOK_A_MEETING, true) ?: true }
    /**
     * A missing code becomes an empty string rather than null.
     */
    val itrcCode: String by lazy { arguments?.getString(ARG_ITRC_CODE).orEmpty() }
    /**
     * Assigned at the start of onViewCreated, before the URL is built from it; reading it earlier
     * throws.
     */
    private lateinit var fenmeRiaUtils: FenmeRiaUtils

    /**
     * Registered as a field so it exists before the fragment starts. Every result, whatever its
     * code, closes the screen.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { finishWithNavigation() }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fenmeRiaUtils = FenmeRiaUtils(requireContext())
        val title = if (isBookAMeeting) getString(R.string.book_a_meeting) else getString(R.string.manage_your_meeting)

        // Tied to the view's lifecycle, so the callback is dropped when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            finishWithNavigation()
        }

        val bankingActivity = requireBankingActivity()
        bankingActivity.setupSupportActionbar(
            title,
            { finishWithNavigation() },
            MastheadNavigationType.CLOSE
        )
        bankingActivity.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    setupGenericToolbarMenu(R.menu.menu_masthead_smart_search, menu, menuInflater)
                }

                // Returning true marks every item as handled.
                override fun onMenuItemSelected(menuItem: MenuItem) = true
            }
        )

        // Wraps the same WebView that BaseWebView configures below.
        val sessionManager = SessionManager(fragmentWebBinding.webView)

        val webCallbacks =
            WebCallbacksImp(
                { finishWithNavigation() },
                sessionManager,
                sessionInfo,
                getString(R.string.deeplink_url_base),
                activityLauncher,
                requireParityActivity(),
                resolveIntent = null
            )
        BaseWebView(
            initialUrl = fenmeRiaUtils.getMeetingScheduleUrl(
                itrcCode,
                requireBankingActivity(),
                isBookAMeeting,
                sessionInfo
            ),
            webView = fragmentWebBinding.webView,
            loader = fragmentWebBinding.loader,
            webJSCallback = webCallbacks,
            track = true,
            parityActivity = requireParityActivity()
        ).setupWebView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Applies the date picker style to the theme used by the WebView.
        context?.theme?.applyStyle(R.style.FenmeRiaDatePicker, true)
        return view
    }

    /**
     * For example, a task-root screen with a logged-out user opens SIGN_ON and then finishes. A
     * screen opened over others without the deep link extra just finishes, which returns to the
     * previous screen in the task.
     */
    fun finishWithNavigation() {
        // As task root there is nothing beneath to return to, so a launcher screen is opened
        // first.
        if (requireActivity().isTaskRoot) {
            val action = when (sessionInfo.isUserLoggedIn()) {
                true -> "com.norledex.mobi.android.MY_ACCOUNTS"
                false -> "com.norledex.mobi.android.SIGN_ON"
            }

            requireActivity().navigateLauncherAction(action)
        } else {
            val extras = requireActivity().intent.extras

            // Only a launch that carried the universal deep link extra is sent on to the accounts
            // screen.
            if (extras?.getSerializable("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null) {
                requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            }
        }
        // Runs on every path, after any navigation has been started.
        requireActivity().finish()
    }

    companion object {
        const val ARG_BOOK_A_MEETING = "ARG_BOOK_A_MEETING"
        const val ARG_ITRC_CODE = "ARG_ITRC_CODE"
        const val IS_DEEP_LINK = "IS_DEEP_LINK"
    }
}
