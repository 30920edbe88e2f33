/*
 * Builds a password-reset screen that asks for a card number, an optional expiry month and year,
 * and a phone number entered in either a local or an international field. onCreateView inflates a
 * masthead dialog layout and then inflates the card form into its scroll view. onViewCreated
 * builds the presenter from the view model, wires keyboard navigation and key listeners, and sets
 * the masthead model with a two-button bar. The view model must already be assigned by
 * setUpViewModel when onViewCreated runs, because reading an unassigned lateinit property throws.
 * The switch listener swaps which phone field is visible, clears the hidden one and records the
 * mode in the view model.
 */
package com.norledex.password.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import com.norledex.android.mobi.R
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.ui.binding.InfoText
import com.norledex.framework.ui.databinding.LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding
import com.norledex.framework.views.component.SimpleComponentView
import com.norledex.password.databinding.FragmentPasswordResetCardInformationBinding
import core.mobile.framework.ui.models.ButtonBarModel
import core.mobile.framework.ui.models.ButtonModel
import core.mobile.framework.ui.models.DialogModelBuilder
import core.mobile.password.base.BaseViewModelFragment
import core.mobile.password.presenters.PasswordResetCardInformationPresenter
import core.mobile.password.viewmodels.CardInformationState
import core.mobile.common.utils.ArgumentChecks
import core.mobile.common.utils.StringUtils
import core.mobile.common.lifecycle.ViewModelProviderHelper
import unnamed.CardInfoClickListener
import unnamed.CardInfoKeyListener

/**
 * The fragment registers itself as the phone-mode switch's checked-change listener, so the
 * switch's callback is onCheckedChanged below.
 */
class PasswordResetCardInformationFragment : BaseViewModelFragment(), CompoundButton.OnCheckedChangeListener {

    lateinit var presenter: PasswordResetCardInformationPresenter
    lateinit var contentBinding: FragmentPasswordResetCardInformationBinding
    lateinit var viewModel: CardInformationState
    lateinit var cardNumber: SimpleComponentView
    lateinit var yearExpiry: SimpleComponentView
    lateinit var monthExpiry: SimpleComponentView
    lateinit var localPhoneNumber: SimpleComponentView
    lateinit var internationalPhoneNumber: SimpleComponentView
    lateinit var phoneNumberModeSwitch: SwitchCompat

