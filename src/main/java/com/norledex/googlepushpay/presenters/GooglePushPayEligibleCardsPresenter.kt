/*
 * Shows the user's eligible payment cards in a RecyclerView and starts Google Pay push
 * provisioning for a chosen card. The list layout and footer depend on isSingleCard, so set that
 * flag before assigning cards or building the layout manager. The adapter is built with a click
 * listener that wraps the GooglePushPayListener, which must be set before createAdapter runs.
 * pushProvision takes the session user and the card's OPC, encodes the OPC for the card type, and
 * builds a UserAddress and a PushTokenizeRequest. It then hands these to GooglePushPayManager,
 * which opens Google Pay's flow on the activity.
 */
package com.norledex.googlepushpay.presenters

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.CardProductsManager
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import com.norledex.googlepushpay.GooglePushPayConstants
import com.norledex.googlepushpay.R
import com.norledex.googlepushpay.adapters.GooglePushPayEligibleCardsAdapter
import com.norledex.googlepushpay.listeners.GooglePushPayLandingClickListener
import com.norledex.googlepushpay.listeners.GooglePushPayListener
import com.norledex.googlepushpay.tools.GooglePayCardType
import com.norledex.googlepushpay.tools.GooglePushPayManager
import com.norledex.googlepushpay.tools.OPCManager
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.UserAddress
import java.lang.ref.WeakReference
import java.util.Locale

class GooglePushPayEligibleCardsPresenter(var context: FragmentActivity) : RecyclerBasePresenter() {

    /**
     * Building the manager here runs its initialisers at once, so the activity must be alive and
     * implement GooglePushPayManager.GooglePushPayManagerListener when this presenter is
     * constructed.
     */
    private val manager = GooglePushPayManager(WeakReference(context))
    var isSingleCard = false

    /**
     * The cards the list shows; setting them rebuilds the list, with the footer only when more
     * than one card can be chosen.
     */
    var cards: PaymentCards?
        get() = getAdapter().paymentCards
        set(value) {
            getAdapter().paymentCards = value
            getAdapter().shouldShowFooter(!isSingleCard)
            // The reset comes after the data and footer flag are set, so the rebuilt list reflects
            // both.
            getAdapter().reset()
        }
    private val singleCardSpanCount = 1
    private var listener: GooglePushPayListener? = null

    fun setListener(listener: GooglePushPayListener) {
        this.listener = listener
    }

    override fun getAdapter(): GooglePushPayEligibleCardsAdapter {
        // The cast relies on the base adapter being the one made by createAdapter below.
        return super.getAdapter() as GooglePushPayEligibleCardsAdapter
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val newAdapter = GooglePushPayEligibleCardsAdapter().also {
            // The click listener is attached only if setListener was called before this runs; a
            // later listener does not reach this adapter.
            listener?.let { listener ->
                it.setClickListener(GooglePushPayLandingClickListener(listener))
            }
            it.prepare()
        }
        return newAdapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // A single card always gets span 1; otherwise the span comes from the card_list_grid_span
        // resource, e.g. 2 gives a two-column grid.
        val spanCount = if (isSingleCard) {
            singleCardSpanCount
        } else {
            context.resources.getInteger(R.integer.card_list_grid_span)
        }

        // Any span of 1, including a resource value of 1, gives a plain vertical list instead of a
        // one-column grid.
        return if (spanCount == 1) {
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        } else {
            GridLayoutManager(context, spanCount)
        }
    }

    fun pushProvision(paymentCard: PaymentCard, googlePayOPC: GooglePayOPC) {
        val user = SERVICES.sessionInfo.user

        val opcManager = OPCManager()
        opcManager.setOPC(googlePayOPC.opc)

        // Provisioning needs a set OPC, a session user and a user address; if any is missing, no
        // request is made and no error is shown.
        if (opcManager.isOPCSet && user != null && user.userAddress != null) {
            val cardType = GooglePayCardType.find(paymentCard.cardType)
            // The OPC string is turned into UTF-8 bytes and then encoded in the way the card's
            // type requires.
            val encodedOpc = cardType.getEncodedOpc(opcManager.getOPC().toByteArray())

            val tempCountryName: String? = CardProductsManager.getCountryISO2Code(user.userAddress.countryCode)
            // When the country code has no ISO-2 match, the address falls back to "CA".
            val isoCountry = tempCountryName ?: Locale.CANADA.country

            // Address fields come straight from the session user; only a null mobile number is
            // replaced, with an empty string.
            val address = UserAddress.newBuilder()
                .setName(user.customerDisplayName)
                .setAddress1(user.userAddress.fullAddress)
                .setLocality(user.userAddress.city)
                .setAdministrativeArea(user.userAddress.province)
                .setCountryCode(isoCountry)
                .setPostalCode(user.userAddress.postalCode)
                .setPhoneNumber(user.customerMobilePhoneNumber ?: "")
                .build()

            // The network and token service provider codes come from the same card-type lookup
            // that encoded the OPC; a missing holder name or card suffix is sent as an empty
            // string.
            val pushTokenizeRequest = PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(encodedOpc)
                .setNetwork(GooglePayCardType.find(paymentCard.cardType).networkServiceProviderCode)
                .setTokenServiceProvider(GooglePayCardType.find(paymentCard.cardType).tokenServiceProviderCode)
                .setDisplayName(paymentCard.cardHolderName ?: "")
                .setLastDigits(paymentCard.cardSuffix ?: "")
                .setUserAddress(address)
                .build()

            // Google Pay's screen opens on the activity, and its outcome comes back to the
            // activity under REQUEST_CODE_PUSH_TOKENIZE.
            manager.pushTokenize(pushTokenizeRequest, GooglePushPayConstants.REQUEST_CODE_PUSH_TOKENIZE)
        }
    }
}
