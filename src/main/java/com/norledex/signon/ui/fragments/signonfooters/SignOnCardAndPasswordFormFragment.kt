/*
 * Builds a sign-on form with a card-number field and a password field. Each edit in either field
 * is pushed to SignOnCardAndPasswordViewModel. Four coroutines started at construction collect the
 * view model's password, card number, visibility and authenticated flows back into the fragment.
 * Clicks on the login button, the clear buttons, the password drawable and the remember-me switch
 * go to separate handler classes, each given an integer code. Collection is started in init,
 * before any view exists, but each coroutine is held until the fragment is resumed, which comes
 * after onViewCreated has set up the binding.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.observer.FunctionObserverAdapter
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.app.modules.systemaccess.settings.SettingsClickHandler
import com.norledex.home.ui.ActionCallbackDispatcher
import com.norledex.signon.R
import com.norledex.signon.databinding.FragmentSignonCardAndPasswordFormBinding
import com.norledex.signon.ui.viewmodels.SignOnCardAndPasswordViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen that allow the user to sign on using Card and Password
 */
@AndroidEntryPoint
class SignOnCardAndPasswordFormFragment : Hilt_SignOnCardAndPasswordFormFragment(R.layout.fragment_signon_card_and_password_form) {

    @Inject
    lateinit var dalsaLioService: DalsaLioService

    val binding by viewBinding(FragmentSignonCardAndPasswordFormBinding::bind)

    /**
     * The view model is scoped to this fragment, and the default factory is passed explicitly as
     * the factory producer.
     */
    val viewModel by viewModels<SignOnCardAndPasswordViewModel>(factoryProducer = { defaultViewModelProviderFactory })

    internal val configurationViewModel by viewModels<ConfigurationViewModel>(factoryProducer = { defaultViewModelProviderFactory })

    /**
     * launchWhenResumed suspends each coroutine while the lifecycle is below resumed, so the
     * collectors never touch the binding before the view has been set up in onViewCreated.
     */
    init {
        // Collect the view model flows while the fragment is resumed
        lifecycleScope.launchWhenResumed {
            // The password and card-number flows use the same collector class, told apart only by
            // the integer passed with the fragment.
            viewModel.password.collect(SignOnCardAndPasswordEventCollector(this@SignOnCardAndPasswordFormFragment, 0))
        }

        lifecycleScope.launchWhenResumed {
            viewModel.cardNumber.collect(SignOnCardAndPasswordEventCollector(this@SignOnCardAndPasswordFormFragment, 1))
        }

        lifecycleScope.launchWhenResumed {
            viewModel.passwordVisible.collect(SignOnCardAndPasswordVisibilityCollector(this@SignOnCardAndPasswordFormFragment))
        }

        lifecycleScope.launchWhenResumed {
            viewModel.authenticatedEvent.collect(SignOnCardAndPasswordEventCollector(this@SignOnCardAndPasswordFormFragment, 2))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cardField.label.text = getString(R.string.signon_card_number_label)
        binding.cardField.editText.hint = getString(R.string.signon_card_number_hint)
        binding.cardField.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.cardField.editText.addTextChangedListener(object : TextWatcher {
            // Runs after every change, so the view model always holds the whole current text of
            // the field rather than a diff.
            override fun afterTextChanged(s: Editable?) =
                viewModel.updateCardNumber(s.toString())

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Only the card field's left drawable is hidden; the password field keeps its own and
        // gives it a click handler below.
        binding.cardField.leftDrawable.isVisible = false

        binding.passwordField.label.text = getString(R.string.signon_password_label)
        binding.passwordField.editText.hint = getString(R.string.signon_password_hint)
        binding.passwordField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Sets a transformation method that masks the typed characters, on top of the password
        // input type.
        binding.passwordField.editText.transformationMethod = PasswordTransformationMethod()
        binding.passwordField.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) =
                viewModel.updatePassword(s.toString())

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.login.setOnClickListener(
            SignOnCardAndPasswordClickHandler(this, 0)
        )

        // Both clear buttons share one listener class, which gets the whole binding plus an
        // integer code.
        binding.passwordField.clearTextButton.setOnClickListener(
            ClearFieldClickListener(binding, 0)
        )

        binding.cardField.clearTextButton.setOnClickListener(
            ClearFieldClickListener(binding, 1)
        )
        binding.passwordField.leftDrawable.setOnClickListener(
            SignOnCardAndPasswordClickHandler(this, 1)
        )

        binding.rememberMeSwitch.setOnClickListener(
            SettingsClickHandler(12, this, binding)
        )

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // configuration updates never reach a binding that is gone.
        configurationViewModel.appConfigState.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(
                ActionCallbackDispatcher(this@SignOnCardAndPasswordFormFragment, 20)
            )
        )
    }
}
