/*
 * Shows a pre-chat form for users who are not signed in, checks its fields when the start button
 * is pressed, and asks the host activity to open the chat once every field passes. onCreateView
 * inflates a dialog frame and places the form binding inside the frame's scroll view.
 * onViewCreated builds the button bar, binds the form to a survey model shared through the
 * activity, and creates the presenter. The click listener trims each field and writes error lists
 * back into the model's holders. It then sets a plural summary and the button state, and only on
 * success stores the e-mail in OmniChatSession and requests navigation.
 */
package com.norledex.chat.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import app.core.chat.session.OmniChatSession
import app.core.chat.listeners.OnChatNavigationListener
import app.core.chat.listeners.OnChatReadyListener
import app.core.chat.models.OmnichatSurveyModel
import app.core.chat.presenters.PreScreenPresenter
import app.core.framework.ui.scroll.ScrollToViewRunnable
import app.core.framework.listeners.StartButtonClickListener
import app.core.framework.models.dialog.ButtonBarModel
import app.core.framework.models.dialog.ButtonModel
import app.core.framework.models.dialog.DialogModelBuilder
import app.core.framework.models.component.state.FieldValidationState
import app.core.utilities.common.ArgumentChecks
import app.core.utilities.common.StringUtils
import app.core.utilities.viewmodel.ViewModelProviderHelper
import com.norledex.android.mobi.R
import com.norledex.chat.databinding.FragmentOmnichatUnauthorizedPreScreenBinding
import com.norledex.component.ComponentState
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.binding.InfoText
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding
import java.util.LinkedList

class OmniChatUnauthorizedPreScreenFragment : BaseFragment() {

    /**
     * Set only when the host context implements the interface; otherwise it stays null and the
     * safe calls below do nothing.
     */
    private var chatReadyListener: OnChatReadyListener? = null
    private var navigationListener: OnChatNavigationListener? = null
    private lateinit var frameBinding: LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding
    private lateinit var frameBindingScrollView: ScrollView
    private lateinit var contentBinding: FragmentOmnichatUnauthorizedPreScreenBinding
    /**
     * Survey model scoped to the activity, so form values are shared with anything else using the
     * same activity; assigned in initViewModel, and reading it before that throws.
     */
    private lateinit var activeModel: OmnichatSurveyModel
    /**
     * Created at the end of onViewCreated; the click listener reads it only when clicked, which
     * comes after that point.
     */
    private lateinit var presenter: PreScreenPresenter

