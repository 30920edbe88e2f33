/*
 * Keeps the question, answer and answer-confirmation text fields and three state container views
 * in step with a move-money view model and a presenter. Setting the model or presenter, or a
 * change reported by the presenter or by one of the model's three state LiveData, sets a bit in a
 * shared dirty mask and requests a rebind. executeBindings later takes and clears that mask and
 * refreshes only the views whose bits are set. The reverse path runs through three inverse
 * listeners that copy text typed into a field back to the model. Every read and write of the mask
 * is guarded by synchronizing on the binding.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.BaseComponentBindingAdapter;
import com.norledex.component.textfield.TextFieldBindingAdapter;
import com.norledex.rallaren.BR;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

/**
 * Fills the seven views held by the base binding (a scroll view, three text fields and three state
 * containers) from the mapBindings array. It observes four local slots: slot 0 is the presenter,
 * and slots 1 to 3 are the answer, confirmation and question state LiveData.
 */
public class FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBindingImpl extends FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding  {

    /**
     * Null, so mapBindings is given no included-layout table and no extra id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Inverse listener for the answer field: it reads the field's current text and, when a model
     * is bound, passes it to setSecurityAnswer; with no model the edit is dropped. It reads mModel
     * each time it fires, so it follows later setModel calls without being reinstalled.
     */
    private InverseBindingListener rallarenSendMoneyDetailsSecurityAnswertextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.CharSequence text = TextFieldBindingAdapter.getText(rallarenSendMoneyDetailsSecurityAnswer);
            // localize variables for thread safety
            com.norledex.rallaren.models.RallarenMoveMoneyViewModel model = mModel;
            // Holds model != null, so the branch runs only when a model is bound.
            boolean modelIsNull = model != null;
            if (modelIsNull) {
                (model).setSecurityAnswer(text);
            }
        }
    };
    /**
     * Same pattern for the confirmation field, writing to setSecurityAnswerConfirmation.
     */
    private InverseBindingListener rallarenSendMoneyDetailsSecurityAnswerConfirmationtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.CharSequence text = TextFieldBindingAdapter.getText(rallarenSendMoneyDetailsSecurityAnswerConfirmation);
            // localize variables for thread safety
            com.norledex.rallaren.models.RallarenMoveMoneyViewModel model = mModel;
            boolean modelIsNull = model != null;
            if (modelIsNull) {
                (model).setSecurityAnswerConfirmation(text);
            }
        }
    };
    /**
     * Same pattern for the question field, writing to setSecurityQuestion.
     */
    private InverseBindingListener rallarenSendMoneyDetailsSecurityQuestiontextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.CharSequence text = TextFieldBindingAdapter.getText(rallarenSendMoneyDetailsSecurityQuestion);
            // localize variables for thread safety
            com.norledex.rallaren.models.RallarenMoveMoneyViewModel model = mModel;
            boolean modelIsNull = model != null;
            if (modelIsNull) {
                (model).setSecurityQuestion(text);
            }
        }
    };
    // 0x1 presenter, 0x2/0x4/0x8 the answer, confirmation and question state LiveData,
    // 0x10 model, 0x20-0x100 presenter properties, 0x200 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings walks the root and collects 7 views into an array in the layout's binding order,
     * which the private constructor then hands out to the fields.
     */
    public FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 4 matches the slots 0 to 3 that onFieldChange switches on.
     */
    private FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ScrollView) bindings[0]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[4]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[6]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[5]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[3]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[2]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[1]
            );
        // Clears the layout's binding tag on each mapped view once the view is held in a field.
        this.rallarenSendMoneyDetailsContainer.setTag(null);
        this.rallarenSendMoneyDetailsSecurityAnswer.setTag(null);
        this.rallarenSendMoneyDetailsSecurityAnswerConfirmation.setTag(null);
        this.rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer.setTag(null);
        this.rallarenSendMoneyDetailsSecurityAnswerContainer.setTag(null);
        this.rallarenSendMoneyDetailsSecurityQuestion.setTag(null);
        this.rallarenSendMoneyDetailsSecurityQuestionContainer.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough, because every mask tested in
                // executeBindings includes that bit. This also replaces the all-ones initial
                // value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a presenter or LiveData change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id; any other id leaves state untouched and reports false.
        if (BR.model == variableId) {
            setModel((com.norledex.rallaren.models.RallarenMoveMoneyViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((RallarenMoveMoneyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.rallaren.models.RallarenMoveMoneyViewModel Model) {
        // The model itself is not registered as an observable; only its three state LiveData are,
        // inside executeBindings. Bit 0x10 is what makes the next pass look them up and register
        // them.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable RallarenMoveMoneyPresenter Presenter) {
        // Registers the presenter in local slot 0 before storing it, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local slot back to its handler; returning true asks the framework for a rebind,
        // and false ignores the change. Slots other than 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((RallarenMoveMoneyPresenter) object, fieldId);
            case 1 :
                return onChangeModelSecurityAnswerState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 2 :
                return onChangeModelSecurityAnswerConfirmationState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 3 :
                return onChangeModelSecurityQuestionState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(RallarenMoveMoneyPresenter Presenter, int fieldId) {
        // A BR._all change sets 0x1, which every presenter mask in executeBindings includes, so
        // all four button values are reread. A single property sets only its own bit. For example,
        // securityAnswerVisibilityButtonDrawable sets 0x20, which matches 0x3e1 and 0x221 but not
        // 0x241, 0x281 or 0x301, so only the answer field's drawable is reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.securityAnswerVisibilityButtonDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.securityAnswerVisibilityButtonContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.securityAnswerConfirmationVisibilityButtonDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.securityAnswerConfirmationVisibilityButtonContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecurityAnswerState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelSecurityAnswerState, int fieldId) {
        // Only BR._all marks the answer-state bit 0x2; any other field id returns false without
        // dirtying anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecurityAnswerConfirmationState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelSecurityAnswerConfirmationState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecurityQuestionState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelSecurityQuestionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the mask and clears it under the lock. A change that lands while views are being
        // updated sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.norledex.rallaren.models.RallarenMoveMoneyViewModel model = mModel;
        // These defaults are kept when model or presenter is null: null text and state lists, and
        // 0 for drawable and description ids, and they are passed to the adapters as is.
        java.util.List<com.norledex.framework.ui.views.state.State> presenterSecurityQuestionStates = null;
        java.lang.CharSequence modelSecurityAnswerGetString = null;
        int presenterSecurityAnswerVisibilityButtonDrawable = 0;
        java.util.List<com.norledex.framework.ui.views.state.State> presenterSecurityAnswerConfirmationStates = null;
        RallarenMoveMoneyPresenter presenter = mPresenter;
        int presenterSecurityAnswerConfirmationVisibilityButtonDrawable = 0;
        int presenterSecurityAnswerVisibilityButtonContentDescription = 0;
        java.util.List<com.norledex.framework.ui.views.state.State> presenterSecurityAnswerStates = null;
        int presenterSecurityAnswerConfirmationVisibilityButtonContentDescription = 0;
        java.lang.CharSequence modelSecurityQuestionGetString1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> modelSecurityQuestionState = null;
        java.lang.CharSequence modelSecurityAnswerConfirmationGetString = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> modelSecurityAnswerConfirmationState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> modelSecurityAnswerState = null;

        // 0x21e combines the model bit 0x10, the three LiveData bits 0x2, 0x4 and 0x8, and the
        // full-rebind bit 0x200, so model-side values are read only when one of these is set.
        if ((dirtyFlags & 0x21eL) != 0) {


            // Text is reread only for a new model or a full rebind; edits typed by the user reach
            // the model through the inverse listeners, not through this branch.
            if ((dirtyFlags & 0x210L) != 0) {

                    if (model != null) {
                        modelSecurityAnswerGetString = model.getSecurityAnswer();
                        modelSecurityQuestionGetString1 = model.getSecurityQuestion();
                        modelSecurityAnswerConfirmationGetString = model.getSecurityAnswerConfirmation();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (model != null) {
                        modelSecurityAnswerState = model.getSecurityAnswerState();
                    }
                    // Runs even when the LiveData is null, so slot 1 follows the current model's
                    // LiveData. The value read next is whatever it holds now, which may be null.
                    updateLiveDataRegistration(1, modelSecurityAnswerState);


                    if (modelSecurityAnswerState != null) {
                        // This value comes from the model's answer-state LiveData and later sets
                        // the answer container's state list.
                        presenterSecurityAnswerStates = modelSecurityAnswerState.getValue();
                    }
            }
            if ((dirtyFlags & 0x214L) != 0) {

                    if (model != null) {
                        modelSecurityAnswerConfirmationState = model.getSecurityAnswerConfirmationState();
                    }
                    // Same registration step for slot 2, the confirmation state.
                    updateLiveDataRegistration(2, modelSecurityAnswerConfirmationState);


                    if (modelSecurityAnswerConfirmationState != null) {
                        presenterSecurityAnswerConfirmationStates = modelSecurityAnswerConfirmationState.getValue();
                    }
            }
            if ((dirtyFlags & 0x218L) != 0) {

                    if (model != null) {
                        modelSecurityQuestionState = model.getSecurityQuestionState();
                    }
                    updateLiveDataRegistration(3, modelSecurityQuestionState);


                    if (modelSecurityQuestionState != null) {
                        presenterSecurityQuestionStates = modelSecurityQuestionState.getValue();
                    }
            }
        }
        // 0x3e1 combines the presenter bit 0x1, the four presenter property bits 0x20 to 0x100,
        // and 0x200.
        if ((dirtyFlags & 0x3e1L) != 0) {


            // Each getter runs for its own property bit, the presenter bit or a full rebind; for
            // example, 0x281 is 0x200 | 0x80 | 0x1.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (presenter != null) {
                        presenterSecurityAnswerConfirmationVisibilityButtonDrawable = presenter.getSecurityAnswerConfirmationVisibilityButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (presenter != null) {
                        presenterSecurityAnswerVisibilityButtonContentDescription = presenter.getSecurityAnswerVisibilityButtonContentDescription();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (presenter != null) {
                        presenterSecurityAnswerVisibilityButtonDrawable = presenter.getSecurityAnswerVisibilityButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (presenter != null) {
                        presenterSecurityAnswerConfirmationVisibilityButtonContentDescription = presenter.getSecurityAnswerConfirmationVisibilityButtonContentDescription();
                    }
            }
        }
        // Each write uses the same mask as its read above, so an adapter only receives a value
        // computed in this pass.
        if ((dirtyFlags & 0x221L) != 0) {

            TextFieldBindingAdapter.setDrawable(this.rallarenSendMoneyDetailsSecurityAnswer, presenterSecurityAnswerVisibilityButtonDrawable);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            TextFieldBindingAdapter.setText(this.rallarenSendMoneyDetailsSecurityAnswer, modelSecurityAnswerGetString);
            TextFieldBindingAdapter.setText(this.rallarenSendMoneyDetailsSecurityAnswerConfirmation, modelSecurityAnswerConfirmationGetString);
            TextFieldBindingAdapter.setText(this.rallarenSendMoneyDetailsSecurityQuestion, modelSecurityQuestionGetString1);
        }
        // Listeners are installed only on a full rebind and later passes leave them in place. They
        // keep working across model swaps because they read mModel when they fire.
        if ((dirtyFlags & 0x200L) != 0) {

            TextFieldBindingAdapter.setListener(this.rallarenSendMoneyDetailsSecurityAnswer, (androidx.databinding.InverseBindingListener)rallarenSendMoneyDetailsSecurityAnswertextAttrChanged);
            TextFieldBindingAdapter.setListener(this.rallarenSendMoneyDetailsSecurityAnswerConfirmation, (androidx.databinding.InverseBindingListener)rallarenSendMoneyDetailsSecurityAnswerConfirmationtextAttrChanged);
            TextFieldBindingAdapter.setListener(this.rallarenSendMoneyDetailsSecurityQuestion, (androidx.databinding.InverseBindingListener)rallarenSendMoneyDetailsSecurityQuestiontextAttrChanged);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            TextFieldBindingAdapter.setDrawableContentDescription(this.rallarenSendMoneyDetailsSecurityAnswer, presenterSecurityAnswerVisibilityButtonContentDescription);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextFieldBindingAdapter.setDrawable(this.rallarenSendMoneyDetailsSecurityAnswerConfirmation, presenterSecurityAnswerConfirmationVisibilityButtonDrawable);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextFieldBindingAdapter.setDrawableContentDescription(this.rallarenSendMoneyDetailsSecurityAnswerConfirmation, presenterSecurityAnswerConfirmationVisibilityButtonContentDescription);
        }
        // The state lists go to the three state container views, not to the text fields.
        if ((dirtyFlags & 0x214L) != 0) {

            BaseComponentBindingAdapter.setStateList(this.rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer, presenterSecurityAnswerConfirmationStates);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            BaseComponentBindingAdapter.setStateList(this.rallarenSendMoneyDetailsSecurityAnswerContainer, presenterSecurityAnswerStates);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            BaseComponentBindingAdapter.setStateList(this.rallarenSendMoneyDetailsSecurityQuestionContainer, presenterSecurityQuestionStates);
        }
    }
}
