/*
 * Builds the sign-on form from a frame layout with a content layout inflated into it, and sets up
 * its controls according to the FormType held in an activity-scoped view model's LiveData.
 * onAttach takes the host activity as the Callback and fetches the view model, so it must run
 * before onCreateView, which uses viewModel. onCreateView wires the buttons, inflates the content
 * layout and observes the form type, so each new value reruns configureForm. configureForm writes
 * per-type flags into the presenter that both bindings share, then decides from the feature rule
 * and the selected card whether biometrics are offered. onResume either fills auto-login
 * credentials and asks the host to log in, or reapplies the current form type.
 */
package com.norledex.welcome.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.android.mobi.banking.dalsalio.getSafeResourceEntryName
import com.norledex.biometric.BiometricHelper
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.system.ViewModelProviders
import com.norledex.welcome.databinding.FragmentSignOnFrameBinding
import com.norledex.welcome.databinding.LayoutSignOnContentBaseBinding
import com.norledex.welcome.presenter.SignOnFormFragmentPresenter
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignOnFormFragment : Hilt_SignOnFormFragment() {
    /**
     * Appended to the TAP page action when the sign-on button is tapped.
     */
    val formCode = "5340"

    /**
     * Implemented by the host activity; onAttach casts the context to it, so a host without it
     * throws ClassCastException. Every handler calls it through callback?, so events after
     * onDetach are dropped.
     */
    interface Callback {

        // Events triggered by the sign on form
        fun onShowBiometrics(selectedSavedCardProfile: CardProfile)
        fun onUsePassword()
        fun onRememberPassword(isChecked: Boolean)
        fun onRegisterPressed()
        fun onResetPasswordPressed()
        fun onSwitchCardPressed()
        fun onVerifyMeSignOnCancel()
        fun onRequestLogin()

        fun logSignOnCustomAppBoyEvent()
        fun onPasswordStateChanged(isShowing: Boolean)
        fun checkCardSwap(cardProfileId: String)
    }

    var callback: Callback? = null
    /**
     * configureForm sets this one object on both bindings, so writes through
     * contentBinding.presenter and through presenter hit the same instance.
     */
    var presenter = SignOnFormFragmentPresenter()
    /**
     * Both bindings are assigned in onCreateView; clearCardNumber and the other helpers throw
     * UninitializedPropertyAccessException if called before then.
     */
    private lateinit var signOnBinding: FragmentSignOnFrameBinding
    lateinit var contentBinding: LayoutSignOnContentBaseBinding
    /**
     * Scoped to the activity, so the form type, credentials and selected profile are shared with
     * the host.
     */
    lateinit var viewModel: SignOnScreenFragmentViewModel

    @Inject
    lateinit var dalsaLioService: DalsaLioService

    internal lateinit var cardProfilesManager: CardProfilesManager

    /**
     * Each value picks one branch in configureForm; a null LiveData value picks none.
     */
    enum class FormType {
        NO_SAVED_CARDS,
        SAVED_CARDS,
        BIOMETRIC,
        NEW_CARD
    }

    fun clearCardNumber() {
        contentBinding.cardNumberTextField.clear()
    }

    fun clearPassword() {
        contentBinding.passwordTextField.clear()
    }

    /**
     * Null or empty text becomes "", so text!! is only reached with a non-empty string;
     * updateNickname below follows the same rule.
     */
    fun updateMaskedCard(text: String?) {
        if (StringUtils.isEmpty(text)) {
            contentBinding.presenter?.maskedCard = ""
        } else {
            contentBinding.presenter?.maskedCard = text!!
        }
    }

    /**
     * Read from BANKING on every access, not cached.
     */
    val alertFactory: BankingAlertManager
        get() = BANKING.getUtilities().alertFactory

    fun updateNickname(text: String?) {
        if (StringUtils.isEmpty(text)) {
            contentBinding.presenter?.nickname = ""
        } else {
            contentBinding.presenter?.nickname = text!!
        }
    }

    /**
     * Clears the prompt flag and falls back to SAVED_CARDS, which reruns configureForm through the
     * observer.
     */
    fun handleBiometricCancel() {
        viewModel.isBiometricPromptOn = false
        hideBiometricView()
        if (viewModel.isBiometricPromptOn) {
            showBiometrics()
        }
    }

    fun hideBiometricView() {
        // LiveData.setValue must run on the main thread, which is why keyInvalidatedException
        // posts to the UI thread.
        viewModel.signOnFormTypeLiveData.value = FormType.SAVED_CARDS
    }

    fun configureForm() {
        contentBinding.passwordTextField.setIconOnClickListener(SignOnFormClickListener(this, 0))
        signOnBinding.forgotPassword.setOnClickListener { callback?.onResetPasswordPressed() }

        // Set up trigger actions
        contentBinding.cardNumberTextField.setIconOnClickListener { callback?.onSwitchCardPressed() }
        signOnBinding.registerButton.setOnClickListener {
            callback?.onRegisterPressed()
        }
        signOnBinding.verifyMeSignOnCancel.setOnClickListener { callback?.onVerifyMeSignOnCancel() }

        // Set up data bindings
        signOnBinding.presenter = presenter
        contentBinding.presenter = presenter
        contentBinding.rememberCard.setCheckedChangeListener { _, isChecked: Boolean ->
            callback?.onRememberPassword(isChecked)
        }
        if (BANKING.getFunStuff().isDebug) {
            signOnBinding.signOnButton.buttonView.setOnLongClickListener {
                viewModel.credentials = BANKING.getRules().prefillValues
                contentBinding.cardNumberTextField.model.text =
                    StringUtils.maskCardNumber(viewModel.credentials.cardNumber)
                contentBinding.passwordTextField.model.text = viewModel.credentials.password
                true
            }
        }
        // The remember checkbox is reset on every reconfigure, whatever the form type.
        contentBinding.rememberCard.model.setChecked(false)
        // A profile without an id is reported as "".
        callback?.checkCardSwap(viewModel.selectedSavedCardProfile.id ?: "")
        when (viewModel.signOnFormTypeLiveData.value) {
            FormType.NO_SAVED_CARDS -> {
                // Swaps in an empty CardProfile, so the fingerprint check at the end sees no saved
                // card.
                viewModel.selectedSavedCardProfile = CardProfile()
                contentBinding.presenter?.switchCardVisible = false
                contentBinding.presenter?.rememberCardVisible = true
                contentBinding.presenter?.cardNumberEditable = true
                contentBinding.presenter?.nickname = ""
                contentBinding.presenter?.maskedCard = ""
                presenter.useBiometric = false
            }
            FormType.SAVED_CARDS -> {
                contentBinding.presenter?.switchCardVisible = true
                contentBinding.presenter?.rememberCardVisible = false
                contentBinding.presenter?.cardNumberEditable = false
                contentBinding.cardNumberTextField.clear()
                val cardProfile = viewModel.selectedSavedCardProfile
                updateMaskedCard(cardProfile.maskedCard)
                contentBinding.cardNumberTextField.model.text = cardProfile.maskedCard
                updateNickname(cardProfile.nickname)
                presenter.useBiometric = false
                // hasBiometrics is set again by the check at the end of this method, so this value
                // does not last.
                presenter.hasBiometrics = false
            }
            FormType.BIOMETRIC -> {
                contentBinding.presenter?.switchCardVisible = true
                contentBinding.presenter?.rememberCardVisible = false
                contentBinding.presenter?.cardNumberEditable = false
                contentBinding.cardNumberTextField.clear()
                val cardProfile = viewModel.selectedSavedCardProfile
                updateMaskedCard(cardProfile.maskedCard)
                contentBinding.cardNumberTextField.model.text = cardProfile.maskedCard
                updateNickname(cardProfile.nickname)
                // Only this branch turns biometrics on, and the check below can still turn it off.
                presenter.useBiometric = true
            }
            FormType.NEW_CARD -> {
                viewModel.selectedSavedCardProfile = CardProfile()
                contentBinding.presenter?.switchCardVisible = true
                contentBinding.presenter?.rememberCardVisible = true
                contentBinding.presenter?.cardNumberEditable = true
                contentBinding.presenter?.nickname = ""
                contentBinding.presenter?.maskedCard = ""
                contentBinding.cardNumberTextField.clear()
                // post defers the focus request until the field has been laid out.
                contentBinding.cardNumberTextField.post {
                    contentBinding.cardNumberTextField.editText.requestFocus()
                }
                presenter.useBiometric = false
            }
            else -> {}
        }
        // Runs after the type branch and overrides it: if the Biometrics feature is off, a
        // BIOMETRIC form still ends with useBiometric = false and hasBiometrics = false.
        if (BANKING.getRules().hasFeature("Biometrics") &&
            viewModel.isFingerPrintSavedForSelectedCard()
        ) {
            presenter.hasBiometrics = true
        } else {
            presenter.hasBiometrics = false
            presenter.useBiometric = false
        }
    }

    /**
     * Switches to BIOMETRIC first, and the observer reconfigures the form. The host is only asked
     * to show the prompt when a fingerprint is saved for the selected card.
     */
    fun showBiometrics() {
        viewModel.signOnFormTypeLiveData.value = FormType.BIOMETRIC
        if (viewModel.isFingerPrintSavedForSelectedCard()) {
            callback?.onShowBiometrics(viewModel.selectedSavedCardProfile)
        }
    }

    fun keyInvalidatedException() {
        // If the fragment has no activity, nothing runs and the form type is left unchanged.
        activity?.runOnUiThread { handleBiometricCancel() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as Callback
        val appCompatActivity = requireActivity()
        // Getting the model from the activity rather than the fragment gives the shared instance.
        viewModel = ViewModelProviders.of(appCompatActivity).get(
            SignOnScreenFragmentViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardProfilesManager = CardProfilesManager.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        signOnBinding = FragmentSignOnFrameBinding.inflate(layoutInflater, container, false)
        signOnBinding.signOnButton.setOnClickListener {
            TagManager.sendPageAction(TagManager.PageAction.TAP + formCode, null)
            // Takes the typed card and password into the credentials, then requests the login.
            SignOnFormClickListener(this, 8).onClick(it)
        }
        signOnBinding.switchSignonBiometricsButton.setOnClickListener {
            TagManager.sendPageAction(TagManager.PageAction.TAP + TagManager.PageAction.SIGN_ON_FORM_SWITCH_SIGN_ON_TO_BIOMETRICS, null)
            viewModel.isBiometricPromptOn = false
            hideBiometricView()
        }
        signOnBinding.signOnWithBiometricsButton.setOnClickListener {
            TagManager.sendPageAction(TagManager.PageAction.TAP + TagManager.PageAction.SIGN_ON_FORM_SIGN_ON_WITH_BIOMETRICS, null)
            showBiometrics()
        }
        // Emptied so that the content layout inflated below is the container's only child.
        signOnBinding.container.removeAllViews()
        signOnBinding.usePasswordInstead.run {
            // addRule adds to whatever rules the XML already gave this view. The centred rule
            // applies only to the French locale during a verify-me sign-on.
            layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                if (presenter.isVerifyMeSignOn && LocaleUtils.isFrenchLocale()) {
                    // force it to be CENTER_IN_PARENT
                    addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                } else {
                    // force it to be ALIGN_PARENT_START
                    addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                }
            }
        }

        // Bind the standard sign on text fields
        signOnBinding.usePasswordInstead.setOnClickListener {
            TagManager.sendPageAction(TagManager.PageAction.TAP + TagManager.PageAction.SIGN_ON_FORM_USE_PASSWORD_INSTEAD, null)
            callback?.onUsePassword()
        }
        // attachToParent is true, so the content layout is added straight into the frame's
        // container.
        contentBinding =
            LayoutSignOnContentBaseBinding.inflate(
                layoutInflater,
                signOnBinding.container,
                true
            )
        // Tied to the view lifecycle. An already-set value is delivered once the view is started,
        // so configureForm runs then without any explicit call.
        viewModel.signOnFormTypeLiveData.observe(
            viewLifecycleOwner, androidx.lifecycle.Observer {
                configureForm()
            }
        )
        val editText = contentBinding.cardNumberTextField.editText
        StringUtils.setupCardNumberWatcher(editText)
        // Keeps the label from taking focus, so focus goes to the edit text.
        contentBinding.cardNumberTextField.labelTextView.isFocusable =
            false

        // only set this on devices if the user is not logged in.
        if (!BANKING.getSessionInfo().isUserLoggedIn) {
            // Passes the resource entry names of the card and password edit texts to the profiling
            // service, and only for signed-out users.
            val set = mutableSetOf(
                resources.getSafeResourceEntryName(contentBinding.cardNumberTextField.editText.id),
                resources.getSafeResourceEntryName(contentBinding.passwordTextField.editText.id)
            )
            dalsaLioService.profile(true, set)
        }
        return signOnBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Once this is null, every callback?. call becomes a no-op.
        callback = null
        viewModel.signOnFormTypeLiveData.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()

        val autoLoginManager = BANKING.getUtilities().autoLoginManager
        // The fields are filled after the form type is set to NEW_CARD, because the NEW_CARD
        // branch of configureForm clears the card field and would wipe an earlier fill.
        if (autoLoginManager.isShouldTryAutoLogin) {
            // Fill in the fields from auto login manager and then call the submit button action.
            val cardNumber = autoLoginManager.cardNumber.toString()
            val password = autoLoginManager.importantInfo.toString()
            viewModel.signOnFormTypeLiveData.value = FormType.NEW_CARD
            viewModel.credentials.cardNumber = cardNumber
            viewModel.credentials.password = password
            // The field shows the masked number, while the view model keeps the full number for
            // the login.
            contentBinding.cardNumberTextField.model.text =
                StringUtils.maskCardNumber(cardNumber)
            contentBinding.passwordTextField.model.text = password
            callback?.onRequestLogin()
        } else if (viewModel.signOnFormTypeLiveData.value != null) {
            configureForm()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BiometricHelper.newInstance(activity)
        // The host logs the sign-on event each time the view is created.
        callback?.logSignOnCustomAppBoyEvent()
    }
}
