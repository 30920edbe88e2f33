/*
 * Turns model and presenter values into view state and carries user edits back into the model.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears that mask under the object lock. It reads only the values whose
 * bits are set, re-registers the LiveData it reads, and applies them through binding adapters.
 * Bits: 0x1 redeemAmount, 0x2 emailConfirmationFlag, 0x4 presenter, 0x8 emailState, 0x10
 * redeemAmountState, 0x20 model, 0x40 full invalidate. Four InverseBindingListener fields push
 * email text, the two checkbox states and the amount back into the model, making those views
 * two-way.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public class FragmentOnDemandRedemptionDetailsBindingImpl extends FragmentOnDemandRedemptionDetailsBinding {

    /**
     * No included layouts. sViewsWithIds maps the ids of views that have no binding expressions to
     * array slots 9–13. Views with expressions occupy slots 0–8 and are located by their tags
     * instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_demand_redemption_amount_button_1, 9);
        sViewsWithIds.put(R.id.on_demand_redemption_amount_button_2, 10);
        sViewsWithIds.put(R.id.on_demand_redemption_amount_button_3, 11);
        sViewsWithIds.put(R.id.on_demand_redemption_amount_button_4, 12);
        sViewsWithIds.put(R.id.on_demand_redemption_information_message, 13);
    }
    /**
     * Starts with every bit set so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the mask to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnDemandRedemptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots (0–13) that mapBindings fills from the root's hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOnDemandRedemptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the observable slots 0–4 used by updateRegistration and
        // updateLiveDataRegistration and handled in onFieldChange. Array indices pick each view,
        // for example bindings[0] is the ScrollView at the root.
        super(bindingComponent, root, 5
            , (com.norledex.component.button.SecondaryButtonComponent) bindings[9]
            , (com.norledex.component.button.SecondaryButtonComponent) bindings[10]
            , (com.norledex.component.button.SecondaryButtonComponent) bindings[11]
            , (com.norledex.component.button.SecondaryButtonComponent) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[5]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[13]
            , (com.norledex.framework.views.component.CurrencyComponent) bindings[3]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            );
        // Only the nine views found by tag (slots 0–8) have their tags cleared; the id-mapped
        // views in slots 9–13 keep theirs.
        this.onDemandRedemptionBalance.setTag(null);
        this.onDemandRedemptionEmail.setTag(null);
        this.onDemandRedemptionEmailConfirmationCheckbox.setTag(null);
        this.onDemandRedemptionEmailContainer.setTag(null);
        this.onDemandRedemptionRedeemAmount.setTag(null);
        this.onDemandRedemptionRedeemAmountContainer.setTag(null);
        this.onDemandRedemptionScrollContainer.setTag(null);
        this.onDemandTermsAndConditions.setTag(null);
        this.onDemandTermsAndConditionsCheckbox.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // The first pass therefore runs every branch, including listener attachment, which only
        // the 0x40 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: every branch mask in executeBindings (0x7b, 0x61,
                // 0x60, 0x62, 0x68, 0x70, 0x44) contains 0x40, so this one bit already covers
                // every other flag.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full invalidate, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (222 == variableId) {
            setModel((com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel) variable);
        }
        else if (251 == variableId) {
            setPresenter((com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel Model) {
        // The model object itself is not registered as observable. Its plain getters (balance,
        // email, terms flag) are re-read only when a model is set or everything is invalidated.
        // Bit 0x20 re-runs every model branch, since each of their masks includes it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter Presenter) {
        // Registering the presenter in slot 2 lets its change notifications reach
        // onChangePresenter, which sets 0x4 again. Passing null drops the old registration.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRedeemAmount((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 1 :
                return onChangeModelEmailConfirmationFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePresenter((com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter) object, fieldId);
            case 3 :
                return onChangeModelEmailState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 4 :
                return onChangeModelRedeemAmountState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRedeemAmount(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelRedeemAmount, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the slot dirty; notifications for any
        // specific property id are ignored here and in the other four handlers.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModelEmailConfirmationFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEmailConfirmationFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangePresenter(com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter Presenter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeModelEmailState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelEmailState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeModelRedeemAmountState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelRedeemAmountState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change that arrives while views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelRedeemAmount = null;
        java.lang.String modelFormattedCashBackBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEmailConfirmationFlag = null;
        java.lang.Boolean modelEmailConfirmationFlagGetValue = null;
        boolean modelTermsAndConditionsFlag = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> modelEmailState = null;
        java.lang.String modelEmailAddress = null;
        java.math.BigDecimal modelRedeemAmountGetValue = null;
        com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel model = mModel;
        int presenterTermsAndConditionsTextColour = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelEmailConfirmationFlagGetValue = false;
        java.util.List<com.norledex.framework.ui.views.state.State> modelEmailStateGetValue = null;
        com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter presenter = mPresenter;
        java.lang.CharSequence presenterTermsAndConditions = null;
        java.util.List<com.norledex.framework.ui.views.state.State> modelRedeemAmountStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> modelRedeemAmountState = null;

        // 0x7b is every model-related bit plus 0x40 but excludes the presenter bit 0x4. A
        // presenter-only change therefore skips all model reads and leaves their locals at null or
        // false.
        if ((dirtyFlags & 0x7bL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read model.redeemAmount
                    modelRedeemAmount = (model != null) ? model.getRedeemAmount() : null;
                    // Re-registering slot 0 moves observation to the current model's LiveData. If
                    // the model or its redeemAmount is null, the slot is unregistered.
                    updateLiveDataRegistration(0, modelRedeemAmount);


                if (modelRedeemAmount != null) {
                    // read model.redeemAmount.getValue()
                    modelRedeemAmountGetValue = modelRedeemAmount.getValue();
                }
            }
            // Non-LiveData values, so they refresh only on 0x20 (new model) or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read model.formattedCashBackBalance
                    modelFormattedCashBackBalance = (model != null) ? model.getFormattedCashBackBalance() : null;
                    // read model.termsAndConditionsFlag
                    modelTermsAndConditionsFlag = (model != null) ? model.getTermsAndConditionsFlag() : false;
                    // read model.emailAddress
                    modelEmailAddress = (model != null) ? model.getEmailAddress() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read model.emailConfirmationFlag
                    modelEmailConfirmationFlag = (model != null) ? model.getEmailConfirmationFlag() : null;
                    updateLiveDataRegistration(1, modelEmailConfirmationFlag);


                if (modelEmailConfirmationFlag != null) {
                    // read model.emailConfirmationFlag.getValue()
                    modelEmailConfirmationFlagGetValue = modelEmailConfirmationFlag.getValue();
                }
                // safeUnbox turns a null Boolean into false for setChecked, while changeVisibility
                // below still receives the raw, possibly null, Boolean.
                androidxDatabindingViewDataBindingSafeUnboxModelEmailConfirmationFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEmailConfirmationFlagGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read model.emailState
                    modelEmailState = (model != null) ? model.getEmailState() : null;
                    updateLiveDataRegistration(3, modelEmailState);


                if (modelEmailState != null) {
                    // read model.emailState.getValue()
                    modelEmailStateGetValue = modelEmailState.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read model.redeemAmountState
                    modelRedeemAmountState = (model != null) ? model.getRedeemAmountState() : null;
                    updateLiveDataRegistration(4, modelRedeemAmountState);


                if (modelRedeemAmountState != null) {
                    // read model.redeemAmountState.getValue()
                    modelRedeemAmountStateGetValue = modelRedeemAmountState.getValue();
                }
            }
        }
        // Presenter values are re-read on 0x4 or 0x40. With a null presenter the colour stays 0
        // and the text null, and both are still applied below.
        if ((dirtyFlags & 0x44L) != 0) {



                if (presenter != null) {
                    // read presenter.getTermsAndConditionsTextColour()
                    presenterTermsAndConditionsTextColour = presenter.getTermsAndConditionsTextColour();
                    // read presenter.getTermsAndConditions(getRoot().getContext())
                    presenterTermsAndConditions = presenter.getTermsAndConditions(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // These three views are written from the plain model getters gathered under the same
            // 0x60 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onDemandRedemptionBalance, modelFormattedCashBackBalance);
            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.onDemandRedemptionEmail, modelEmailAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onDemandTermsAndConditionsCheckbox, modelTermsAndConditionsFlag);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full invalidate. A later setModel does not reattach
            // them, but they read mModel when they fire, so they follow the current model.
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.onDemandRedemptionEmail, onDemandRedemptionEmailtextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onDemandRedemptionEmailConfirmationCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, onDemandRedemptionEmailConfirmationCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onDemandTermsAndConditionsCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, onDemandTermsAndConditionsCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Example: ticking the box runs its inverse listener, which sets the LiveData to true.
            // The slot-1 observer then sets 0x2, and this branch re-applies true. The adapter
            // writes only when the state differs, so this does not loop, and the email container's
            // visibility follows the flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onDemandRedemptionEmailConfirmationCheckbox, androidxDatabindingViewDataBindingSafeUnboxModelEmailConfirmationFlagGetValue);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.onDemandRedemptionEmailContainer, modelEmailConfirmationFlagGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The state list, possibly null, comes from the LiveData in slot 3, so updates to
            // emailState re-run only this branch (0x8).
            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.onDemandRedemptionEmailContainer, modelEmailStateGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The amount adapter receives the inverse listener together with the value, so it can
            // report user edits back through onDemandRedemptionRedeemAmountamountAttrChanged.
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setAmount(this.onDemandRedemptionRedeemAmount, onDemandRedemptionRedeemAmountamountAttrChanged, modelRedeemAmountGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Same as the email container, but driven by redeemAmountState in slot 4 (0x10).
            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.onDemandRedemptionRedeemAmountContainer, modelRedeemAmountStateGetValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onDemandTermsAndConditions, presenterTermsAndConditions);
            // The presenter's colour is applied to the terms checkbox, while the presenter's terms
            // text goes to the separate TextView.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setTextColor(this.onDemandTermsAndConditionsCheckbox, presenterTermsAndConditionsTextColour);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener onDemandRedemptionEmailtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.emailAddress
            //         is model.setEmailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(onDemandRedemptionEmail);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setEmailAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes the checkbox state into the model's LiveData. A null model or a null LiveData drops
     * the change.
     */
    private InverseBindingListener onDemandRedemptionEmailConfirmationCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.emailConfirmationFlag.getValue()
            //         is model.emailConfirmationFlag.setValue((java.lang.Boolean) onDemandRedemptionEmailConfirmationCheckbox.isChecked())
            boolean callbackArg_0 = onDemandRedemptionEmailConfirmationCheckbox.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.emailConfirmationFlag
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEmailConfirmationFlag = null;
            // model
            com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEmailConfirmationFlag = model.getEmailConfirmationFlag();

                if (modelEmailConfirmationFlag != null) {
                    modelEmailConfirmationFlag.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * After setValue, the slot-0 observer sets 0x1, so the next pass calls setAmount with the
     * value the user just entered.
     */
    private InverseBindingListener onDemandRedemptionRedeemAmountamountAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.redeemAmount.getValue()
            //         is model.redeemAmount.setValue((java.math.BigDecimal) com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.getAmount(onDemandRedemptionRedeemAmount))
            java.math.BigDecimal callbackArg_0 = com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.getAmount(onDemandRedemptionRedeemAmount);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.redeemAmount
            androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelRedeemAmount = null;
            // model.redeemAmount != null
            boolean modelRedeemAmountJavaLangObjectNull = false;
            // model
            com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelRedeemAmount = model.getRedeemAmount();

                modelRedeemAmountJavaLangObjectNull = (modelRedeemAmount) != (null);
                if (modelRedeemAmountJavaLangObjectNull) {




                    modelRedeemAmount.setValue(((java.math.BigDecimal) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the terms checkbox state through a plain setter. Nothing observes
     * termsAndConditionsFlag, so no rebind follows from this write alone.
     */
    private InverseBindingListener onDemandTermsAndConditionsCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.termsAndConditionsFlag
            //         is model.setTermsAndConditionsFlag((boolean) onDemandTermsAndConditionsCheckbox.isChecked())
            boolean callbackArg_0 = onDemandTermsAndConditionsCheckbox.isChecked();
            // model
            com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setTermsAndConditionsFlag(callbackArg_0);
            }
        }
    };
}
