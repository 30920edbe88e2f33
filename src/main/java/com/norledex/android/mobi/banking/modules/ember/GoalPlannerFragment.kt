/*
 * Shows the goal planner web page inside a WebView. onCreate builds the URL through
 * GoalPlannerViewModel from an optional string-resource id in the activity intent. onViewCreated
 * records an analytics event, then links callbacks, a WebViewClient and an InsightsWebView, which
 * loads that URL. The lateinit url is set in onCreate, which runs before onViewCreated in the
 * fragment lifecycle.
 */
package com.norledex.android.mobi.banking.modules.ember

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.InsightsWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.android.mobi.banking.modules.web.WebViewClientImp

class GoalPlannerFragment : Fragment(R.layout.fragment_web) {
    private lateinit var url: String
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    private val viewModel: GoalPlannerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "url" extra holds a string-resource id; 0, the default, means absent and yields
        // null, and any other id is resolved to its string.
        val url = activity?.intent?.getIntExtra("url", 0)
            ?.takeIf { it != 0 }
            ?.let { getString(it) }

        // The two resource URLs give the Imperial Service fallback and the private wealth path.
        this.url = viewModel.generateGoalPlannerUrl(
            url,
            getString(R.string.goal_planner_is_url),
            getString(R.string.goal_planner_pwm_url)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracking
        BANKING.getUtilities().analyticsTrackingManager.welviLiaPackage
            .trackDigitalMoneyManagementBottomNav("goal-planner")

        val webView: WebView = view.findViewById(R.id.web_view)!!
        val loadingView: ImageView = view.findViewById(R.id.loader)!!
        // closePage does nothing, so a web request to close the page has no effect here.
        val webCallbacks = WebCallbacksImp(
            closePage = {},
            sessionManager = SessionManager(webView),
            sessionInfo = sessionInfo,
            parityActivity = requireParityActivity()
        )
        // The same callbacks object goes to both the client and the InsightsWebView, so JS
        // callbacks behave the same from either.
        val webViewClient = WebViewClientImp(
            webView = webView,
            loader = loadingView,
            webJSCallback = webCallbacks
        )

        val goalPlannerWeb = InsightsWebView(
            initialUrl = url,
            webView = webView,
            loader = loadingView,
            webJSCallback = webCallbacks,
            customWebViewClient = webViewClient,
            parityActivity = requireParityActivity()
        )
        // web setup
        goalPlannerWeb.setupWebView()
    }
}
