/*
 * Shows the hub web page in a web view. An MxWebViewClient receives a listener taken in onAttach,
 * preferring the parent fragment over the host context, and the listener is cleared in onDetach.
 * Loading is shown and hidden through the observer of a WelviLiaActivity host; any other host gets
 * no loader. onViewCreated fetches the activity-scoped view model. It routes widget URL updates to
 * WelviLiaHubCallback with id 0 and copies non-null deeplink maps into the client. onPause and
 * onStop reset that model, so they depend on onViewCreated having set it.
 */
package com.norledex.app.modules.welvilia.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.modules.welvilia.MxWebClientListener
import com.norledex.android.mobi.banking.modules.welvilia.MxWebViewClient
import com.norledex.app.modules.welvilia.activity.WelviLiaActivity
import com.norledex.app.modules.welvilia.models.WelviLiaViewModel
import com.norledex.ebanking.models.mmi.WelviLiaDeeplink
import com.norledex.framework.fragments.webview.BaseWebViewFragment
import com.norledex.framework.interfaces.WebLoadingListener
import com.norledex.tools.system.ViewModelProviders

/**
 * This Fragment will open the WelviLia hub web page in a webview.
 */
class WelviLiaHubFragment : BaseWebViewFragment(), WebLoadingListener {

    override fun createWebViewClient(): WebViewClient {
        // Passes the listener held at this moment, which is null before attach or after detach.
        return MxWebViewClient(webClientListener)
    }

    override fun showWebPageLoading() {
        (activity as? WelviLiaActivity)?.observer?.showLoader(true)
    }

    override fun hideWebPageLoading() {
        (activity as? WelviLiaActivity)?.observer?.showLoader(false)
    }

    private var webClientListener: MxWebClientListener? = null
    private lateinit var activeModel: WelviLiaViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment implementing the interface wins; otherwise the context is used if it
        // implements it, else the listener is null.
        webClientListener = if (parentFragment is MxWebClientListener) {
            parentFragment as MxWebClientListener
        } else {
            context as? MxWebClientListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so the fragment keeps no parent or host after detach.
        webClientListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoped to the activity, so other fragments using the same activity owner share this
            // model's state.
            activeModel =
                ViewModelProviders.of(it).get<WelviLiaViewModel>(WelviLiaViewModel::class.java)
            // With a null LiveData no URL observer is registered.
            activeModel.insightsWidgetUrlsLiveData?.observe(
                viewLifecycleOwner,
                Observer { WelviLiaHubCallback(this, 0).invoke(it) }
            )

            // Hand the received deeplinks over to the web view client
            activeModel.welviLiaDeeplinks.observe(viewLifecycleOwner) { deeplinks ->
                if (deeplinks != null) {
                    (webViewClient as MxWebViewClient).welviLiaDeeplinks = deeplinks
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Reset runs on both pause and stop, so going to the background calls it twice.
        activeModel.reset()
    }

    override fun onStop() {
        super.onStop()
        activeModel.reset()
    }

    companion object {
        /**
         * Hands the received deeplinks over to the fragment's web view client, as the deeplinks
         * observer in onViewCreated does; a null map leaves the client as it is.
         */
        @JvmStatic
        fun applyDeeplinks(fragment: WelviLiaHubFragment, deeplinks: Map<String, WelviLiaDeeplink>?) {
            if (deeplinks != null) {
                (fragment.webViewClient as MxWebViewClient).welviLiaDeeplinks = deeplinks
            }
        }
    }

}
