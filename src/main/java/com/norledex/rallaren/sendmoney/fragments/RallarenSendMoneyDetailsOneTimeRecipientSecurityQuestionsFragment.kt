/*
 * Hosts the one-time-recipient security question, answer and answer-confirmation fields of the
 * send-money flow inside a fixed button-bar frame. onCreateView inflates the frame and nests the
 * content layout in it, then onViewCreated builds the frame model, creates the presenter over the
 * activity-scoped view model, stores the field components in the lateinit fields and applies each
 * answer's masking from the view model. Icon taps end in onVisibilityIconClicked, which toggles a
 * flag through the presenter and re-masks the text while keeping the selection. The lateinit
 * fields are only usable after onViewCreated has run.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import androidx.fragment.app.activityViewModels
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.sendmoney.RallarenSendMoneyFrameGenerator
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding

class RallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment :
    BaseFragment() {

    /**
     * Created in onViewCreated against the view lifecycle, so it is rebuilt with each new view;
     * reading it earlier throws.
     */
    lateinit var presenter: RallarenMoveMoneyPresenter
    lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    lateinit var contentBinding: FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding

    /**
     * Scoped to the hosting activity, so the visibility flags and entered values outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    internal val viewModel: RallarenMoveMoneyViewModel by activityViewModels()

    internal val errorsAnalytics: ErrorsAnalyticsTracking =
        BANKING.getUtilities().analyticsTrackingManager.getErrorsPackage()

    /**
     * Assigned from contentBinding in onViewCreated; onVisibilityIconClicked compares ids against
     * securityAnswerTextFieldComponent, so that field must be set before any icon tap.
     */
    internal lateinit var containerScrollView: ScrollView
    internal lateinit var securityQuestionStateContainerComponent: StateContainerComponent
    internal lateinit var securityAnswerStateContainerComponent: StateContainerComponent
    internal lateinit var securityAnswerTextFieldComponent: TextFieldComponent
    internal lateinit var securityAnswerConfirmationStateContainerComponent: StateContainerComponent
    internal lateinit var securityAnswerConfirmationTextFieldComponent: TextFieldComponent

    internal val securityQuestionKey = "security-question"
    internal val securityAnswerKey = "security-answer"
    internal val reEnterSecurityAnswerKey = "re-enter-security-answer"

    /**
     * Swaps the transformation method rather than the input type: the single-line method shows
     * plain text on one line, the password method masks each character. Callers save and restore
     * the selection around this call.
     */
    private fun setAnswerVisibility(
        text: EditText,
        visible: Boolean
    ) {
        text.transformationMethod = if (visible) {
            SingleLineTransformationMethod()
        } else {
            PasswordTransformationMethod()
        }
    }

    /**
     * Any component whose id differs from the answer field is treated as the confirmation field,
     * so only these two components should be passed in. The flag is toggled first and then read
     * back from the view model, so the masking follows whatever state the view model holds.
     * Example: if securityAnswerVisible reads true after the toggle, the answer shows as plain
     * text and a selection of 3..3 is put back at 3..3.
     */
    internal fun onVisibilityIconClicked(component: TextFieldComponent) {
        // 1.Update visibility flag
        // 2.Get position start and end
        // 3.Update Text
        // 4.Reset the cursor base on position start and end
        val shouldBeVisible: Boolean
        if (component.id == securityAnswerTextFieldComponent.id) {
            presenter.toggleSecurityAnswerVisibility()
            shouldBeVisible = viewModel.securityAnswerVisible
        } else {
            presenter.toggleSecurityAnswerConfirmationVisibility()
            shouldBeVisible = viewModel.securityAnswerConfirmationVisible
        }
        val text = component.editText
        // Captured before the transformation change, because swapping it can move the cursor.
        val positionStart = text.selectionStart
        val positionEnd = text.selectionEnd
        setAnswerVisibility(text, shouldBeVisible)
        // A negative offset means there is no selection, and setSelection would throw on it, so
        // restoring is skipped then.
        if (positionStart >= 0 && positionEnd >= 0) {
            text.setSelection(positionStart, positionEnd)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root;
        // attaching here would add it twice.
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(
            inflater, container, false
        )

        // Attached straight into the frame's container, so the frame root returned below carries
        // both layouts.
        contentBinding =
            FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding.inflate(
                inflater,
                frameBinding.container,
                true
            )
        return frameBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu is never called and the toolbar menu is not inflated.
        setHasOptionsMenu(true)

        // Debounced listeners absorb repeated taps; the left button goes back through the
        // dispatcher so registered back callbacks still run, and the right button passes the
        // tapped view to SecurityQuestionsCallback.
        frameBinding.model = RallarenSendMoneyFrameGenerator().prepareSendMoneyOneTimeRecipientSecurityQuestionsFrame(
            leftButtonbarClickListener = DebouncedOnClickListener() { requireActivity().onBackPressedDispatcher.onBackPressed() },
            rightButtonBarClickListener = DebouncedOnClickListener() { SecurityQuestionsCallback(this, 1).invoke(it) }
        )

        presenter = RallarenMoveMoneyPresenter(
            lifecycleOwner = viewLifecycleOwner,
            model = viewModel
        )

        // Lets LiveData-backed layout expressions update, and tying them to the view lifecycle
        // stops updates once the view is destroyed.
        contentBinding.lifecycleOwner = viewLifecycleOwner

        contentBinding.model = viewModel
        contentBinding.presenter = presenter

        containerScrollView = contentBinding.rallarenSendMoneyDetailsContainer
        securityQuestionStateContainerComponent = contentBinding.rallarenSendMoneyDetailsSecurityQuestionContainer
        val securityQuestionTextField = contentBinding.rallarenSendMoneyDetailsSecurityQuestion

        securityAnswerStateContainerComponent = contentBinding.rallarenSendMoneyDetailsSecurityAnswerContainer

        securityAnswerTextFieldComponent =
            contentBinding.rallarenSendMoneyDetailsSecurityAnswer

        // The same listener type serves both fields, built with a different index for each.
        securityAnswerTextFieldComponent.setIconOnClickListener(SecurityAnswerFocusListener(this, 0))

        // Runs on every view creation so a recreated view shows each answer masked or plain as the
        // view model last recorded.
        setAnswerVisibility(
            text = securityAnswerTextFieldComponent.editText,
            visible = viewModel.securityAnswerVisible
        )

        securityAnswerConfirmationStateContainerComponent =
            contentBinding.rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer

        securityAnswerConfirmationTextFieldComponent =
            contentBinding.rallarenSendMoneyDetailsSecurityAnswerConfirmation

        securityAnswerConfirmationTextFieldComponent.setIconOnClickListener(SecurityAnswerFocusListener(this, 1))

        setAnswerVisibility(
            text = securityAnswerConfirmationTextFieldComponent.editText,
            visible = viewModel.securityAnswerConfirmationVisible
        )

        requireBankingActivity().setupUpdatedSupportActionBar(
            shouldUseNewNavigation = viewModel.shouldShowUpdatedNavigation,
            title = getString(R.string.rallaren_send_money),
            altNavigationMode = MastheadNavigationType.BACK
        )

        // Bound to the view lifecycle owner, so the observer is removed with the view and not
        // doubled when the view is recreated; each emitted value goes to
        // SecurityQuestionsCallback.
        viewModel.closeSecurityQuestionScreen.observe(viewLifecycleOwner) {
            SecurityQuestionsCallback(this, 2).invoke(it)
        }
    }

}