    override fun initViewModel() {
        // Without an activity there is no scope for the shared model, so activeModel stays
        // unassigned.
        val activity = activity ?: return
        val sharedViewModel = ViewModelProviderHelper.of(activity)
                .get(OmnichatSurveyModel::class.java)
        activeModel = sharedViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.navigationListener = context as? OnChatNavigationListener
        this.chatReadyListener = context as? OnChatReadyListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentActivity = activity

        if (fragmentActivity != null) {

            val startButtonClickListener = StartButtonClickListener {

                ArgumentChecks.lock(this@OmniChatUnauthorizedPreScreenFragment.view)
                val context = this@OmniChatUnauthorizedPreScreenFragment.context
                if (context != null) {

                    // One flag per field. Flags of fields whose error holder is null stay true, so
                    // a null holder never blocks submission.
                    var isValid: Boolean
                    var isValid2 = true
                    var isValid3 = true
                    var isValid4 = true

                    val textFirstName = activeModel.firstName.trim()
                    val fnErrors = activeModel.firstNameErrors
                    if (fnErrors != null) {
                        val errors = LinkedList<FieldValidationState>()
                        // First name is required: an empty value gets the required-field error,
                        // otherwise the presenter adds format errors. Assigning the list, even
                        // when empty, replaces errors shown earlier.
                        if (StringUtils.isEmpty(textFirstName)) {
                            errors.add(FieldValidationState(
                                    context.getString(R.string.omnichat_unauthorized_pre_screen_first_name_state_error_information),
                                    ComponentState.ERROR))
                        } else if (presenter.hasFormatError(textFirstName)) {
                            presenter.addFormatErrors(errors, context)
                        }
                        fnErrors.value = errors
                        isValid = errors.isEmpty()
                    } else {
                        isValid = true
                    }

                    val textLastName = activeModel.lastName.trim()
                    val lnErrors = activeModel.lastNameErrors
                    if (lnErrors != null) {
                        val errors = LinkedList<FieldValidationState>()
                        // Last name gets only the presenter's format check, with no emptiness
                        // error.
                        if (presenter.hasFormatError(textLastName)) {
                            presenter.addFormatErrors(errors, context)
                        }
                        lnErrors.value = errors
                        isValid2 = errors.isEmpty()
                    }
                    val textEmail = activeModel.emailAddress.trim()
                    val emailAddressErrors = activeModel.emailErrors
                    if (emailAddressErrors != null) {
                        val errors = LinkedList<FieldValidationState>()
                        // the e-mail address is optional, but a given one must look like local@domain.tld
                        if (StringUtils.isNotEmpty(textEmail) && !Regex("[a-zA-Z\\d._+-]+@[a-zA-Z\\d_-]+(\\.[a-zA-Z\\d_-]+)*\\.[a-zA-Z]{2,}").matches(textEmail)) {
                            errors.add(FieldValidationState(
                                    context.getString(R.string.omnichat_unauthorized_pre_screen_email_address_state_error_information),
                                    ComponentState.ERROR))
                        }
                        emailAddressErrors.value = errors
                        isValid3 = errors.isEmpty()
                    }
                    val textSubject = activeModel.subject.trim()
                    val subjectErrors = activeModel.subjectErrors
                    if (subjectErrors != null) {
                        val errors = LinkedList<FieldValidationState>()
                        // Subject is required like the first name, with its own required-field
                        // message.
                        if (StringUtils.isEmpty(textSubject)) {
                            errors.add(FieldValidationState(
                                    context.getString(R.string.omnichat_unauthorized_pre_screen_subject_state_error_information),
                                    ComponentState.ERROR))
                        } else if (presenter.hasFormatError(textSubject)) {
                            presenter.addFormatErrors(errors, context)
                        }
                        subjectErrors.value = errors
                        isValid4 = errors.isEmpty()
                    }
                    // Counts failing fields, from 0 to 4. For example, an empty first name and an
                    // empty subject give 2, which picks the plural form and also fills its format
                    // argument.
                    var errorCount = 0
                    if (!isValid) errorCount++
                    if (!isValid2) errorCount++
                    if (!isValid3) errorCount++
                    if (!isValid4) errorCount++
                    val errorMessage = resources.getQuantityString(R.plurals.omnichat_unauthorized_pre_screen_error_message, errorCount, errorCount)
                    activeModel.errorMessage.value = errorMessage

                    // The result that gates navigation includes every field, so any error counted
                    // in errorCount disables the button and stops submission.
                    val validationResult = (isValid && isValid2 && isValid3 && isValid4)
                    // The presenter receives true when at least one field failed.
                    activeModel.buttonState.value = presenter.resolveButtonState(!validationResult)

                    // This uses the model's own isValid, not validationResult. When it is true,
                    // the scroll view is scrolled to the summary error message after
                    // X_LONG_TIME_MILLIS.
                    if (activeModel.isValid()) {
                        frameBindingScrollView.postDelayed(ScrollToViewRunnable(contentBinding.omnichatUnauthorizedPreScreenErrorMessage), X_LONG_TIME_MILLIS.toLong())
                    }

                    if (validationResult) {
                        // The trimmed address that was validated is stored.
                        OmniChatSession.submittedEmail = textEmail
                        navigationListener?.onChatNavigationRequested()
                    }
                }
            }

            val buttonBar = ButtonBarModel()
            buttonBar.layoutType = 3
            buttonBar.layoutType = 8

            // The start button is the bar's only button here and carries the validation listener
            // above.
            val startButton = ButtonModel()
            startButton.label = InfoText(R.string.omnichat_unauthorized_pre_screen_button_start_chat)
            startButton.clickListener = startButtonClickListener
            buttonBar.primaryButton = startButton

            val dialogModel = DialogModelBuilder()
            // The frame is marked not cancelable and receives the button bar with the start button
            // as its primary action.
            dialogModel.isCancelable = false
            dialogModel.buttonBar = buttonBar
            frameBinding.model = dialogModel

            // Tying the binding to the view lifecycle lets observable values in the model update
            // the form only while the view exists.
            contentBinding.lifecycleOwner = this.viewLifecycleOwner
            contentBinding.model = activeModel
            // Built after the listener is created, which works because the listener uses it only
            // when the button is clicked.
            presenter = PreScreenPresenter(activeModel)
        }

        // Signalled even when the activity was null and nothing was bound.
        this.chatReadyListener?.onChatReady()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the host after detaching.
        navigationListener = null
        chatReadyListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        frameBinding = LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding.inflate(inflater, container, false)
        frameBindingScrollView = frameBinding.scrollview
        // The form is attached directly into the frame's scroll view, while the frame root is
        // returned unattached for the fragment manager to add. onViewCreated depends on both
        // bindings set here.
        contentBinding = FragmentOmnichatUnauthorizedPreScreenBinding.inflate(inflater, frameBindingScrollView, true)
        return frameBinding.root
    }

}
