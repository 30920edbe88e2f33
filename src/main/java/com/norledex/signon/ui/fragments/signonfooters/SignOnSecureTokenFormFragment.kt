/*
 * A sign-on form that takes a password and passes each edit to SignOnSecureTokenViewModel. It also
 * shows that view model's state in the views: the clear button, an inline message, password
 * masking, and finishing the activity once sign-on succeeds. When isCIBC is false, it also shows a
 * read-only prefilled card field and a remember-card toggle, and both paths block remembering once
 * isRememberAndMaxLimitReached(true) returns true. The remember-card dialog depends on content
 * cached from uiState; without that content, the selection is reported as false. Login clicks, the
 * left drawable and configuration results are handed to SignOnFooter helpers, each given this
 * fragment and an index.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.signon.R
import com.norledex.signon.data.model.VCISimpliiContentValue
import com.norledex.signon.databinding.FragmentSignonVciFormBinding
import com.norledex.signon.ui.viewmodels.SignOnSecureTokenViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignOnSecureTokenFormFragment : Hilt_SignOnSecureTokenFormFragment(R.layout.fragment_signon_vci_form) {

    val binding by viewBinding(FragmentSignonVciFormBinding::bind)
    /**
     * Created lazily on first access, using the factory from getSignOnViewModelFactory.
     */
    val viewModel by viewModels<SignOnSecureTokenViewModel>(factoryProducer = { getSignOnViewModelFactory() })

    /**
     * Stays null until the first uiState emission arrives; while it is null, showRememberCardPopup
     * shows no dialog.
     */
    internal var secureTokenContent: VCISimpliiContentValue? = null

    /** Whether the user has switched remember card on. */
    val rememberCardSelection: Boolean
        get() = binding.rememberCard.model.isChecked

    @Inject
    lateinit var dalsaLioService: DalsaLioService

    @Inject
    lateinit var localeProvider: () -> Locale

    @Inject
    lateinit var remoteContentRepository: RemoteContentRepository

    /**
     * The Lazy is exposed internally, and configViewModel delegates to it, so both refer to the
     * same instance.
     */
    internal val configurationViewModelLazy = viewModels<ConfigurationViewModel>(
        factoryProducer = {
            remoteConfigurationFactory()
        }
    )
    private val configViewModel by configurationViewModelLazy

    @Keep
    companion object {
        const val ARG_SECURE_TOKEN = "ARG_SECURE_TOKEN"
    }

    /**
     * These collectors use the fragment's lifecycleScope rather than the view's, so they outlive
     * any one view and are suspended rather than cancelled while the fragment is not resumed.
     */
    init {
        // The view model is only touched once the fragment is resumed
        lifecycleScope.launchWhenResumed {
            // An empty password hides the clear button.
            viewModel.password.collect { password ->
                binding.passwordField.clearTextButton.isVisible = password.isNotEmpty()
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.expiredSecureToken.collect { expired ->
                binding.textInlineMessages.isVisible = expired
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.passwordVisible.collect { visible ->
                binding.passwordField.editText.transformationMethod =
                    if (visible) null else PasswordTransformationMethod()
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.authenticatedEvent.collect {
                // Any emission finishes the hosting activity, whatever value it carries.
                requireActivity().finish()
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.uiState.collect { uiState ->
                secureTokenContent = uiState.rememberMyCardAlertContent
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Analytics and the campaign event below are recorded only when isCIBC is false.
        if (!viewModel.isCIBC) {
            viewModel.utilities.analyticsTrackingManager.vciSignOnAnalyticsTracking.trackSimpliiVCISignOnPageEvent()
        }
        viewModel.fetchInlineErrors()

        if (!viewModel.isCIBC) {
            (requireActivity() as AppBoyActivity).appBoyLogger.logCustomAppBoyEvent(
                "VCISignOnPageCampaign"
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled on stop, so no
            // dialog opens while the view is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showRememberCardDialog.collect {
                    showRememberCardPopup { selection ->
                        if (selection && viewModel.isRememberAndMaxLimitReached(true)) {
                            showErrorMaxCard()
                            viewModel.onRememberCardDialogSelection(false)
                        } else {
                            viewModel.onRememberCardDialogSelection(selection)
                        }
                    }
                }
            }
        }

        binding.run {

            if (!viewModel.isCIBC) {
                // The existing layout params are changed in place; this applies only when isCIBC
                // is false.
                passwordField.root.layoutParams.let {
                    it.width = LinearLayout.LayoutParams.MATCH_PARENT
                    it.height = LinearLayout.LayoutParams.MATCH_PARENT

                    applyPaddingMargins(passwordField.root)
                }
            }

            //region passwordField setup
            passwordField.label.text = getString(R.string.signon_password_label)
            passwordField.editText.hint = getString(R.string.signon_password_hint)
            passwordField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            passwordField.editText.transformationMethod = PasswordTransformationMethod()

            // Every edit sends the whole text to the view model, whose password flow then toggles
            // the clear button.
            passwordField.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updatePassword(s.toString())
                }
            })

            // The configuration is fetched again; once it is processed, the login runs.
            login.setOnClickListener(SignOnFooterClickListener(this@SignOnSecureTokenFormFragment, 0))

            passwordField.clearTextButton.setOnClickListener {
                // Clearing the text fires afterTextChanged with an empty string, which updates the
                // view model and hides the clear button.
                passwordField.editText.text.clear()
            }

            passwordField.leftDrawable.setOnClickListener(SignOnFooterClickListener(this@SignOnSecureTokenFormFragment, 1))

            val icon = textInlineMessages.findViewById<ImageView>(R.id.icon)

            // Only the banner colour and icon depend on isCIBC; whether the banner is visible
            // comes from expiredSecureToken.
            if (viewModel.isCIBC) {
                textInlineMessages.setBackgroundResource(R.color.password_banner_warning_background_color)
                icon.setImageResource(R.drawable.ic_component_warning)
            } else {
                textInlineMessages.setBackgroundResource(R.color.background_color_light_blue)
                icon.setImageResource(R.drawable.ic_component_info)
            }

            if (!viewModel.isCIBC) {
                cardField.root.run {
                    applyPaddingMargins(this)
                }

                cardField.label.text = getString(R.string.signon_card_number_label)
                cardField.label.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES

                // The card number comes from a string resource, and the field is disabled and
                // unfocusable, so it cannot be edited.
                cardField.editText.run {
                    setText(getString(R.string.signon_vci_prefilled_card_number))
                    isEnabled = false
                    isFocusable = false
                    isCursorVisible = false
                }
                cardField.leftDrawable.isVisible = false
                cardField.clearTextButton.isVisible = false

                cardField.root.isVisible = true
            }

            if (!viewModel.isCIBC) {
                rememberCard.run {
                    applyPaddingMargins(this)

                    isVisible = true
                    // The toggle turns itself back off when the limit is reached. Setting
                    // isChecked to false calls this listener again with checked false, which skips
                    // the check.
                    setCheckedChangeListener { _, checked ->
                        if (checked && viewModel.isRememberAndMaxLimitReached(true)) {
                            showErrorMaxCard()
                            rememberCard.model.isChecked = false
                        }
                    }
                }
            }

            // The observer is bound to the view lifecycle, so it is removed when the view is
            // destroyed.
            configViewModel.appConfigState.observe(
                viewLifecycleOwner,
                SignOnFooterResultHandler(this@SignOnSecureTokenFormFragment, 0)::invoke
            )
        }
    }

    /**
     * Missing headings or descriptions become empty strings. The dialog cannot be cancelled, so
     * the user must press one of the two buttons; each dismisses it and then reports true or
     * false.
     */
    fun showRememberCardPopup(onSelection: (Boolean) -> Unit) {
        secureTokenContent?.let { secureTokenContentValue ->
            val title = secureTokenContentValue.heading?.toLocalized(localeProvider()) ?: ""
            val message = secureTokenContentValue.description?.toLocalized(localeProvider()) ?: ""
            val primaryBtn =
                secureTokenContentValue.actionPrimary?.heading?.toLocalized(localeProvider())
                    ?: ""
            val secondaryBtn =
                secureTokenContentValue.actionSecondary?.heading?.toLocalized(localeProvider())
                    ?: ""

            AlertDialog.Builder(requireActivity(), R.style.ErrorDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(primaryBtn) { dialog, _ ->
                    dialog.dismiss()
                    onSelection(true)
                }
                .setNegativeButton(secondaryBtn) { dialog, _ ->
                    dialog.dismiss()
                    onSelection(false)
                }
                .setCancelable(false)
                .show()
        } ?: onSelection(false)
    }

    private fun applyPaddingMargins(view: ViewGroup) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).run {
            // Both start and end margins use the same dimension; top and bottom are left
            // unchanged.
            marginStart = resources.getDimensionPixelSize(R.dimen.padding_layout_embedded_small)
            marginEnd = resources.getDimensionPixelSize(R.dimen.padding_layout_embedded_small)
        }
    }

    /** The secure token view model's factory, built from the hosting banking activity. */
    private fun getSignOnViewModelFactory() = SignOnFooterInvoker(this, 0)() as ViewModelProvider.Factory

    /** The configuration view model's factory, built from the hosting banking activity. */
    private fun remoteConfigurationFactory() = SignOnFooterInvoker(this, 1)() as ViewModelProvider.Factory

    /**
     * Called both from the dialog result and from the remember-card toggle whenever the limit
     * check blocks remembering.
     */
    fun showErrorMaxCard() {
        requireBankingActivity().alertFactory
            .showSingleErrorMessage(requireActivity(), "0006")
    }
}