    override fun setUpViewModel() {
        // If the fragment has no activity, viewModel stays unassigned, and the first later read of
        // it, such as in onViewCreated, throws UninitializedPropertyAccessException.
        activity?.let {
            viewModel = ViewModelProviderHelper.of(it).get(CardInformationState::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Despite its name, this value is the outer masthead binding. attachToRoot is false
        // because the method returns its root and the framework attaches it.
        val layoutInflater = LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding.inflate(
            inflater,
            container,
            false
        )
        setMastheadBinding(layoutInflater)

        // attachToRoot is true here, so the card form becomes a child of the masthead's scroll
        // view instead of a separate view.
        contentBinding = FragmentPasswordResetCardInformationBinding.inflate(
            inflater,
            getMastheadBinding().scrollview,
            true
        )

        return getMastheadBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callbacks?.onScreenDisplayed()

        // The presenter wraps the same view model instance, and assigning it to the binding lets
        // the layout reach it.
        presenter =
            PasswordResetCardInformationPresenter(viewModel)
        contentBinding.presenter = presenter

        cardNumber = contentBinding.cardNumber
        // The cast assumes the card field's content view is an EditText; any other view type
        // throws ClassCastException here.
        StringUtils.applyInputFormat(cardNumber.contentView as EditText)
        cardNumber.contentView.imeOptions = EditorInfo.IME_ACTION_NEXT
        // The Next action moves focus in a chain: card number, then expiry month, then expiry
        // year, then a phone field chosen below.
        cardNumber.contentView.nextFocusDownId = R.id.card_expiry_month

        monthExpiry = contentBinding.cardExpiryMonth
        monthExpiry.contentView.nextFocusDownId = R.id.card_expiry_year
        monthExpiry.contentView.imeOptions = EditorInfo.IME_ACTION_NEXT

        yearExpiry = contentBinding.cardExpiryYear
        yearExpiry.contentView.imeOptions = EditorInfo.IME_ACTION_NEXT

        localPhoneNumber = contentBinding.phoneNumberLocal
        localPhoneNumber.contentView.imeOptions = EditorInfo.IME_ACTION_GO
        // Each phone field gets a key listener built with this fragment and a distinct number: 0
        // for the local field and 1 for the international field.
        localPhoneNumber.contentView.setOnKeyListener(
            CardInfoKeyListener(
                0,
                this@PasswordResetCardInformationFragment
            )
        )

        internationalPhoneNumber = contentBinding.phoneNumberInternational
        internationalPhoneNumber.contentView.imeOptions = EditorInfo.IME_ACTION_GO
        internationalPhoneNumber.contentView.setOnKeyListener(
            CardInfoKeyListener(
                1,
                this@PasswordResetCardInformationFragment
            )
        )

        phoneNumberModeSwitch = contentBinding.phoneNumberSwitch
        phoneNumberModeSwitch.setOnCheckedChangeListener(this)

        // The year field's next target is chosen from the local field's visibility at this moment
        // only. For example, if the local field starts visible, Next from the year goes to
        // phone_number_local. Toggling the switch later does not update this target.
        if (getBooleanResource(R.bool.should_show_card_expiry_fields)) {
            if (localPhoneNumber.visibility == View.VISIBLE) {
                yearExpiry.contentView.nextFocusDownId = R.id.phone_number_local
            } else {
                yearExpiry.contentView.nextFocusDownId = R.id.phone_number_international
            }

            viewModel.hideCardExpiry = false
        } else {
            // Hiding the container removes both expiry fields, and the view model records that
            // they were hidden.
            contentBinding.cardExpiryDetailsContainer.visibility = View.GONE
            viewModel.hideCardExpiry = true
        }

        val mastheadBinding = getMastheadBinding()
        // The cancel button gets the listener built with 0 and the continue button gets the one
        // built with 1, both bound to this fragment.
        val leftButtonClickListener = CardInfoClickListener(0, this@PasswordResetCardInformationFragment)
        val rightButtonClickListener = CardInfoClickListener(1, this@PasswordResetCardInformationFragment)

        val builder = DialogModelBuilder()
        builder.header = InfoText(R.string.password_reset_card_information_header)
        builder.withScrollView = false
        builder.navigationTypeId = MastheadNavigationType.DRAWER.id

        val buttonBar = ButtonBarModel()
        buttonBar.style = 3
        val cancelButton = ButtonModel()
        cancelButton.text = InfoText(R.string.password_changepassword_cancel_button)
        cancelButton.clickListener = leftButtonClickListener
        buttonBar.leftButton = cancelButton
        buttonBar.style = 10
        val continueButton = ButtonModel()
        continueButton.text = InfoText(R.string.Continue)
        continueButton.clickListener = rightButtonClickListener
        buttonBar.rightButton = continueButton
        builder.buttonBar = buttonBar

        // The masthead reads its header, drawer navigation type and button bar from this builder.
        mastheadBinding.model = builder
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, b: Boolean) {
        ArgumentChecks.check(compoundButton)
        // When checked, the screen is in international mode. The local field is cleared, hidden
        // and excluded from accessibility, so no stale local number remains.
        if (b) {
            localPhoneNumber.setContent("")
            localPhoneNumber.visibility = View.GONE
            ViewCompat.setImportantForAccessibility(
                localPhoneNumber,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
            )

            internationalPhoneNumber.visibility = View.VISIBLE
            ViewCompat.setImportantForAccessibility(
                internationalPhoneNumber,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
            )

            // The switch label names the mode the user can switch to, not the current one.
            phoneNumberModeSwitch.setText(R.string.password_reset_card_information_phone_number_local_switch_label)
            viewModel.isInternationalPhoneNumber = true
        } else {
            // When unchecked, the international field is cleared and hidden, and the local field
            // is shown again, mirroring the branch above.
            internationalPhoneNumber.setContent("")
            internationalPhoneNumber.visibility = View.GONE
            ViewCompat.setImportantForAccessibility(
                internationalPhoneNumber,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
            )

            localPhoneNumber.visibility = View.VISIBLE
            ViewCompat.setImportantForAccessibility(
                localPhoneNumber,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
            )

            phoneNumberModeSwitch.setText(R.string.password_reset_card_information_phone_number_international_switch_label)
            viewModel.isInternationalPhoneNumber = false
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }


}
