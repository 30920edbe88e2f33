/*
 * One function object that switches on caseId to run one of several unrelated callbacks, with
 * index, target and payload holding whatever that case needs. Case 0 forwards an indexed payment
 * and decrements a counter, and case 1 stores a window offset. Case 2 runs a tile's route action,
 * case 3 reports network responses, case 4 builds a WebView, and any other id forwards a clamped
 * text slice. Each caseId must be paired with the field types its branch casts to, or the call
 * throws ClassCastException.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import actions.NoOpClickAction
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.welvilia.MxWebClientListener
import com.norledex.android.mobi.banking.modules.welvilia.MxWebViewClient
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.billpayment.data.model.Payment
import com.norledex.composeui.components.setLinkCardOffset2
import com.norledex.composeui.components.setLinkCardOffset5
import com.norledex.framework.services.tasks.NetworkRequest
import com.norledex.models.QuickActions
import com.norledex.more.ui.MoreViewModel
import com.norledex.otvc.services.SimpleHttpClient
import com.norledex.tools.system.Log

class PaySingleBillCallbacks(
    val index: Int,
    val target: Any?,
    val payload: Any?,
    val caseId: Int
) : (Any?) -> Any? {

    /**
     * Builds a case 0 callback, where target is the counter and payload receives the (index,
     * payment) pair.
     */
    constructor(
        target: MutableState<Int>,
        payload: (Any?) -> Any?,
        index: Int
    ) : this(
         index, target, payload, 0
    )

    constructor(
        payload: Any?,
        target: Any?,
        index: Int,
        caseId: Int
    ) : this(
        index, target, payload, caseId
    )

    /**
     * For the default branch with text "abcdef", value 2 and index 3 give the end 5 and the slice
     * "cde"; value 4 and index 5 give 9, which is past the length 6, so the slice is "ef".
     */
    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            val payment = value as Payment
            val pair = Pair(index, payment)
            (payload as (Any?) -> Any?).invoke(pair)

            val openKeyFacade = target as MutableState<Int>
            // The counter is decremented only after payload has been called, so payload still sees
            // the old count.
            openKeyFacade.value -= 1
            Unit
        }
        1 -> {
            val openKeyRef = value as LayoutCoordinates
            // When index is 0 the offset is written into target; any other index writes it into
            // payload instead.
            if (index == 0) {
                val offset = openKeyRef.positionInWindow()
                setLinkCardOffset2(target as MutableState<Offset>, offset)
            } else {
                val offset = openKeyRef.positionInWindow()
                setLinkCardOffset5(payload as MutableState<Offset>, offset)
            }
            Unit
        }
        2 -> {
            // This cast only checks that the value is a QuickActions. The tile itself is chosen by
            // index from the screen state, and an index out of range throws.
            value as QuickActions
            val moreScreenState = target as MoreViewModel.MoreScreenState
            val itData = moreScreenState.toolsServiceTileIconSection[index].route
            val data = moreScreenState.toolsServiceTileIconSection[index].data
            val action = payload as (Any?, Any?) -> Unit
            action.invoke(itData, data)
            Unit
        }
        3 -> {
            val it = value as Throwable?
            it?.printStackTrace()

            Log.d(
                "HttpClient",
                "OnCompletion"
            )

            val request = payload as NetworkRequest
            // Calls onCompleteServiceRequest once for each stored response, passing index through.
            // If there are no responses, only the log line is written.
            for (response in request.responses.values) {
                val doTransitionState = target as SimpleHttpClient
                doTransitionState.requestHelper.onCompleteServiceRequest(
                    response.statusCode,
                    index,
                    request,
                    response
                )
            }
            Unit
        }
        4 -> {
            val context = value as Context
            val webView = WebView(context).apply {
                setBackgroundColor(0x00000000)
                // With false, only the in-memory cache is cleared and disk files stay.
                // LOAD_CACHE_ELSE_NETWORK then prefers any cached copy that is still available.
                clearCache(false)
                with(settings) {
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                    // textZoom is a percentage, so an index of 100 leaves the text unscaled.
                    textZoom = index
                    javaScriptEnabled = true
                }
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webViewClient = MxWebViewClient(payload as MxWebClientListener)
                // Page scripts can reach the WebCallbacksImp object under the name
                // NativeWebviewInterface. The session info and activity casts allow null, so
                // either may be missing here.
                addJavascriptInterface(
                    WebCallbacksImp(
                        closePage = NoOpClickAction(25),
                        sessionManager = SessionManager(this),
                        sessionInfo = target as SessionInfo?,
                        parityActivity = context as ParityActivity?,
                        callback = null
                    ),
                    "NativeWebviewInterface"
                )
            }
            webView
        }
        else -> {
            // Passes the slice of `index` characters starting at the given position, clamped to the text end
            (payload as (Any?) -> Any?).invoke(
                (target as CharSequence).subSequence(
                    value as Int,
                    if (((value as Int) + index) !in 0 .. (target as CharSequence).length)
                        (target as CharSequence).length
                    else
                        (value as Int) + index
                )
            )
        }
    }
}
