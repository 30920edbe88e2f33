/*
 * Binds a password-validation layout to a PasswordValidationModel. It pushes the model's ten
 * LiveData values into a strength TextView, four SimpleComponentView criteria rows and a root
 * LinearLayout. A long bitmask, mDirtyFlags, is the shared state. setModel, invalidateAll and the
 * per-field change handlers set bits in it under the object's lock and then ask for a rebind.
 * executeBindings later takes and clears the mask and refreshes only the views whose bits are set.
 * Each LiveData read during executeBindings is registered under a slot number from 0 to 9, and
 * onFieldChange maps that same slot back to its bit, so the registration slots and the bit layout
 * must stay in step.
 */
package com.norledex.password.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import core.app.ui.binding.ViewVisibilityUtils;
import core.app.password.model.PasswordValidationModel;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.password.tools.PasswordCriteriaState;
import com.norledex.password.tools.PasswordStrengthStatus;

import x.p.t;

public class StubPasswordValidationBindingImpl extends StubPasswordValidationBinding {

    /**
     * Null here means mapBindings gets no table of included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Views that have an id but no binding expression
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression still need a place in the bindings array.
        // Indices 6 and 7 are where mapBindings stores them, so the constructor can pass them on
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_strength_title, 6);
        sViewsWithIds.put(R.id.password_strength_info, 7);
    }

    /**
     * Bits 0x1 to 0x200 each stand for one observed LiveData slot (slot n is bit 1<<n), 0x400
     * means a new model and 0x800 means invalidateAll. The initial -1 never reaches a bind,
     * because the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    public StubPasswordValidationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, indices 0 to 7. Index 0 is the root LinearLayout, 1
        // to 4 are the SimpleComponentViews, 5 is a TextView, and 6 and 7 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StubPasswordValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, matching registrations 0 to 9 in
        // executeBindings and the cases in onFieldChange. The casts follow the superclass
        // constructor's parameter order, so reordering either side would hand the wrong view to a
        // field.
        super(bindingComponent, root, 10
            , (TextView) bindings[5]
            , (ImageButton) bindings[7]
            , (TextView) bindings[6]
            , (SimpleComponentView) bindings[1]
            , (SimpleComponentView) bindings[3]
            , (SimpleComponentView) bindings[4]
            , (LinearLayout) bindings[0]
            , (SimpleComponentView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views in the inflated layout.
        this.passwordStrengthIndicator.setTag(null);
        this.passwordValidationLength.setTag(null);
        this.passwordValidationLowercaseLetter.setTag(null);
        this.passwordValidationNumberOrSymbol.setTag(null);
        this.passwordValidationRoot.setTag(null);
        this.passwordValidationUppercaseLetter.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before a
        // model is set, leaving them at their null or 0 defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x800 is in every mask that
                // executeBindings tests, so it alone refreshes all views, and any earlier bits
                // would add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x800 from construction, means the views lag behind the
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 223 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing. A value of the wrong type fails at the cast with ClassCastException.
        if (223 == variableId) {
            setModel((PasswordValidationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(PasswordValidationModel Model) {
        // The reference is written outside the lock, but executeBindings copies mModel into a
        // local once, so a single pass works against one model.
        this.mModel = Model;
        synchronized(this) {
            // 0x400 is part of every field mask in executeBindings. A new model, or null,
            // therefore re-reads all ten LiveData fields and moves the observers to the new
            // instances.
            mDirtyFlags |= 0x400L;
        }
        // Notifies property listeners with the same id 223 that setVariable matches.
        notifyPropertyChanged(223);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateLiveDataRegistration,
        // and each case turns slot n into bit 1<<n. For example, slot 5
        // (validationLayoutVisibility) becomes 0x20. Returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCriteriaLowercaseContentDescription((t<String>) object, fieldId);
            case 1 :
                return onChangeModelCriteriaNumberSymbolContentDescription((t<String>) object, fieldId);
            case 2 :
                return onChangeModelPasswordStrength((t<PasswordStrengthStatus>) object, fieldId);
            case 3 :
                return onChangeModelCriteriaLengthState((t<PasswordCriteriaState>) object, fieldId);
            case 4 :
                return onChangeModelCriteriaLowercaseState((t<PasswordCriteriaState>) object, fieldId);
            case 5 :
                return onChangeModelValidationLayoutVisibility((t<Integer>) object, fieldId);
            case 6 :
                return onChangeModelCriteriaUppercaseState((t<PasswordCriteriaState>) object, fieldId);
            case 7 :
                return onChangeModelCriteriaUppercaseContentDescription((t<String>) object, fieldId);
            case 8 :
                return onChangeModelCriteriaNumberSymbolState((t<PasswordCriteriaState>) object, fieldId);
            case 9 :
                return onChangeModelCriteriaLengthContentDescription((t<String>) object, fieldId);
        }
        // A slot outside 0 to 9 sets no bit and triggers no rebind.
        return false;
    }
    /**
     * Only fieldId 0 marks this slot dirty; any other fieldId is ignored and returns false. Each
     * handler below has the same shape and differs only in its bit.
     */
    private boolean onChangeModelCriteriaLowercaseContentDescription(t<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCriteriaNumberSymbolContentDescription(t<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the text and the colour of the strength indicator, because both come
     * from the same PasswordStrengthStatus value.
     */
    private boolean onChangeModelPasswordStrength(t<PasswordStrengthStatus> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCriteriaLengthState(t<PasswordCriteriaState> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCriteriaLowercaseState(t<PasswordCriteriaState> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only affects the visibility of the root layout, not any of its children.
     */
    private boolean onChangeModelValidationLayoutVisibility(t<Integer> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCriteriaUppercaseState(t<PasswordCriteriaState> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCriteriaUppercaseContentDescription(t<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCriteriaNumberSymbolState(t<PasswordCriteriaState> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is the highest per-field bit. Together with 0x400 and 0x800 above it, the twelve bits
     * make up the mask 0xfff.
     */
    private boolean onChangeModelCriteriaLengthContentDescription(t<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means that a change arriving mid-bind
        // sets a fresh bit and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive whenever the model, a LiveData field or its
        // current value is null.
        String modelCriteriaNumberSymbolContentDescriptionGet = null;
        String modelCriteriaUppercaseContentDescriptionGet = null;
        int modelValidationLayoutVisibilityGetValue = 0;
        PasswordValidationModel model = mModel;
        int modelCriteriaNumberSymbolDrawable = 0;
        int modelPasswordStrengthColor = 0;
        int modelCriteriaUppercaseDrawable = 0;
        LiveData<PasswordCriteriaState> modelCriteriaNumberSymbolState = null;
        PasswordCriteriaState modelCriteriaNumberSymbolStateGetValue = null;
        LiveData<PasswordCriteriaState> modelCriteriaUppercaseState = null;
        PasswordCriteriaState modelCriteriaUppercaseStateGetValue = null;
        int modelCriteriaLengthDrawable = 0;
        int modelCriteriaLowercaseDrawable = 0;
        int modelPasswordStrengthContent = 0;
        LiveData<PasswordCriteriaState> modelCriteriaLowercaseState = null;
        PasswordCriteriaState modelCriteriaLowercaseStateGetValue = null;
        LiveData<PasswordCriteriaState> modelCriteriaLengthState = null;
        PasswordCriteriaState modelCriteriaLengthStateGetValue = null;
        String modelCriteriaLowercaseContentDescriptionGet = null;
        LiveData<String> modelCriteriaLowercaseContentDescription = null;
        String modelCriteriaLengthContentDescriptionGet = null;
        LiveData<String> modelCriteriaNumberSymbolContentDescription = null;
        LiveData<Integer> modelValidationLayoutVisibility = null;
        LiveData<PasswordStrengthStatus> modelPasswordStrength = null;
        PasswordStrengthStatus modelPasswordStrengthGetValue = null;
        LiveData<String> modelCriteriaUppercaseContentDescription = null;
        LiveData<String> modelCriteriaLengthContentDescription = null;

        // 0xfff covers all twelve bits; when the flags are zero, nothing is read and nothing is
        // written.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800|0x400|0x1, so it is true after invalidateAll, after a new model, or
            // after a change in slot 0. A change in slot 3 alone (0x8) skips this block.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (model != null) {
                        // read model.contentDescriptionLowercaseLetterCriteria
                        modelCriteriaLowercaseContentDescription = model.contentDescriptionLowercaseLetterCriteria;
                    }
                    // Registering happens even when the value is null. Passing null unregisters
                    // whatever observer slot 0 held, so a replaced or null model stops triggering
                    // this binding.
                    updateLiveDataRegistration(0, modelCriteriaLowercaseContentDescription);


                    if (modelCriteriaLowercaseContentDescription != null) {
                        // read model.contentDescriptionLowercaseLetterCriteria.getValue()
                        modelCriteriaLowercaseContentDescriptionGet = modelCriteriaLowercaseContentDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (model != null) {
                        // read model.contentDescriptionNumberSymbolCriteria
                        modelCriteriaNumberSymbolContentDescription = model.contentDescriptionNumberSymbolCriteria;
                    }
                    updateLiveDataRegistration(1, modelCriteriaNumberSymbolContentDescription);


                    if (modelCriteriaNumberSymbolContentDescription != null) {
                        // read model.contentDescriptionNumberSymbolCriteria.getValue()
                        modelCriteriaNumberSymbolContentDescriptionGet = modelCriteriaNumberSymbolContentDescription.getValue();
                    }
            }
            // The strength value is read once and split into a content resource and a colour. Both
            // are written together in the 0xc04 block further down.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (model != null) {
                        // read model.passwordStrength
                        modelPasswordStrength = model.passwordStrength;
                    }
                    updateLiveDataRegistration(2, modelPasswordStrength);


                    if (modelPasswordStrength != null) {
                        // read model.passwordStrength.getValue()
                        modelPasswordStrengthGetValue = modelPasswordStrength.getValue();
                    }


                    // When the strength value is null, content and colour stay 0, and those zeros
                    // are what the indicator receives.
                    if (modelPasswordStrengthGetValue != null) {
                        // read model.passwordStrength.getValue().content
                        modelPasswordStrengthContent = modelPasswordStrengthGetValue.getContent();
                        // read model.passwordStrength.getValue().color
                        modelPasswordStrengthColor = modelPasswordStrengthGetValue.getColor();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (model != null) {
                        // read model.stateLengthCriteria
                        modelCriteriaLengthState = model.stateLengthCriteria;
                    }
                    updateLiveDataRegistration(3, modelCriteriaLengthState);


                    if (modelCriteriaLengthState != null) {
                        // read model.stateLengthCriteria.getValue()
                        modelCriteriaLengthStateGetValue = modelCriteriaLengthState.getValue();
                    }


                    // A null criteria state leaves the drawable at 0, and that 0 is passed to
                    // setActionIcon. The other three criteria blocks follow the same pattern.
                    if (modelCriteriaLengthStateGetValue != null) {
                        // read model.stateLengthCriteria.getValue().drawableRes
                        modelCriteriaLengthDrawable = modelCriteriaLengthStateGetValue.getDrawableRes();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (model != null) {
                        // read model.stateLowercaseLetterCriteria
                        modelCriteriaLowercaseState = model.stateLowercaseLetterCriteria;
                    }
                    updateLiveDataRegistration(4, modelCriteriaLowercaseState);


                    if (modelCriteriaLowercaseState != null) {
                        // read model.stateLowercaseLetterCriteria.getValue()
                        modelCriteriaLowercaseStateGetValue = modelCriteriaLowercaseState.getValue();
                    }


                    if (modelCriteriaLowercaseStateGetValue != null) {
                        // read model.stateLowercaseLetterCriteria.getValue().drawableRes
                        modelCriteriaLowercaseDrawable = modelCriteriaLowercaseStateGetValue.getDrawableRes();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (model != null) {
                        // read model.validationLayoutVisibility
                        modelValidationLayoutVisibility = model.validationLayoutVisibility;
                    }
                    updateLiveDataRegistration(5, modelValidationLayoutVisibility);


                    // safeUnbox turns a null Integer into 0 so it can be passed to setVisibility.
                    // 0 equals View.VISIBLE, so a missing value shows the layout.
                    if (modelValidationLayoutVisibility != null) {
                        // read model.validationLayoutVisibility.getValue()
                        modelValidationLayoutVisibilityGetValue = safeUnbox(modelValidationLayoutVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (model != null) {
                        // read model.stateUppercaseLetterCriteria
                        modelCriteriaUppercaseState = model.stateUppercaseLetterCriteria;
                    }
                    updateLiveDataRegistration(6, modelCriteriaUppercaseState);


                    if (modelCriteriaUppercaseState != null) {
                        // read model.stateUppercaseLetterCriteria.getValue()
                        modelCriteriaUppercaseStateGetValue = modelCriteriaUppercaseState.getValue();
                    }


                    if (modelCriteriaUppercaseStateGetValue != null) {
                        // read model.stateUppercaseLetterCriteria.getValue().drawableRes
                        modelCriteriaUppercaseDrawable = modelCriteriaUppercaseStateGetValue.getDrawableRes();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (model != null) {
                        // read model.contentDescriptionUppercaseLetterCriteria
                        modelCriteriaUppercaseContentDescription = model.contentDescriptionUppercaseLetterCriteria;
                    }
                    updateLiveDataRegistration(7, modelCriteriaUppercaseContentDescription);


                    if (modelCriteriaUppercaseContentDescription != null) {
                        // read model.contentDescriptionUppercaseLetterCriteria.getValue()
                        modelCriteriaUppercaseContentDescriptionGet = modelCriteriaUppercaseContentDescription.getValue();
                    }
            }
            // 0xd00 is 0x800|0x400|0x100. Slot 8's bit shares a hex digit with the two global
            // bits, unlike the lower slots.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (model != null) {
                        // read model.stateNumberSymbolCriteria
                        modelCriteriaNumberSymbolState = model.stateNumberSymbolCriteria;
                    }
                    updateLiveDataRegistration(8, modelCriteriaNumberSymbolState);


                    if (modelCriteriaNumberSymbolState != null) {
                        // read model.stateNumberSymbolCriteria.getValue()
                        modelCriteriaNumberSymbolStateGetValue = modelCriteriaNumberSymbolState.getValue();
                    }


                    if (modelCriteriaNumberSymbolStateGetValue != null) {
                        // read model.stateNumberSymbolCriteria.getValue().drawableRes
                        modelCriteriaNumberSymbolDrawable = modelCriteriaNumberSymbolStateGetValue.getDrawableRes();
                    }
            }
            // 0xe00 is 0x800|0x400|0x200, the last per-field mask.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (model != null) {
                        // read model.contentDescriptionLengthCriteria
                        modelCriteriaLengthContentDescription = model.contentDescriptionLengthCriteria;
                    }
                    updateLiveDataRegistration(9, modelCriteriaLengthContentDescription);


                    if (modelCriteriaLengthContentDescription != null) {
                        // read model.contentDescriptionLengthCriteria.getValue()
                        modelCriteriaLengthContentDescriptionGet = modelCriteriaLengthContentDescription.getValue();
                    }
            }
        }
        // All writes come after all reads, and each write uses the same mask as its read, so a
        // view is written only when its source was re-read in this pass. For example, flags of 0x8
        // from a length-state change pass only the 0xc08 test, so only the length row's icon is
        // set and every other view keeps its state.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.passwordStrengthIndicator.setText(modelPasswordStrengthContent);
            ViewVisibilityUtils.setTextColor(this.passwordStrengthIndicator, modelPasswordStrengthColor);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Content descriptions are applied only when getBuildSdkInt() is at least 4. Below
            // that, the strings are still read and registered but not set on the view.
            if(getBuildSdkInt() >= 4) {
                this.passwordValidationLength.setContentDescription(modelCriteriaLengthContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The value is 0 when stateLengthCriteria, its value or the model is null.
            this.passwordValidationLength.setActionIcon(modelCriteriaLengthDrawable);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.passwordValidationLowercaseLetter.setContentDescription(modelCriteriaLowercaseContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.passwordValidationLowercaseLetter.setActionIcon(modelCriteriaLowercaseDrawable);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.passwordValidationNumberOrSymbol.setContentDescription(modelCriteriaNumberSymbolContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.passwordValidationNumberOrSymbol.setActionIcon(modelCriteriaNumberSymbolDrawable);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // With the visibility block above, a null model yields 0, so the root is shown rather
            // than hidden.
            this.passwordValidationRoot.setVisibility(modelValidationLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.passwordValidationUppercaseLetter.setContentDescription(modelCriteriaUppercaseContentDescriptionGet);
            }
        }
        // Uppercase icon and uppercase description use separate bits (0x40 and 0x80), so either
        // can refresh without the other.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.passwordValidationUppercaseLetter.setActionIcon(modelCriteriaUppercaseDrawable);
        }
    }
}
