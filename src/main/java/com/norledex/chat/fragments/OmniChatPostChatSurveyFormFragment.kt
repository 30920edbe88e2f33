/*
 * Shows a post-chat survey form inside a dialog-style frame with a single submit button, and
 * reports completion to the hosting activity. On attach, the activity can supply three optional
 * listeners. The fragment and its presenter read and write an `OmnichatSurveyModel` obtained
 * through the activity. On submit, the email is validated only when the transcript checkbox is
 * ticked. A passing or unticked form goes to the model's form listener and then to the navigation
 * listener. Ticking the checkbox, or tapping its row, shows the email field, while unticking hides
 * and clears it.
 */
package com.norledex.chat.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.norledex.android.mobi.R
import com.norledex.chat.adapters.OmniChatPostChatSurveyFormAdapter
import com.norledex.chat.databinding.FragmentOmnichatPostChatSurveyFormBinding
import com.norledex.chat.listeners.OmnichatFieldClickListener
import com.norledex.chat.listeners.OmnichatNavigationListener
import com.norledex.chat.listeners.OnChatReadyListener
import com.norledex.chat.presenters.OmnichatSurveyPresenter
import com.norledex.chat.viewmodels.OmnichatSurveyModel
import com.norledex.common.listeners.StartButtonClickListener
import com.norledex.common.models.dialog.ButtonBarModel
import com.norledex.common.models.dialog.ButtonModel
import com.norledex.common.models.dialog.DialogModelBuilder
import com.norledex.common.models.validation.state.FieldValidationState
import com.norledex.common.views.forms.fields.listeners.PostChatFieldClickListener
import com.norledex.component.ComponentState
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment
import com.norledex.framework.ui.binding.InfoText
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding
import com.norledex.tools.common.StringUtils
import com.norledex.tools.common.ViewUtils
import com.norledex.tools.lifecycle.ViewModelProviderHelper
import com.garrilio.bold.boldchat.visitor.api.FormFieldType
import java.util.LinkedList

/**
 * Also serves as the field click listener for the adapter's rows, so row clicks flow from the
 * adapter through `onPostChatFieldClick` to the activity.
 */
