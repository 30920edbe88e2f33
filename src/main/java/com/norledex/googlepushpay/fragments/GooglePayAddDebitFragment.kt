/*
 * Shows a screen that offers to add the debit card held in the activity-scoped view model to
 * Google Pay, using Interac or Visa wording depending on the card. onCreateView inflates a
 * button-bar frame and nests the content layout inside it. onViewCreated then fills in the header,
 * both buttons, the texts, the card name, the masked suffix and the card image. Both buttons send
 * a numeric code to GooglePayAddDebitClickAction through a debounced listener. pushProvision
 * builds a PushTokenizeRequest from the session user's address and the card's opaque payment card,
 * then hands it to GooglePushPayManager. If selectedDebitCard is null when the view is created,
 * the header and button texts are empty and the content views are left as inflated.
 */
package com.norledex.googlepushpay.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.CardProductsManager
import com.norledex.ebanking.models.googlepay.CardProduct
import com.norledex.ebanking.models.googlepay.CardProducts
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC
import com.norledex.framework.listeners.DebouncedOnClickListener
import com.norledex.framework.ui.binding.BindingButtonModel
import com.norledex.framework.ui.binding.DrawableHelper
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarBinding
import com.norledex.googlepushpay.GooglePushPayConstants
import com.norledex.googlepushpay.R
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import com.norledex.googlepushpay.databinding.FragmentGooglePayAddDebitBinding
import com.norledex.googlepushpay.tools.GooglePayCardType
import com.norledex.googlepushpay.tools.GooglePushPayManager
import com.norledex.googlepushpay.tools.OPCManager
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.AccessibilityUtils
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.UserAddress
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Everything shown depends on viewModel.selectedDebitCard, which is read once when the view is
 * built. A later change to it does not update the screen.
 */
class GooglePayAddDebitFragment : Fragment() {
    lateinit var frameBinding: LayoutBindingButtonbarBinding
    lateinit var contentBinding: FragmentGooglePayAddDebitBinding
    /**
     * Scoped to the host activity, so this fragment shares the instance, and its
     * selectedDebitCard, with the activity and any other fragment that uses activityViewModels.
     */
    internal val viewModel by activityViewModels<GooglePushPayViewModel>()
    internal var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host does not implement Listener, instead of
        // throwing.
        listener = context as? Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        frameBinding = LayoutBindingButtonbarBinding.inflate(inflater, container, false)
        // Attaching to frameBinding.container puts the content inside the frame, so only the frame
        // root is returned as the fragment's view.
        contentBinding =
            FragmentGooglePayAddDebitBinding.inflate(inflater, frameBinding.container, true)

        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached fragment keeps no reference to its former host.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Interac cards get the Interac title and every other card gets the Visa title; with no
        // selected card the title is empty.
        val headerTitle = viewModel.selectedDebitCard?.let {
            when {
                it.isInteracDebit -> getString(R.string.google_push_pay_interac_debit_header_title)
                else -> getString(R.string.google_push_pay_visa_debit_header_title)
            }
        } ?: ""

        // prepareLeftButton and prepareRighttButton run here, so their texts and click actions are
        // fixed from the card selected at this moment.
        frameBinding.model = BindingHeaderModelBuilder()
            .setNavigationType(MastheadNavigationType.BACK.id)
            .setHeaderTitle(headerTitle)
            .setBindingButtonBar(
                BindingButtonbarModelBuilder()
                    .setLeftButtonModel(prepareLeftButton())
                    .setLayoutType(4)
                    .setRightButtonModel(prepareRighttButton())
                    .create()
            )
            .create()

        // Same choice as headerTitle, computed again for the support action bar, where it is
        // parsed as HTML in legacy mode.
        val string = viewModel.selectedDebitCard?.let {
            when {
                it.isInteracDebit -> getString(R.string.google_push_pay_interac_debit_header_title)
                else -> getString(R.string.google_push_pay_visa_debit_header_title)
            }
        } ?: ""

        // For a non-Interac card the host is told right away, each time the view is created. The
        // cast throws ClassCastException if the host is not GooglePushPayLandingActivity.
        viewModel.selectedDebitCard?.let {
            if (!it.isInteracDebit) {
                (requireActivity() as GooglePushPayLandingActivity).onAddVisaDebitToGooglePay(it)
            }
        }

