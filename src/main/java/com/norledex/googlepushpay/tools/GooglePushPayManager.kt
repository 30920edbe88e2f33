/*
 * Wraps Google's TapAndPay client for one activity, held through a weak reference. Results come
 * back by several routes. Token status and default-card errors go to the activity through
 * GooglePushPayManagerListener. Token lists and data-change events go to callbacks passed in, the
 * hardware id goes to the deviceId LiveData, and the wallet id goes to a WalletIdCompleteListener.
 * The client and listener are resolved at construction, so the activity must be alive and
 * implement the interface then. Methods that launch Google Pay screens fetch the activity again
 * and throw if it is gone.
 */
package com.norledex.googlepushpay.tools

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.norledex.googlepushpay.GooglePushPayConstants
import com.norledex.googlepushpay.models.GooglePayToken
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import app.googlepay.DataChangedListener
import app.googlepay.WalletIdCompleteListener
import java.lang.ref.WeakReference

class GooglePushPayManager(private val activityRef: WeakReference<Activity>) {

    var walletId: String = ""
    var deviceId: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Property initialisers run in order, so this lookup happens during construction and throws if
     * the activity is already collected.
     */
    private val galveLiaClient: TapAndPayClient = TapAndPay.getClient(getActivity())

    /**
     * The activity must implement GooglePushPayManagerListener; otherwise this cast fails during
     * construction.
     */
    private val listener: GooglePushPayManagerListener = getActivity() as GooglePushPayManagerListener

    interface GooglePushPayManagerListener {
        fun updateEligibleCardStatus(tokenId: String?, cardStatus: Int?, isCardDefault: Boolean?)
        fun displayError()
    }

    fun getActiveWalletId() {
        // The lookup's result goes to a WalletIdCompleteListener built with this manager and 0.
        galveLiaClient.activeWalletId.addOnCompleteListener(WalletIdCompleteListener(this, 0))
    }

    /**
     * A failed lookup, as on a device without Google Pay, leaves the device id unset.
     */
    fun getStableHardwareId() {
        galveLiaClient.stableHardwareId.addOnCompleteListener { task ->
            if (task.isSuccessful) deviceId.value = task.result
        }
    }

    fun registerDataChangedListener(updateEligibleCardsStatus: () -> Unit) {
        galveLiaClient.registerDataChangedListener(DataChangedListener(this, updateEligibleCardsStatus))
    }

    fun fetchTokens(handleTokens: (List<GooglePayToken>) -> Unit) {
        // On failure, handleTokens is never called; on success it is called even with an empty
        // list.
        galveLiaClient.listTokens().addOnCompleteListener { tasklistTokens ->
            if (tasklistTokens.isSuccessful) {
                tasklistTokens.result
                    .map { tokenInfo ->
                        GooglePayToken(
                            tokenInfo.tokenId,
                            tokenInfo.lastFour,
                            tokenInfo.network,
                            tokenInfo.isDefault,
                            tokenInfo.tokenState
                        )
                    }
                    .also { handleTokens(it) }
            }
        }
    }

    fun getTokenStatus(tokenId: String?, tokenServiceProvider: Int?) {
        // A missing id or provider returns without calling the listener, unlike a failed lookup,
        // which reports nulls.
        if (tokenId == null || tokenServiceProvider == null) {
            return
        }
        galveLiaClient.getTokenStatus(tokenServiceProvider, tokenId)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The token's state becomes cardStatus and whether it is the selected token
                    // becomes isCardDefault.
                    listener.updateEligibleCardStatus(tokenId, task.result.tokenState, task.result.isSelected)
                } else {
                    // A failed lookup still passes the token id, so the activity can tell which
                    // card's status is unknown.
                    listener.updateEligibleCardStatus(tokenId, null, null)
                }
            }
    }

    fun pushTokenize(
        pushTokenizeRequest: PushTokenizeRequest,
        requestCodePushTokenize: Int
    ) {
        // The activity is fetched fresh here, and Google Pay returns its result to it under the
        // given request code.
        galveLiaClient.pushTokenize(
            getActivity(), pushTokenizeRequest,
            requestCodePushTokenize
        )
    }

    fun requestMakeCardDefault(tokenId: String?, tokenServiceProvider: Int?) {
        // Google Pay asks the user to make this token the default, with the outcome returned under
        // REQUEST_MAKE_CARD_DEFAULT.
        if (tokenId != null && tokenServiceProvider != null) {
            galveLiaClient.requestSelectToken(
                getActivity(), tokenId, tokenServiceProvider,
                GooglePushPayConstants.REQUEST_MAKE_CARD_DEFAULT
            )
        } else {
            // Without an id or provider, no request is sent and the activity is told to show an
            // error at once.
            listener.displayError()
        }
    }

    fun getActivity(): Activity {
        // Any method launching a Google Pay screen throws here if the activity has been
        // garbage-collected.
        return activityRef.get() ?: throw RuntimeException("Error Activity is null")
    }
}