class OmniChatPostChatSurveyFormFragment : RecyclerBaseFragment(), PostChatFieldClickListener {
    private var navigationListener: OmnichatNavigationListener? = null
    private var fieldClickListener: OmnichatFieldClickListener? = null
    private var chatCallback: OnChatReadyListener? = null
    private lateinit var activeModel: OmnichatSurveyModel
    private lateinit var presenter: OmnichatSurveyPresenter
    private lateinit var frameBinding: LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding
    private lateinit var contentBinding: FragmentOmnichatPostChatSurveyFormBinding
    private lateinit var checkboxContainer: LinearLayout
    private lateinit var emailTranscriptCheckbox: CheckBox
    private lateinit var emailContainer: StateContainerComponent

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each `as?` cast yields null when the activity lacks that interface, and every later use
        // goes through `?.`, so that callback is simply skipped.
        navigationListener = context as? OmnichatNavigationListener
        fieldClickListener = context as? OmnichatFieldClickListener
        chatCallback = context as? OnChatReadyListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `activeModel` and `presenter` are assigned only inside this block, and `createAdapter`
        // and the submit handler read them, so both depend on an activity being present here.
        activity?.let {
            activeModel = ViewModelProviderHelper.get(it).get(OmnichatSurveyModel::class.java)
            presenter = OmnichatSurveyPresenter(activeModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        frameBinding = LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding.inflate(inflater, container, false)
        // Passing `true` attaches the content to the frame's scroll view, so returning the frame
        // root already includes the form.
        contentBinding = FragmentOmnichatPostChatSurveyFormBinding.inflate(
            inflater,
            frameBinding.scrollview,
            true
        )
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatCallback?.onPostChatSurveyFormShown()
        if (activity != null) {
            val submitButtonClickListener = StartButtonClickListener { _ ->
                ViewUtils.hideKeyboard(this@OmniChatPostChatSurveyFormFragment.view)
                context?.let { context ->
                    var proceedToNext = true

                    // Validation runs only for a transcript request; otherwise `proceedToNext`
                    // stays true and the form completes directly.
                    if (emailTranscriptCheckbox.isChecked) {
                        val email = activeModel.email
                        val emailValidationStates = activeModel.emailValidationStates
                        val errors = LinkedList<FieldValidationState>()
                        if (emailValidationStates != null) {
                            if (StringUtils.isEmpty(email) ||
                                !Regex("[a-zA-Z\\d._+-]+@[a-zA-Z\\d_-]+(\\.[a-zA-Z\\d_-]+)*\\.[a-zA-Z]{2,}").matches(email!!)
                            ) {
                                errors.add(
                                    FieldValidationState(
                                        context.getString(R.string.omnichat_post_chat_survey_form_email_address_state_error_information),
                                        ComponentState.ERROR
                                    )
                                )
                            }
                            // The list is published only when the model exposes
                            // `emailValidationStates`. When it is null, `errors` stays empty and
                            // submission goes ahead.
                            emailValidationStates.value = errors
                        }

                        presenter.onFieldChanged(email.toString(), FormFieldType.Email)

                        // Whether to proceed depends only on this local email check.
                        // `activeModel.hasErrors()` below decides only whether to scroll.
                        proceedToNext = errors.isEmpty()

                        // `getVisibility` receives true when the email failed, so the presenter
                        // can map it to the error message's visibility.
                        activeModel.errorMessageVisibility.value = presenter.getVisibility(!proceedToNext)

                        if (activeModel.hasErrors()) {
                            // Scrolls the frame's scroll view so the error message is in view
                            // after a failed submit.
                            scrollToView(frameBinding.scrollview, contentBinding.omnichatPostChatSurveyFormErrorMessage)
                        }
                    }

                    if (proceedToNext) {
                        // A missing form passes null to `onComplete`, and a missing form listener
                        // skips the call. Navigation to the next step still follows either way.
                        activeModel.formListener?.get()?.onComplete(activeModel.form?.d)
                        navigationListener?.onPostChatSurveyFormComplete()
                    }
                }
            }

            frameBinding.setModel(
                DialogModelBuilder().apply {
                    shouldShowCancel = false
                    buttonBarModel = ButtonBarModel().apply {
                        buttonConfig = 3
                        buttonConfig = 8
                        positiveButtonModel = ButtonModel().apply {
                            textInfo = InfoText(R.string.omnichat_post_chat_survey_form_submit_button)
                            clickListener = submitButtonClickListener
                        }
                    }
                }
            )

            contentBinding.apply {
                lifecycleOwner = viewLifecycleOwner
                model = activeModel
                presenter = this@OmniChatPostChatSurveyFormFragment.presenter
                emailContainer = omnichatPostChatSurveyFormEmailContainer
                emailTranscriptCheckbox = omnichatPostChatSurveyFormEmailTranscriptCheckbox
                // Checking restores the displayed text from the model's stored email. Unchecking
                // hides the container, blanks the field and passes null to the presenter as the
                // email.
                emailTranscriptCheckbox.setOnCheckedChangeListener( object : CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                            if (isChecked) {
                                emailContainer.visibility = View.VISIBLE
                                contentBinding.omnichatPostChatSurveyFormEmail.textView.text = activeModel.email
                            } else {
                                emailContainer.visibility = View.GONE
                                contentBinding.omnichatPostChatSurveyFormEmail.textView.text = ""
                                this@OmniChatPostChatSurveyFormFragment.presenter.onFieldChanged(null, FormFieldType.Email)
                            }
                        }
                    })
                checkboxContainer = omnichatPostChatSurveyFormEmailTranscriptCheckboxContainer
                // Tapping anywhere in the row toggles the checkbox, which in turn fires the
                // checked-change listener above.
                checkboxContainer.setOnClickListener(object : View.OnClickListener    {
                        override fun onClick(v: View?) {
                            emailTranscriptCheckbox.toggle()
                        }
                    })
                ViewCompat.setAccessibilityHeading(omnichatPostChatSurveyFormTitle, true)
                // Runs on every view creation before any input, passing null as the email so the
                // form starts with no email value.
                this@OmniChatPostChatSurveyFormFragment.presenter.onFieldChanged(null, FormFieldType.Email)
            }
        }
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter = OmniChatPostChatSurveyFormAdapter()
        // The field list comes from the shared model, and the adapter's own current items are then
        // fed back through `setItems`.
        adapter.formFields = activeModel.formFields
        adapter.fieldClickListener = this
        adapter.setItems(adapter.items)
        return adapter
    }

    override fun requireAdapter(): RecyclerView.Adapter<*> {
        // The cast throws if the base class holds any other adapter type.
        return adapter as OmniChatPostChatSurveyFormAdapter
    }

    /**
     * With no activity-side field click listener, the click is dropped.
     */
    override fun onPostChatFieldClick(v: View) {
        fieldClickListener?.onOmniChatPostChatSurveyFormFieldClick(v)
    }

    /**
     * Clearing the listeners stops later callbacks from reaching an activity this fragment is no
     * longer attached to.
     */
    override fun onDetach() {
        super.onDetach()
        navigationListener = null
        fieldClickListener = null
        chatCallback = null
    }
}