        requireBankingActivity().setupSupportActionbar(
            HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY),
            MastheadNavigationType.BACK
        )

        viewModel.selectedDebitCard?.also { debitCard ->
            if (debitCard.isInteracDebit) {
                // Only the Interac strings are parsed as HTML; the Visa strings on the other
                // branch are set as plain text.
                contentBinding.googlePayDebitCardTitle.text =
                    HtmlCompat.fromHtml(getString(R.string.google_push_pay_interac_debit_title), HtmlCompat.FROM_HTML_MODE_COMPACT)
                contentBinding.googlePayDebitCardSubtitle.text =
                    HtmlCompat.fromHtml(getString(R.string.google_push_pay_interac_debit_subtitle), HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                contentBinding.googlePayDebitCardTitle.text =
                    getString(R.string.google_push_pay_visa_debit_title)
                contentBinding.googlePayDebitCardSubtitle.text =
                    getString(R.string.google_push_pay_visa_debit_subtitle)

                // The status banner is set only on the Visa branch, shown when
                // interacDebitTokenStatus equals 5. The Interac branch never changes its
                // visibility, so it keeps the layout's default.
                if (debitCard.interacDebitTokenStatus == 5) {
                    contentBinding.googlePayInteracDebitStatusBanner.isVisible = true
                } else {
                    contentBinding.googlePayInteracDebitStatusBanner.isVisible = false
                }
            }

            // A null product leaves an empty card name and, further down, the blank card drawable.
            val cardProduct = getCardProduct(debitCard)
            contentBinding.googlePayDebitCardName.text =
                Utils.formatHtmlText(cardProduct?.localizedProductName ?: "")

            contentBinding.googlePayDebitCardSuffix.text =
                getString(R.string.google_push_pay_credit_card_mask, debitCard.cardSuffix)
            // Screen readers hear twelve star words and then the suffix digits one by one. For
            // example, a suffix of "1234" is read as twelve stars followed by 1, 2, 3, 4.
            contentBinding.googlePayDebitCardSuffix.contentDescription =
                resources.getString(R.string.accessibility_star)
                    .repeat(12) + AccessibilityUtils.toNumbersReadIndividually(debitCard.cardSuffix)

            // The fallback runs only when no product matched. A matched product with an empty
            // image path leaves the image view as it was.
            cardProduct?.also { product ->
                val imagePath = product.getLocalizedImagePath(debitCard.cardDisclosureGroup)
                if (StringUtils.isNotEmpty(imagePath)) {
                    // The image path is appended with no separator, so getCardProductUrl and the
                    // path must already join correctly.
                    val imageUrl = getCardProductUrl() + imagePath

                    // Each image request carries a "brand" header with the configured brand name.
                    val glideUrl = GlideUrl(
                        imageUrl,
                        LazyHeaders.Builder().addHeader("brand", SERVICES.config.brandName)
                            .build()
                    )

                    // Passing the fragment ties the load to its lifecycle, so the request stops
                    // when the fragment is destroyed.
                    Glide.with(this)
                        .load(glideUrl)
                        .centerInside()
                        .transform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.google_push_pay_card_image_corner_radius)))
                        .into(contentBinding.googlePayDebitCardImage)
                }
            } ?: run {
                contentBinding.googlePayDebitCardImage.setImageDrawable(
                    DrawableHelper.getDrawable(context, R.drawable.ic_blank_card)
                )
            }
        }
    }

    /**
     * Built from the eBanking base URL plus the image path resource; getLocalizedImagePath output
     * is appended to this result.
     */
    fun getCardProductUrl(): String =
        SERVICES.environment.eBankingBaseUrl + resources.getString(R.string.google_pay_card_image_path)

    /**
     * The right button sends action code 0. Its label depends on whether the card is Interac.
     */
    fun prepareRighttButton(): BindingButtonModel {
        val text = viewModel.selectedDebitCard?.let {
            when {
                it.isInteracDebit -> getString(R.string.google_push_pay_interac_debit_next_button)
                else -> getString(R.string.google_push_pay_visa_debit_next_button)
            }
        } ?: ""
        return BindingButtonModelBuilder()
            .setText(text)
            .setClickListener(DebouncedOnClickListener(GooglePayAddDebitClickAction(this, 0)))
            .create()
    }

    /**
     * The left button sends action code 1. It reads "cancel" for Interac cards and "later" for
     * Visa cards.
     */
    fun prepareLeftButton(): BindingButtonModel {
        val text = viewModel.selectedDebitCard?.let {
            when {
                it.isInteracDebit -> getString(R.string.google_push_pay_interac_debit_cancel_button)
                else -> getString(R.string.google_push_pay_visa_debit_later_button)
            }
        } ?: ""
        return BindingButtonModelBuilder()
            .setText(text)
            .setClickListener(DebouncedOnClickListener(GooglePayAddDebitClickAction(this, 1)))
            .create()
    }

    /**
     * Linear search of the cached card products. Only products whose cardType is "DEBIT" are
     * checked.
     */
    fun getCardProduct(debitCard: GooglePayDebitCard): CardProduct? {
        (CardProductsManager.cache as CardProducts).cardProducts.forEach { product ->
            if (product.cardType == "DEBIT") {
                // cardSubType holds a comma-separated list, and each entry is trimmed before an
                // exact match. For example, "A, B" matches a card subtype of "B". The first
                // matching product wins.
                product.cardSubType.split(",").forEach { cardSubType ->
                    if (cardSubType.trim() == debitCard.cardSubType) {
                        return product
                    }
                }
            }
        }
        // No DEBIT product lists the card's subtype.
        return null
    }

    /**
     * Does nothing when the OPC is not set or the user has no address; the caller gets no result
     * or error from this method.
     */
    fun pushProvision(debitCard: GooglePayDebitCard, googlePayOPC: GooglePayOPC) {
        val user = SERVICES.sessionInfo.user
        val opcManager = OPCManager()
        // The manager holds the activity only through a WeakReference.
        val googlePushPayManager = GooglePushPayManager(WeakReference(requireActivity()))
        // The OPC must be assigned before isOPCSet is checked on the next line.
        opcManager.opc = googlePayOPC.opc

        if (opcManager.isOPCSet && user?.userAddress != null) {
            // The card type found from debitCard.cardType decides how the OPC bytes are encoded.
            // The same lookup supplies the network and token provider codes below.
            val opc = GooglePayCardType.find(debitCard.cardType).getEncodedOpc(
                opcManager.opc.toByteArray()
            )

            // Converted to an ISO two-letter code; when the country code cannot be mapped, it
            // falls back to Locale.CANADA's "CA".
            val userCountry =
                CardProductsManager.getCountryISO2Code(user.userAddress.countryCode)
                    ?: Locale.CANADA.country
            // Null phone number, holder name and suffix are sent as empty strings instead of being
            // omitted.
            val userPhoneNumber = user.customerMobilePhoneNumber ?: ""
            val userDisplayName = debitCard.cardHolderName ?: ""
            val cardSuffix = debitCard.cardSuffix ?: ""
            val userAddress: UserAddress =
                UserAddress.newBuilder()
                    .setName(user.customerDisplayName)
                    .setAddress1(user.userAddress.fullAddress)
                    .setLocality(user.userAddress.city)
                    .setAdministrativeArea(user.userAddress.province)
                    .setCountryCode(userCountry)
                    .setPostalCode(user.userAddress.postalCode)
                    .setPhoneNumber(userPhoneNumber)
                    .build()
            val request: PushTokenizeRequest = PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(opc)
                .setNetwork(GooglePayCardType.find(debitCard.cardType).networkServiceProviderCode)
                .setTokenServiceProvider(GooglePayCardType.find(debitCard.cardType).tokenServiceProviderCode)
                .setDisplayName(userDisplayName)
                .setLastDigits(cardSuffix)
                .setUserAddress(userAddress)
                .build()

            // The request code is passed along with the request so the tokenize result can be
            // recognised when it comes back.
            googlePushPayManager.pushTokenize(request, GooglePushPayConstants.REQUEST_CODE_PUSH_TOKENIZE)
        }
    }

    /**
     * onBackClicked is the only callback; the host activity receives it when it implements this
     * interface.
     */
    interface Listener {
        fun onBackClicked()
    }
}
