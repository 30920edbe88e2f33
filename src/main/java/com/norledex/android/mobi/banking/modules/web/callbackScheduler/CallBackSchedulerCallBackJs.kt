package com.norledex.android.mobi.banking.modules.web.callbackScheduler

import android.webkit.JavascriptInterface
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.mto.MtoInteractor
import com.norledex.android.mobi.banking.modules.web.setUpSessionStorage
import kotlin.jvm.internal.Ref

/**
 * Script interface of the call-back scheduler page: as in [CallBackSchedulerFragment], the
 * fragment's timer is cancelled on any close, and only a status the fragment accepts closes the
 * page; the session storage is set up through the web view's captured session manager.
 */
class CallBackSchedulerCallBackJs(
    private val fragment: CallBackSchedulerFragment,
    private val closePage: (Any?) -> Any?,
    private val sessionManager: Ref.ObjectRef<SessionManager>,
    private val sessionInfo: SessionInfo
) : CallBackSchedulerFragment.CallBackWebviewJSInterface {

    @JavascriptInterface
    override fun notifyUiClosed(status: String?) {
        fragment.viewModel.timer.value.cancel()
        if (status != null && fragment.statuses.contains(status)) {
            closePage(status)
        }
    }

    @JavascriptInterface
    override fun setupSessionStorage() {
        setUpSessionStorage(sessionManager.element, sessionInfo, MtoInteractor.newInstance())
    }
}
