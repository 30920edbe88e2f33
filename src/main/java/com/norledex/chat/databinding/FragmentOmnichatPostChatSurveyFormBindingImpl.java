/*
 * Keeps the survey form views in step with a PostChatSurveyFormModel and a
 * PostChatSurveyFormPresenter. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock and re-reads
 * only the values whose bits are set. It writes those values into the email field, its validation
 * container, the error row and the transcript card. Typed email text flows the other way, through
 * an inverse listener that writes it into the model.
 */
package com.norledex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.core.banking.mobile.framework.context.AppContext;
import app.core.chat.FormBindingAdapters;
import app.core.chat.model.PostChatSurveyFormModel;
import app.core.chat.presenter.PostChatSurveyFormPresenter;
import app.core.component.form.state.validation.FieldValidationState;
import app.integration.chat.visitor.form.fields.SurveyFormField;

import com.norledex.android.mobi.R;
import com.garrilio.bold.boldchat.visitor.api.FormFieldType;

import java.util.ArrayList;
import java.util.List;

import x.p.t;

public class FragmentOmnichatPostChatSurveyFormBindingImpl extends FragmentOmnichatPostChatSurveyFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 to 10. Slots 1 to 4 are the four views with binding expressions,
        // which are located through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.omnichat_post_chat_survey_form_container, 5);
        sViewsWithIds.put(R.id.omnichat_post_chat_survey_form_title, 6);
        sViewsWithIds.put(R.id.omnichat_post_chat_survey_form_email_transcript_container, 7);
        sViewsWithIds.put(R.id.omnichat_post_chat_survey_form_email_transcript_checkbox_container, 8);
        sViewsWithIds.put(R.id.omnichat_post_chat_survey_form_email_transcript_checkbox, 9);
        sViewsWithIds.put(R.id.omnichat_post_chat_survey_form_fields, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener omnichatPostChatSurveyFormEmailtextAttrChanged = new InverseBindingListener() {
        // Runs when the email field's text changes. While no model is set the text is dropped, and
        // the next rebind after setModel overwrites the field with the model's emailAddress.
        @Override
        public void onChange() {
            // Inverse of model.emailAddress
            //         is model.setEmailAddress(FormBindingAdapters.getText(omnichatPostChatSurveyFormEmail))
            java.lang.CharSequence callbackArg_0 = FormBindingAdapters.getText(omnichatPostChatSurveyFormEmail);
            PostChatSurveyFormModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull;
            modelJavaLangObjectNull = (model) != (null);



            if (modelJavaLangObjectNull) {


                model.setEmailAddress(((java.lang.CharSequence) callbackArg_0));
            }
        }
    };

    /**
     * Bit layout: 0x1 error visibility holder changed, 0x2 email state holder changed, 0x4
     * presenter, 0x8 model, 0x10 full invalidation. The initial -1 keeps every bit dirty until
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public FragmentOmnichatPostChatSurveyFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOmnichatPostChatSurveyFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the registration slots used later: 0 for the error visibility
        // holder, 1 for the email state holder and 2 for the presenter.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[4]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags on the root and on the four expression views once they have been
        // located.
        this.mboundView0.setTag(null);
        this.omnichatPostChatSurveyFormEmail.setTag(null);
        this.omnichatPostChatSurveyFormEmailContainer.setTag(null);
        this.omnichatPostChatSurveyFormEmailTranscriptCardView.setTag(null);
        this.omnichatPostChatSurveyFormErrorMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone satisfies every mask in executeBindings, so
                // all values are re-read and the one-time listener setup reruns.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the same ids that setModel and setPresenter pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (223 == variableId) {
            setModel((PostChatSurveyFormModel) variable);
        }
        else if (255 == variableId) {
            setPresenter((PostChatSurveyFormPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PostChatSurveyFormModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable PostChatSurveyFormPresenter Presenter) {
        // Registers the new presenter in slot 2, replacing any earlier one there, so its change
        // events reach onChangePresenter.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot an observable was registered under; each cast relies on that slot
        // only ever holding that type.
        switch (localFieldId) {
            case 0 :
                return onChangeModelErrorMessageVisibility((t<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelEmailAddressState((t<List<FieldValidationState>>) object, fieldId);
            case 2 :
                return onChangePresenter((PostChatSurveyFormPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelErrorMessageVisibility(t<java.lang.Integer> ModelErrorMessageVisibility, int fieldId) {
        // Only fieldId 0, a change of the observed object as a whole, sets bit 0x1 and returns
        // true so a rebind is requested. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailAddressState(t<List<FieldValidationState>> ModelEmailAddressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(PostChatSurveyFormPresenter Presenter, int fieldId) {
        // A notification for one property of the presenter carries a nonzero fieldId and is
        // ignored; only a whole-object change sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A change that arrives during this
        // pass therefore sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelErrorMessageVisibilityGetValue = null;
        List<FieldValidationState> modelEmailAddressStateGetValue = null;
        t<java.lang.Integer> modelErrorMessageVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelErrorMessageVisibilityGetValue = 0;
        java.lang.CharSequence modelEmailAddress = null;
        t<List<FieldValidationState>> modelEmailAddressState = null;
        boolean javaLangObjectNull = false;
        int presenterJavaLangObjectNullViewGONEViewVISIBLE = 0;
        PostChatSurveyFormModel model = mModel;
        PostChatSurveyFormPresenter presenter = mPresenter;

        // 0x1b covers the model, both holders and a full pass, and the nested masks narrow it
        // further. For example, a change to 0x2 alone recomputes only the validation states, not
        // the error visibility or the email text.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.errorMessageVisibility
                            modelErrorMessageVisibility = model.errorMessageVisibility;
                        }
                        // Re-registered on each pass through here, so replacing the model moves
                        // the observer to the new holder, and a null holder empties slot 0.
                        updateLiveDataRegistration(0, modelErrorMessageVisibility);


                        if (modelErrorMessageVisibility != null) {
                            // read model.errorMessageVisibility.getValue()
                            modelErrorMessageVisibilityGetValue = modelErrorMessageVisibility.getValue();
                        }

                    // safeUnbox turns a missing value into 0, which equals View.VISIBLE, so with
                    // no model or no value yet the error row is shown.
                    androidxDatabindingViewDataBindingSafeUnboxModelErrorMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelErrorMessageVisibilityGetValue);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.emailAddressState
                            modelEmailAddressState = model.emailAddressState;
                        }
                        updateLiveDataRegistration(1, modelEmailAddressState);


                        if (modelEmailAddressState != null) {
                            // read model.emailAddressState.getValue()
                            modelEmailAddressStateGetValue = modelEmailAddressState.getValue();
                        }
                }
                if ((dirtyFlags & 0x18L) != 0) {



                        if (model != null) {
                            // read model.emailAddress
                            modelEmailAddress = model.emailAddress;
                        }
                }
        }
        // This block also runs on a full pass with a null presenter. The visibility then keeps its
        // initial 0, View.VISIBLE, so the card is shown.
        if ((dirtyFlags & 0x14L) != 0) {

                if (presenter != null) {
                    // read AppContext.getSessionInfo()
                    javaLangObjectNull = AppContext.getSessionInfo().isEnabled();
                    // the email transcript card stays visible only if the survey form fields, when given, include an email field
                    if (javaLangObjectNull) {
                        ArrayList<SurveyFormField> formFields = presenter.chatSession.postChatFormFields;
                        if (formFields != null) {
                            // Each non-email field sets the result to false, and an email field
                            // sets it back to true and stops the loop. For example, [other, Email]
                            // ends true and the card is visible; [other] ends false and the card
                            // is hidden; an empty or null list leaves it true.
                            for (SurveyFormField formField : formFields) {
                                if (FormFieldType.Email == formField.type) {
                                    javaLangObjectNull = true;
                                    break;
                                }
                                javaLangObjectNull = false;
                            }
                        }
                    }
                    if(javaLangObjectNull) {
                        presenterJavaLangObjectNullViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    } else {
                        presenterJavaLangObjectNullViewGONEViewVISIBLE = android.view.View.GONE;
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            FormBindingAdapters.setText(this.omnichatPostChatSurveyFormEmail, (java.lang.CharSequence)modelEmailAddress);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // One-time setup tied to bit 0x10. It attaches the inverse listener and hides the
            // error row's action icon; setModel alone does not repeat it.
            FormBindingAdapters.setTextAttrChanged(this.omnichatPostChatSurveyFormEmail, omnichatPostChatSurveyFormEmailtextAttrChanged);
            this.omnichatPostChatSurveyFormErrorMessage.setActionIconVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            FormBindingAdapters.setValidationStates(this.omnichatPostChatSurveyFormEmailContainer, modelEmailAddressStateGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.omnichatPostChatSurveyFormEmailTranscriptCardView.setVisibility(presenterJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.omnichatPostChatSurveyFormErrorMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelErrorMessageVisibilityGetValue);
        }
    }

}
