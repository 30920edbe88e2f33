/*
 * Runs the Google Pay push-provisioning flow for the signed-in user's cards. On create it makes
 * sure the user address is known, then loads eligible cards, card products and country codes, and
 * asks the manager for the device and wallet IDs. Fragments report user actions through the
 * listener interfaces. The activity stores the chosen card in the activity-scoped view model and
 * requests an OPC for it, and wallet results come back through onActivityResult by request code. A
 * debit card is added in two passes, Interac then Visa, by switching the same selectedDebitCard
 * object. Contact updates run validate, optional SMS check, update, then replay provisioning.
 */
package com.norledex.googlepushpay.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.modules.appboy.LazyAppBoy
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.cdi.fragments.SMSValidationFragment
import com.norledex.ebanking.helpers.GooglePushPayRequestHelper
import com.norledex.ebanking.helpers.SignonRequestHelper
import com.norledex.ebanking.helpers.UserProfileRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.managers.CardProductsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Address
import com.norledex.ebanking.models.SMSPin
import com.norledex.ebanking.models.googlepay.CardProducts
import com.norledex.ebanking.models.googlepay.CountryCodes
import com.norledex.ebanking.models.systemaccess.cdi.Customer
import com.norledex.ebanking.models.systemaccess.cdi.CustomerFlowType
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType
import com.norledex.framework.services.models.Problems
import com.norledex.googlepushpay.GooglePushPayConstants
import com.norledex.googlepushpay.R
import com.norledex.googlepushpay.fragments.GooglePayAddDebitFragment
import com.norledex.googlepushpay.fragments.GooglePayContactInformationFragment
import com.norledex.googlepushpay.fragments.GooglePayLandingFragment
import com.norledex.googlepushpay.tools.GooglePayCardType
import com.norledex.googlepushpay.tools.GooglePayViewProvider
import com.norledex.googlepushpay.tools.GooglePushPayManager
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel
import com.norledex.googlepushpay.viewmodels.notifyObserver
import com.norledex.tools.basic.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

/**
 * Implements the fragment listeners and the request-helper callbacks so that both screen events
 * and server responses arrive here. The view model obtained with viewModels() is scoped to this
 * activity and holds the shared flow state.
 */
