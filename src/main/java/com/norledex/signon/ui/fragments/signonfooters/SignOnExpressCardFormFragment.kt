/*
 * A sign-on form screen that shows a formatted card number and collects a password, keeping the
 * view model as the holder of password text and visibility state. Edits and button taps go into
 * the view model; its password, visibility and authentication flows come back to redraw the field.
 * Those flows are collected only while the fragment is resumed, so updates wait until the screen
 * is in front. The login tap and authentication events are handed to helper objects built with
 * this fragment and a number. App configuration state is observed only to log whether it loaded.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.appconfigration.AppConfigState
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.signon.R
import com.norledex.signon.databinding.FragmentSignonExpressCardFormBinding
import com.norledex.signon.ui.viewmodels.SignOnExpressCardViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignOnExpressCardFormFragment : Hilt_SignOnExpressCardFormFragment(R.layout.fragment_signon_express_card_form) {

    @Inject
    lateinit var dalsaLioService: DalsaLioService

    /**
     * Only valid between view creation and destruction; the flow collectors and click handlers
     * reach it only while the view exists.
     */
    val binding by viewBinding(FragmentSignonExpressCardFormBinding::bind)

    internal val viewModel by viewModels<SignOnExpressCardViewModel>(factoryProducer = { defaultViewModelProviderFactory })
    /**
     * Kept as the Lazy itself, with no internal accessor, so the view model is resolved on first
     * use of configViewModel.
     */
    internal val configViewModelLazy = viewModels<ConfigurationViewModel>(factoryProducer = { defaultViewModelProviderFactory })
    private val configViewModel by configViewModelLazy

    /**
     * Collectors start in the constructor but suspend whenever the fragment drops below resumed
     * and continue on the next resume.
     */
    init {
        lifecycleScope.launchWhenResumed {
            viewModel.password.collect {
                onPasswordValueChanged(it)
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.passwordVisible.collect {
                onPasswordVisibilityChanged(it)
            }
        }
        lifecycleScope.launchWhenResumed {
            // Each authentication event goes to a collector made from this fragment and the number
            // 1.
            viewModel.authenticated.collect(SignOnExpressCardEventCollector(this@SignOnExpressCardFormFragment, 1))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Filled from the view model on every view creation, so the number survives view
            // recreation.
            cardNumber.setText(viewModel.formattedCardNumber)

            with(passwordField) {
                label.text = getString(R.string.signon_password_label)

                with(editText) {
                    hint = getString(R.string.signon_password_hint)
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    transformationMethod = PasswordTransformationMethod()

                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                        // Sends the whole current text on every change, which feeds the password
                        // flow that drives the buttons.
                        override fun afterTextChanged(s: Editable?) {
                            viewModel.updatePassword(s.toString())
                        }
                    })
                }

                clearTextButton.setOnClickListener {
                    // Clearing fires afterTextChanged with an empty string, which then hides the
                    // clear and visibility buttons.
                    editText.text.clear()
                }

                leftDrawable.setOnClickListener {
                    viewModel.togglePasswordVisible()
                }
            }

            login.setOnClickListener {
                // Builds a fresh object with this fragment and the number 2 on each tap and
                // invokes it at once.
                SignOnExpressCardViewModelInitializer(this@SignOnExpressCardFormFragment, 2)()
            }
        }

        // Tied to the view lifecycle so observation stops when the view is destroyed.
        configViewModel.appConfigState.observe(viewLifecycleOwner) { onAppConfigStateChanged(it) }
    }

    /**
     * Starts a new coroutine for every emitted state, though the handlers only log.
     */
    private fun onAppConfigStateChanged(result: AppConfigState) = lifecycleScope.launch {
        result.handle(
            success = {
                Log.d("SIGNON_DEBUG", "Success fetching AppConfig: $it")
            },
            failure = {
                Log.e("SIGNON_DEBUG", "Error fetching AppConfig! $it")
            }
        )
    }

    /** A loaded configuration is a success; a configuration error or an upgrade demand a failure. */
    private inline fun AppConfigState.handle(success: (AppConfigState) -> Unit, failure: (AppConfigState) -> Unit) =
        if (this is AppConfigState.ConfigSuccess) success(this) else failure(this)

    /**
     * For example, "a" shows both buttons, while "" hides the clear button (keeping its space) and
     * removes the visibility button from layout.
     */
    private fun onPasswordValueChanged(value: String) = with(binding) {
        val displayFeature = value.isNotEmpty()
        passwordField.clearTextButton.isInvisible = !displayFeature
        passwordField.leftDrawable.isVisible = displayFeature
    }

    private fun onPasswordVisibilityChanged(visible: Boolean) = with(binding) {
        // Put and removing the transformation method makes the cursor go back to the beginning of the string.
        // Need to set the selection back to the end of the string
        with(passwordField.editText) {
            // A null transformation shows the plain text.
            transformationMethod = if (visible) null else PasswordTransformationMethod()
            setSelection(this.text.length)
        }

        passwordField.leftDrawable.contentDescription = if (visible)
            getString(R.string.signon_password_hide)
        else
            getString(R.string.signon_password_show)
    }

    @Keep
    companion object {
        /**
         * Key for the card-number argument, kept as a constant so other code can share it.
         */
        const val ARG_CARD_NUMBER = "ARG_CARD_NUMBER"
    }
}