@AndroidEntryPoint
class GooglePushPayLandingActivity : Hilt_GooglePushPayLandingActivity(),
    SMSValidationFragment.Listener,
    GooglePayLandingFragment.Listener,
    GooglePayContactInformationFragment.Listener,
    GooglePushPayRequestHelper.FetchGooglePushPayEligibleCardsCallback,
    GooglePushPayRequestHelper.FetchCardProductJsonCallback,
    SignonRequestHelper.FetchUserAddressCallback,
    GooglePushPayRequestHelper.FetchGooglePushPayOPCCallback,
    UserProfileRequestHelper.UpdateCustomerCallback,
    GooglePushPayManager.GooglePushPayManagerListener,
    GooglePayAddDebitFragment.Listener {

    @Keep
    companion object {
        /**
         * onActivityResult checks this request code: if it comes back cancelled, the view model is
         * reset so the landing screen returns to its original state.
         */
        const val REQUEST_START_OTVC = 301

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, GooglePushPayLandingActivity::class.java)
        }

    }

    /**
     * Assigned in onCreate only after the session check passes. The manager holds a weak reference
     * to this activity, so it does not keep the activity alive.
     */
    internal lateinit var googlePushPayManager: GooglePushPayManager

    /**
     * Null until onUpdateContactInformation builds it. It is kept here so that the SMS-success and
     * validate-success callbacks send the same object that was first validated.
     */
    var customer: Customer? = null

    val googlePushPayViewModel: GooglePushPayViewModel by viewModels()
    /**
     * Resolved lazily. It is read only when the landing page reports it was shown.
     */
    private val appBoyLogger: LazyAppBoy = appBoyLogger()

    /**
     * Registers the helpers before onCreate and the callbacks fetch them with getHelper.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(GooglePushPayRequestHelper::class.java)
        requestHelpers.registerHelper(UserProfileRequestHelper::class.java)
        requestHelpers.registerHelper(SignonRequestHelper::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns before the layout and the manager are set up when there is no session.
        if (isFinishingWithoutSession) return

        setContentView(R.layout.activity_google_push_pay_landing)

        googlePushPayManager = GooglePushPayManager(WeakReference(this))

        // Any account number turns on single-card mode. In that mode an eligible-cards failure
        // shows the full error screen, and the success handler narrows the list to that account.
        if (intent.getStringExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_NUMBER") != null) {
            googlePushPayViewModel.isSingleCard = true
        }

        // Only the presence of this extra matters; its value is never read.
        if (intent.hasExtra("KEY_GOOGLE_PAY_DIGITAL_CLIENT_ONBOARDING")) {
            googlePushPayViewModel.isLaunchedFromDigitalClientOnboarding = true
        }

        // Eligible cards are requested here only when the session user already has an address.
        // Otherwise the address is fetched first, and handleFetchUserAddressSuccess then requests
        // the cards, so the card request always follows a known address. A missing user takes the
        // address path too.
        sessionInfo.user?.let {
            if (it.userAddress != null) {
                getGooglePushPayRequestHelper().fetchGooglePushPayEligibleCards("")
            } else {
                requestHelpers.getHelper(SignonRequestHelper::class.java).fetchUserAddress(false)
            }
        } ?: run {
            requestHelpers.getHelper(SignonRequestHelper::class.java).fetchUserAddress(false)
        }

        // Card products are fetched only when the cache is stale. The success handler fills the
        // cache and flips cardProductsLoaded.
        if (!CardProductsManager.isCacheValid) {
            getGooglePushPayRequestHelper().fetchAvailableCardProducts()
        }

        // A null country-code set, including one stored by a null success response, makes every
        // new onCreate request it again.
        if (CardProductsManager.countryCodes == null) {
            getGooglePushPayRequestHelper().fetchCountryCodes()
        }

        // Each device ID emitted reruns the wallet lookup. The direct getActiveWalletId call below
        // therefore runs once now and again once the device ID arrives.
        googlePushPayManager.deviceId.observe(this, Observer(this::onDeviceIdSuccess))
        googlePushPayManager.getStableHardwareId()
        googlePushPayManager.getActiveWalletId()

    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume. When the manager reports a data change, the eligible-card
        // list is refetched with an empty account argument.
        googlePushPayManager.registerDataChangedListener(this::fetchGooglePushPayEligibleCards)
    }

    /**
     * Stores the address even when it is null, then always fetches the eligible cards.
     */
    override fun handleFetchUserAddressSuccess(userAddress: Address?) {
        sessionInfo.user?.let {
            it.userAddress = userAddress
        }

        fetchGooglePushPayEligibleCards()
    }

    /**
     * Without an address the flow cannot go on, so the error screen is shown.
     */
    override fun handleFetchUserAddressFailure() {
        navController.navigate(R.id.googlePushPayErrorMessageFragment)
    }

    /**
     * A null result leaves the existing cache in place, yet still marks products as loaded so
     * observers stop waiting.
     */
    override fun handleFetchCardProductsSuccess(cardProducts: CardProducts?) {
        cardProducts?.let { CardProductsManager.cache = it }
        googlePushPayViewModel.cardProductsLoaded.value = true
    }

    fun getGooglePushPayRequestHelper(): GooglePushPayRequestHelper =
        requestHelpers.getHelper(GooglePushPayRequestHelper::class.java)

    fun getUserProfileRequestHelper(): UserProfileRequestHelper =
        requestHelpers.getHelper(UserProfileRequestHelper::class.java)


    override fun activityManagesActionbar(): Boolean = false

    override fun hasAuthenticationHelper(): Boolean = true

    override fun displayError() {
        GooglePayViewProvider().showGooglePushProvisionDefaultError(this)
    }

    /**
     * The device ID itself is unused; its arrival only retriggers the wallet ID lookup that
     * provisionCard depends on.
     */
    private fun onDeviceIdSuccess(deviceId: String?) {
        googlePushPayManager.getActiveWalletId()
    }

    override fun fetchCountryCodesSuccess(countryCodes: CountryCodes?) {
        CardProductsManager.countryCodes = countryCodes
    }

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.SETTINGS_USER


    override fun onGooglePaySettingLanding() {
            analyticsTrackingManager.googlePayPackage
                .trackGooglePaySettingsLandingState()
        appBoyLogger.value.logCustomAppBoyEvent("GooglePaySettingsLandingPageCampaign")
    }

    override fun onInfoButtonClicked() {
        launchWebsite(getString(R.string.google_pay_landing_page), true)
    }

    /**
     * Resets first so that a debit selection or error from an earlier attempt cannot leak into
     * this card's flow.
     */
    override fun onAddToGooglePay(paymentCard: PaymentCard) {
        googlePushPayViewModel.reset()
        googlePushPayViewModel.selectedPaymentCard = paymentCard

        provisionCard(paymentCard)
    }

    /**
     * Starts the Interac pass of a debit card. The card object is mutated in place and kept as
     * selectedDebitCard, so later result handling can tell the Interac pass from the Visa pass. If
     * it cannot be converted to a payment card, the error screen is shown.
     */
    override fun onAddInteracDebitToGooglePay(
        debitCard: GooglePayDebitCard,
        multiFlow: Boolean
    ) {
        googlePushPayViewModel.reset()
        debitCard.cardType = "INTERAC_DEBIT"
        debitCard.isInteracDebit = true
        googlePushPayViewModel.selectedDebitCard = debitCard
        googlePushPayViewModel.multiFlow = multiFlow

        //convert debitCard to paymentCard
        googlePushPayViewModel.preparePaymentCardCopyFromDebitCard(debitCard)?.let {
            provisionCard(it)
        } ?: let {
            navController.navigate(R.id.action_googlePayLandingFragment_to_googlePushPayErrorMessageFragment)
        }
    }

    /**
     * Adds only the Visa debit token. multiFlow is forced off, so a make-default result resets the
     * view model.
     */
    override fun onAddVisaDebitToGooglePay(
        debitCard: GooglePayDebitCard) {
        googlePushPayViewModel.reset()
        debitCard.cardType = "VISA_DEBIT"
        debitCard.isInteracDebit = false
        googlePushPayViewModel.selectedDebitCard = debitCard
        googlePushPayViewModel.multiFlow = false

        //convert debitCard to paymentCard
        googlePushPayViewModel.preparePaymentCardCopyFromDebitCard(debitCard)?.let {
            provisionCard(it)
        } ?: let {
            navController.navigate(R.id.action_googlePayLandingFragment_to_googlePushPayErrorMessageFragment)
        }
    }

    override fun onOpenNewCreditAccountClicked() {
        val sidePanelItem = SidePanelDrawerType.TARGETED_OFFER
        sidePanelItem.builder.addUrl(R.string.systemaccess_targeted_offers_credit_cards_url)
        sidePanelDrawerController.launch(sidePanelItem)
    }

    /**
     * Missing contact details send the user to the update form. Finishing that form leads to
     * handleUpdateCustomerInformationSuccess, which retries provisioning.
     */
    override fun googlePushPayCustomerInformationMissing() {
        navController.navigate(R.id.action_googlePayLandingFragment_to_updateContactInformationFragment)
        analyticsTrackingManager.googlePayPackage.trackGooglePayContactInfoState()
    }

    /**
     * In single-card mode nothing else can be shown, so the full error screen replaces the
     * landing. Otherwise the provider's default provisioning error is shown over it.
     */
    override fun handleFetchGooglePayEligibleCardsFailure(accountId: String) {
        //when a single card was requested
        if (googlePushPayViewModel.isSingleCard) {
            navController.navigate(R.id.googlePushPayErrorMessageFragment)
        } else GooglePayViewProvider().showGooglePushProvisionDefaultError(this)

    }

    /**
     * A null list goes to the error screen. Otherwise the cards are filtered for debit
     * eligibility, then filtered again against the account and type from the intent, and published
     * only if any remain. Example: launched for one account whose card is filtered out, the list
     * is empty and the error screen appears.
     */
    override fun handleFetchGooglePayEligibleCardsSuccess(
        eligibleGooglePayCards: PaymentCards?,
        accountId: String
    ) {
        if (eligibleGooglePayCards == null) {
            navController.navigate(R.id.googlePushPayErrorMessageFragment)
            return
        }

        // copy swaps in the debit-filtered list and keeps the response's other properties.
        val debitEligibleCards = eligibleGooglePayCards.copy(
            googlePushPayViewModel.filterGPayDebitEligibleCards(eligibleGooglePayCards.paymentCards)
        )
        val accountNumber = intent.getStringExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_NUMBER")
        val accountType = intent.getStringExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_TYPE")
        // Null when no account number was passed or AccountsManager has no matching account.
        val account: Account? = accountNumber?.let {
            AccountsManager.getInstance().getAccountFromAccountNumber(it)
        }

        val cardsToDisplay = googlePushPayViewModel.filterEligibleCardsToDisplay(debitEligibleCards, account, accountType)
        if (!cardsToDisplay.paymentCards.isNullOrEmpty()) {
            googlePushPayViewModel.eligibleCards.value = cardsToDisplay
            return
        }
        navController.navigate(R.id.googlePushPayErrorMessageFragment)
    }

    override fun showParityDefaultActionBar() = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_START_OTVC && resultCode == RESULT_CANCELED) {
            //If the smsvalidation is canceled, reset the data so the landing screen has the original view
            googlePushPayViewModel.reset()
            return
        }

        // Result of the push-tokenize intent started for the selected card.
        if (requestCode == GooglePushPayConstants.REQUEST_CODE_PUSH_TOKENIZE) {
            // result of adding a card to the wallet
            when (resultCode) {
                RESULT_OK -> {
                    // May be null when data is missing. It is passed on unchanged to the view
                    // model and the status query.
                    val tokenId = data?.getStringExtra("extra_issuer_token_id")
                    googlePushPayViewModel.setTokenIdSelectedPaymentCard(tokenId)

                    // A selected debit card's type overrides the payment card's type. Example:
                    // during the Interac pass this is "INTERAC_DEBIT", which picks the Interac
                    // token-service code.
                    var cardType = googlePushPayViewModel.selectedPaymentCard?.cardType
                    googlePushPayViewModel.selectedDebitCard?.let {
                        cardType = it.cardType
                    }
                    googlePushPayManager.getTokenStatus(
                            tokenId,
                            GooglePayCardType.find(cardType).tokenServiceProviderCode
                    )

                    analyticsTrackingManager.googlePayPackage.trackConfirmationState(cardType)

                    //if a debit card was flow twice for each token (visa and interac) will be added to google wallet
                    //first step:
                    googlePushPayViewModel.selectedDebitCard?.let {
                        if (it.isInteracDebit) {
                            val debitCard = it
                            googlePushPayManager.fetchTokens {
                                //start tokenize Visa, after Interac
                                googlePushPayViewModel.preparePaymentCardCopyFromDebitCard(debitCard)?.let { paymentCard ->
                                    provisionCard(paymentCard)
                                }
                            }
                            return
                        } else {
                            GooglePayViewProvider().showGooglePushProvisioningBothCardsAdded(this)
                            navController.popBackStack()
                            return
                        }
                    }
                }
                // A cancelled debit pass keeps its state so the two-pass flow can continue; only a
                // non-debit flow is reset.
                RESULT_CANCELED -> {
                    if (googlePushPayViewModel.selectedDebitCard == null) {
                        googlePushPayViewModel.reset()
                    }
                    return
                }
                15005 -> {
                    GooglePayViewProvider().showGooglePushProvisioningDeviceNotCompatible(this)
                    googlePushPayViewModel.reset()
                    return
                }
                else -> {
                    GooglePayViewProvider().showGooglePushProvisioningUnableToAddCard(this)
                    googlePushPayViewModel.reset()
                    return
                }
            }

        } else if (requestCode == GooglePushPayConstants.REQUEST_MAKE_CARD_DEFAULT) {
            // result of making a card the default one
            when (resultCode) {
                // For debit cards, when the Interac step finishes and Visa has no token yet, the
                // same card is switched to Visa with fresh contact fields and the add-debit screen
                // opens for the second pass. Other debit cases reset unless multiFlow is set, then
                // pop. For non-debit cards the default is confirmed and recorded, then state is
                // reset.
                RESULT_OK -> {
                    googlePushPayViewModel.selectedDebitCard?.let {
                        if ( it.isInteracDebit && it.visaDebitTokenId == null) {
                            // If we are on the interac debit step as part of initial add flow and visa was not yet added
                            navController.popBackStack()
                            it.cardType = "VISA_DEBIT"
                            it.isInteracDebit = false
                            googlePushPayViewModel.selectedDebitCard = it
                            googlePushPayViewModel.resetErrors()
                            googlePushPayViewModel.emailAddress = ""
                            googlePushPayViewModel.mobilePhone = ""
                            navController.navigate(R.id.action_googlePaylandingFragment_to_googlePayAddDebitFragment)
                            return
                        }
                        if (!googlePushPayViewModel.multiFlow) {
                            googlePushPayViewModel.reset()
                        }
                        navController.popBackStack()
                        return
                    }
                    GooglePayViewProvider().showGooglePushProvisioningConfirmedCardSetDefault(this)
                    googlePushPayViewModel.setEligibleCardDefault()
                    analyticsTrackingManager.googlePayPackage.trackMakeDefaultConfirmationState()
                    googlePushPayViewModel.reset()
                    return
                }
                // Cancelling mirrors the debit handling of success, so declining the default still
                // moves on to the Visa pass. A cancelled non-debit request leaves state untouched.
                RESULT_CANCELED -> {
                    googlePushPayViewModel.selectedDebitCard?.let {
                        if ( it.isInteracDebit && it.visaDebitTokenId == null) {
                            // If we are on the interac debit step as part of initial add flow and visa was not yet added
                            navController.popBackStack()
                            it.cardType = "VISA_DEBIT"
                            it.isInteracDebit = false
                            googlePushPayViewModel.selectedDebitCard = it
                            googlePushPayViewModel.resetErrors()
                            googlePushPayViewModel.emailAddress = ""
                            googlePushPayViewModel.mobilePhone = ""
                            navController.navigate(R.id.action_googlePaylandingFragment_to_googlePayAddDebitFragment)
                            return
                        }
                        if (!googlePushPayViewModel.multiFlow) {
                            googlePushPayViewModel.reset()
                        }
                        navController.popBackStack()
                        return
                    }
                    return
                }
                else -> {
                    GooglePayViewProvider().showGooglePushProvisioningUnableToMakeCardDefault(this)
                    return
                }
            }
        } else if (requestCode == GooglePushPayConstants.REQUEST_CREATE_WALLET) {
            if (resultCode == RESULT_OK) {
                googlePushPayManager.getActiveWalletId()
            } else {
                navController.navigate(R.id.googlePushPayErrorMessageFragment)
            }
        }
    }

    /**
     * Requests an OPC only when both the wallet ID and device ID are non-empty; a null device ID
     * counts as empty. Otherwise it only asks the manager for the active wallet ID, and no OPC
     * request is made for this card.
     */
    private fun provisionCard(paymentCard: PaymentCard) {
        val walletId = googlePushPayManager.walletId
        val deviceId = googlePushPayManager.deviceId.value ?: ""
        val appId = resources.getString(R.string.google_push_pay_client_application_id)
        if (StringUtils.isNotEmpty(walletId) && StringUtils.isNotEmpty(deviceId)) {
            getGooglePushPayRequestHelper().fetchGooglePushPayOPC(
                paymentCard,
                walletId,
                deviceId,
                appId
            )
        } else {
            googlePushPayManager.getActiveWalletId()
        }
    }

    /**
     * postValue hands the OPC to observers on the main thread. Here the payment card's type wins
     * over the debit type, which is the reverse of the order used in onActivityResult.
     */
    override fun fetchGooglePushPayOPCSuccess(googlePayOPC: GooglePayOPC?) {
        googlePushPayViewModel.googlePayOPC.postValue(googlePayOPC)

        val debitCardType = googlePushPayViewModel.selectedDebitCard?.cardType
        val cardType = googlePushPayViewModel.selectedPaymentCard?.cardType ?: debitCardType
        analyticsTrackingManager.googlePayPackage.trackAddWalletVerificationState(cardType)
    }

    /**
     * This response routes to SMS validation before the update can be made.
     */
    override fun handleUpdateCustomerNGA() {
        navController.navigate(R.id.updateContactInformationFragment_to_smsValidationFragment)
    }

    /**
     * Pops the contact form and replays the provisioning that missing contact info interrupted. A
     * stored payment card goes back through onAddToGooglePay; a stored debit card is converted
     * again and provisioned, or the error screen is shown.
     */
    override fun handleUpdateCustomerInformationSuccess(customer: Customer?) {
        //flow ends -> navigate back to the card
        navController.popBackStack()
        googlePushPayViewModel.selectedPaymentCard?.let {
            onAddToGooglePay(it)
        }
        googlePushPayViewModel.selectedDebitCard?.let {
            googlePushPayViewModel.preparePaymentCardCopyFromDebitCard(it)?.let { paymentCard ->
                provisionCard(paymentCard)
            } ?: let {
                navController.navigate(R.id.action_googlePayLandingFragment_to_googlePushPayErrorMessageFragment)
            }
        }
    }

    override fun handleUpdateCustomerError(problems: Problems?, editProfileType: EditProfileType?) {
        handleDefaultError(problems)
    }

    /**
     * After the PIN is accepted, the SMS screen is popped and the stored customer is validated
     * again. Its success handler then performs the update.
     */
    override fun handleValidateSMSPinSuccess() {
        this.navController.popBackStack()

        this.getUserProfileRequestHelper().validateCustomer(
            customer,
            EditProfileType.CONTACT_INFORMATION,
            CustomerFlowType.PROFILE
        )
    }

    /**
     * A banner error appears only when both fields fail. Inline errors are then refreshed, and
     * each failing field gets its flag set to false. The default error handling always runs, even
     * for null problems.
     */
    override fun handleValidateCustomerError(problems: Problems?) {
        //check if there are emailAddress, mobilePhone or both errors
        if (problems != null) {
            val hasPhoneError = problems.hasErrorField("phones.mainMobilePhone.number")
            val hasEmailError = problems.hasErrorField("emails.mainHomeEmail.emailAddress")

            //show the error message if both emailAddress and mobilePhone are invalid
            if (hasEmailError && hasPhoneError) {
                googlePushPayViewModel.errorMessageVisibility.value = View.VISIBLE
                googlePushPayViewModel.setConfirmScreenError(true)
            }

            googlePushPayViewModel.fetchGooglePushPayInlineErrors()
            if (hasPhoneError) {
                googlePushPayViewModel.setMobilePhoneInlineError(false)
            }
            if (hasEmailError) {
                googlePushPayViewModel.setEmailAddressInlineError(false)
            }
        }
        handleDefaultError(problems)
    }

    override fun onUpdateContactInformation(emailAddress: String, mobilePhone: String) {
        val customer = Customer()
        this.customer = customer

        if (StringUtils.isNotEmpty(mobilePhone)) {
            val phones = CustomerPhones()
            phones.mobilePhone = CustomerPhone()
            phones.mobilePhone.phoneNumber = mobilePhone
            customer.phones = phones
        }

        if (StringUtils.isNotEmpty(emailAddress)) {
            customer.emailAddress = emailAddress
        }

        getUserProfileRequestHelper().validateCustomer(
            this.customer,
            EditProfileType.CONTACT_INFORMATION,
            CustomerFlowType.PROFILE
        )
    }

    /**
     * The passed profile type is ignored; the same stored customer is always saved as contact
     * information.
     */
    override fun handleValidateCustomerSuccess(editProfileType: EditProfileType?) {
        getUserProfileRequestHelper().updateCustomer(
            customer,
            EditProfileType.CONTACT_INFORMATION,
            CustomerFlowType.PROFILE
        )
    }

    override fun validateFourDigitPin(smsPin: SMSPin) {
        getUserProfileRequestHelper().validateFourDigitPin(smsPin)
    }

    /**
     * Only non-debit cards replace selectedPaymentCard. A debit default request keeps the existing
     * selectedDebitCard, which the make-default result handling relies on.
     */
    override fun onMakePaymentCardDefaultClicked(paymentCard: PaymentCard, debitCard: Boolean) {
        if (!debitCard) {
            googlePushPayViewModel.selectedPaymentCard = paymentCard
        }

        googlePushPayManager.requestMakeCardDefault(
                paymentCard.tokenId,
                GooglePayCardType.find(
                        paymentCard.cardType
                ).tokenServiceProviderCode
        )

        analyticsTrackingManager.googlePayPackage.trackMakeDefaultVerificationState()
    }

    override fun onBackClicked() {
        onBackPressed()
    }

    /**
     * Reports OK to the caller when a card reached the wallet. Otherwise it clears flow state and
     * reports cancelled.
     */
    override fun onBackPressed() {
        if(googlePushPayViewModel.isCardAddedToWallet()) {
            setResult(RESULT_OK)
        } else {
            googlePushPayViewModel.reset()
            setResult(RESULT_CANCELED)
        }
        superOnBackPressed()
    }

    /**
     * Uses the same empty account argument as onCreate, so the full eligible list is requested.
     */
    private fun fetchGooglePushPayEligibleCards() {
        getGooglePushPayRequestHelper().fetchGooglePushPayEligibleCards("")
    }

    /**
     * Updates every card whose token ID matches: payment cards by tokenId, and debit cards by
     * their Interac and Visa token IDs separately. A null status or default flag leaves that field
     * unchanged. The cards are mutated in place, so notifyObserver is what makes observers redraw.
     */
    override fun updateEligibleCardStatus(
        tokenId: String?,
        cardStatus: Int?,
        isCardDefault: Boolean?
    ) {
        //update the cards with the new tokenStatus and cardDefault
        googlePushPayViewModel.eligiblePaymentCards?.forEach {
            if (it.tokenId == tokenId) {
                cardStatus?.let { token ->
                    it.tokenStatus = token
                }
                isCardDefault?.let { default ->
                    it.isCardDefault = default
                }
            }
        }

        // in order to handle the cases of an added interac card, tokenId would be interacDebitTokenId
        googlePushPayViewModel.eligibleDebitCards?.forEach {
            if (it.interacDebitTokenId == tokenId) {
                cardStatus?.let { token ->
                    it.interacDebitTokenStatus = token
                }
                isCardDefault?.let { default ->
                    it.isInteracDebitDefault = default
                }
            }
            if (it.visaDebitTokenId == tokenId) {
                cardStatus?.let { token ->
                    it.visaDebitTokenStatus = token
                }
                isCardDefault?.let { default ->
                    it.isVisaDebitDefault = default
                }
            }
        }

        //notify here the change to the eligibleCards livedata observer
        googlePushPayViewModel.eligibleCards.notifyObserver()
    }

}
