/*
 * Binds an OmnichatSurveyModel to the pre-chat form views in both directions. Model changes reach
 * the views through a dirty-flag word: setModel, invalidateAll and the six observed-value
 * callbacks each set a bit and request a rebind. executeBindings later swaps the flags to zero
 * under the object lock and refreshes only the views whose masks intersect the captured bits. User
 * edits flow back through four InverseBindingListener fields that copy a text field's content into
 * the current model. The six observed model values each own a fixed slot from 0 to 5, shared by
 * the updateLiveDataRegistration calls and the onFieldChange switch.
 */
package com.norledex.chat.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import mobile.core.chat.FormBindingAdapters;
import mobile.core.chat.model.OmnichatSurveyModel;
import mobile.core.components.form.validation.state.FieldValidationState;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;

import java.util.List;

import x.p.t;

@SuppressLint("RestrictedApi")
public class FragmentOmnichatUnauthorizedPreScreenBindingImpl extends FragmentOmnichatUnauthorizedPreScreenBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached by id alone go to indices 11 to 13 of the bindings array. Indices 0 to 10
        // hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.omnichat_unauthorized_pre_screen_status_icon, 11);
        sViewsWithIds.put(R.id.omnichat_unauthorized_pre_screen_header, 12);
        sViewsWithIds.put(R.id.omnichat_unauthorized_pre_screen_title, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOmnichatUnauthorizedPreScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 14-slot array for indices 0 to 13 and fills it by walking root. Java
        // requires this(...) first, so the mapping has to happen inside its argument list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOmnichatUnauthorizedPreScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the observed-slot count, matching slots 0 to 5. Array order differs from field
        // order: for example, bindings[10] is the disclaimer and bindings[1] the error message.
        super(bindingComponent, root, 6
            , (DataDisplayRowComponent) bindings[10]
            , (TextFieldComponent) bindings[7]
            , (StateContainerComponent) bindings[6]
            , (DataDisplayRowComponent) bindings[1]
            , (TextFieldComponent) bindings[3]
            , (StateContainerComponent) bindings[2]
            , (TextView) bindings[12]
            , (TextFieldComponent) bindings[5]
            , (StateContainerComponent) bindings[4]
            , (ImageView) bindings[11]
            , (TextFieldComponent) bindings[9]
            , (StateContainerComponent) bindings[8]
            , (TextView) bindings[13]
            );
        // Index 0 is the layout's root LinearLayout, referenced only inside this class.
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already placed each tagged view in the array, so the tags are cleared.
        // The array is not kept, which leaves these fields as the only references.
        this.mboundView0.setTag(null);
        this.omnichatUnauthorizedPreScreenDisclaimer.setTag(null);
        this.omnichatUnauthorizedPreScreenEmailAddress.setTag(null);
        this.omnichatUnauthorizedPreScreenEmailAddressContainer.setTag(null);
        this.omnichatUnauthorizedPreScreenErrorMessage.setTag(null);
        this.omnichatUnauthorizedPreScreenFirstName.setTag(null);
        this.omnichatUnauthorizedPreScreenFirstNameContainer.setTag(null);
        this.omnichatUnauthorizedPreScreenLastName.setTag(null);
        this.omnichatUnauthorizedPreScreenLastNameContainer.setTag(null);
        this.omnichatUnauthorizedPreScreenSubject.setTag(null);
        this.omnichatUnauthorizedPreScreenSubjectContainer.setTag(null);
        // Stores this binding on root so the static bind lookups can later recover it from the
        // view.
        setRootTag(root);
        // Runs only after every view field is assigned, so the first binding pass sees all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial value with bit 7
                // alone. Every mask tested in executeBindings includes 0x80, so each block still
                // runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        // requestRebind leaves the actual executeBindings call to the library instead of running
        // it here.
        requestRebind();
    }

    /**
     * True while any bit is left. Once executeBindings has swapped the flags to zero, this stays
     * false until a setter or callback marks a bit again.
     */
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
        // Only this id is accepted. Any other id leaves the binding untouched and returns false,
        // telling the caller the variable does not belong to this layout.
        if (223 == variableId) {
            setModel((OmnichatSurveyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OmnichatSurveyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 6 alone reaches every executeBindings block whose mask includes 0x40, which is
            // all of them except the listener block guarded only by 0x80.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id that setVariable accepts, so property observers of this binding see the
        // model change.
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings; an unknown slot falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelErrorMessageContent((t<String>) object, fieldId);
            case 1 :
                return onChangeModelErrorMessageVisibility((t<Integer>) object, fieldId);
            case 2 :
                return onChangeModelEmailAddressState((t<List<FieldValidationState>>) object, fieldId);
            case 3 :
                return onChangeModelSubjectState((t<List<FieldValidationState>>) object, fieldId);
            case 4 :
                return onChangeModelLastNameState((t<List<FieldValidationState>>) object, fieldId);
            case 5 :
                return onChangeModelFirstNameState((t<List<FieldValidationState>>) object, fieldId);
        }
        return false;
    }
    /**
     * All six handlers follow one rule: only fieldId 0 sets the handler's own bit and returns
     * true, and any other fieldId changes nothing. Slot 0 maps to 0x1, and slots 1 to 5 map to 0x2
     * through 0x20.
     */
    private boolean onChangeModelErrorMessageContent(t<String> ModelErrorMessageContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessageVisibility(t<Integer> ModelErrorMessageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailAddressState(t<List<FieldValidationState>> ModelEmailAddressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubjectState(t<List<FieldValidationState>> ModelSubjectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastNameState(t<List<FieldValidationState>> ModelLastNameState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFirstNameState(t<List<FieldValidationState>> ModelFirstNameState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so bits marked while this pass runs
        // survive into the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelErrorMessageContent = null;
        int modelErrorMessageVisibility = 0;
        List<FieldValidationState> modelEmailAddressState = null;
        CharSequence modelFirstName = null;
        CharSequence modelEmailAddress = null;
        CharSequence modelLastName = null;
        List<FieldValidationState> modelSubjectState = null;
        // Reads the model once into a local, so every branch below uses the same snapshot even if
        // setModel runs meanwhile.
        OmnichatSurveyModel model = mModel;
        List<FieldValidationState> modelLastNameState = null;
        List<FieldValidationState> modelFirstNameState = null;
        CharSequence modelSubject = null;

        // 0xff covers all eight defined bits, so this only skips the reads when no defined bit is
        // set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a content change alone gives dirtyFlags 0x1, and 0x1 & 0xc1 is nonzero.
            // Only this read and the matching setPrimaryDataText run, while a new model (0x40)
            // also enters here.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read model.errorMessageContent
                    LiveData<String> modelErrorMessageContentGet = null;
                    if (model != null) {
                        // read model.errorMessageContent
                        modelErrorMessageContentGet = model.errorMessageContent;
                    }
                    // Points slot 0 at the current model's observed value. With a null model the
                    // argument is null, which drops any earlier registration in that slot.
                    updateLiveDataRegistration(0, modelErrorMessageContentGet);


                    if (modelErrorMessageContentGet != null) {
                        // read model.errorMessageContent.getValue()
                        modelErrorMessageContent = modelErrorMessageContentGet.getValue();
                    }
                }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read model.errorMessageVisibility
                    LiveData<Integer> modelErrorMessageVisibilityGet = null;
                    Integer modelErrorMessageVisibilityValue = null;
                    if (model != null) {
                        // read model.errorMessageVisibility
                        modelErrorMessageVisibilityGet = model.errorMessageVisibility;
                    }
                    updateLiveDataRegistration(1, modelErrorMessageVisibilityGet);


                    if (modelErrorMessageVisibilityGet != null) {
                        // read model.errorMessageVisibility.getValue()
                        modelErrorMessageVisibilityValue = modelErrorMessageVisibilityGet.getValue();
                    }
                    // safeUnbox turns a missing value into 0, so a null model or an unset
                    // visibility passes 0 to setVisibility further down.
                    modelErrorMessageVisibility = ViewDataBinding.safeUnbox(modelErrorMessageVisibilityValue);
                }
            // The four text values are plain fields, not observed ones. They are copied only when
            // the model is replaced or everything is invalidated, so changing model.firstName in
            // place does not refresh the view on its own.
            if ((dirtyFlags & 0xc0L) != 0) {



                        if (model != null) {
                            // read model.firstName
                            modelFirstName = model.firstName;
                            // read model.lastName
                            modelLastName = model.lastName;
                            // read model.subject
                            modelSubject = model.subject;
                            // read model.emailAddress
                            modelEmailAddress = model.emailAddress;
                        }
                }
            // The four state reads repeat the slot pattern with slots 2 to 5 and bits 0x4 to 0x20;
            // a null list is passed on to setStates unchanged.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read model.emailAddressState
                    LiveData<List<FieldValidationState>> modelEmailAddressStateGet = null;
                    if (model != null) {
                        // read model.emailAddressState
                        modelEmailAddressStateGet = model.emailAddressState;
                    }
                    updateLiveDataRegistration(2, modelEmailAddressStateGet);


                    if (modelEmailAddressStateGet != null) {
                        // read model.emailAddressState.getValue()
                        modelEmailAddressState = modelEmailAddressStateGet.getValue();
                    }
                }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read model.subjectState
                    LiveData<List<FieldValidationState>> modelSubjectStateGet = null;
                    if (model != null) {
                        // read model.subjectState
                        modelSubjectStateGet = model.subjectState;
                    }
                    updateLiveDataRegistration(3, modelSubjectStateGet);


                    if (modelSubjectStateGet != null) {
                        // read model.subjectState.getValue()
                        modelSubjectState = modelSubjectStateGet.getValue();
                    }
                }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read model.lastNameState
                    LiveData<List<FieldValidationState>> modelLastNameStateGet = null;
                    if (model != null) {
                        // read model.lastNameState
                        modelLastNameStateGet = model.lastNameState;
                    }
                    updateLiveDataRegistration(4, modelLastNameStateGet);


                    if (modelLastNameStateGet != null) {
                        // read model.lastNameState.getValue()
                        modelLastNameState = modelLastNameStateGet.getValue();
                    }
                }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read model.firstNameState
                    LiveData<List<FieldValidationState>> modelFirstNameStateGet = null;
                    if (model != null) {
                        // read model.firstNameState
                        modelFirstNameStateGet = model.firstNameState;
                    }
                    updateLiveDataRegistration(5, modelFirstNameStateGet);


                    if (modelFirstNameStateGet != null) {
                        // read model.firstNameState.getValue()
                        modelFirstNameState = modelFirstNameStateGet.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Only a full invalidation reaches this block, so the fixed values and text listeners
            // are applied once per invalidateAll, not on each model change.
            this.omnichatUnauthorizedPreScreenDisclaimer.setActionIconVisibility(8);
            // The listener fields already exist here because instance field initializers run
            // before the constructor body that scheduled this pass.
            FormBindingAdapters.setTextChangedListener(this.omnichatUnauthorizedPreScreenEmailAddress, omnichatUnauthorizedPreScreenEmailAddresstextAttrChanged);
            this.omnichatUnauthorizedPreScreenErrorMessage.setActionIconVisibility(8);
            FormBindingAdapters.setTextChangedListener(this.omnichatUnauthorizedPreScreenFirstName, omnichatUnauthorizedPreScreenFirstNametextAttrChanged);
            FormBindingAdapters.setTextChangedListener(this.omnichatUnauthorizedPreScreenLastName, omnichatUnauthorizedPreScreenLastNametextAttrChanged);
            FormBindingAdapters.setTextChangedListener(this.omnichatUnauthorizedPreScreenSubject, omnichatUnauthorizedPreScreenSubjecttextAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // This block comes after the listener block in the same pass, so on the first pass
            // each field already carries its listener when its text is set.
            FormBindingAdapters.setText(this.omnichatUnauthorizedPreScreenEmailAddress, modelEmailAddress);
            FormBindingAdapters.setText(this.omnichatUnauthorizedPreScreenFirstName, modelFirstName);
            FormBindingAdapters.setText(this.omnichatUnauthorizedPreScreenLastName, modelLastName);
            FormBindingAdapters.setText(this.omnichatUnauthorizedPreScreenSubject, modelSubject);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            FormBindingAdapters.setStates(this.omnichatUnauthorizedPreScreenEmailAddressContainer, modelEmailAddressState);
        }
        // Visibility and content of the error row update independently; a visibility-only change
        // (0x2) leaves its text as it was.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.omnichatUnauthorizedPreScreenErrorMessage.setVisibility(modelErrorMessageVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.omnichatUnauthorizedPreScreenErrorMessage.setPrimaryDataText(modelErrorMessageContent);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            FormBindingAdapters.setStates(this.omnichatUnauthorizedPreScreenFirstNameContainer, modelFirstNameState);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            FormBindingAdapters.setStates(this.omnichatUnauthorizedPreScreenLastNameContainer, modelLastNameState);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            FormBindingAdapters.setStates(this.omnichatUnauthorizedPreScreenSubjectContainer, modelSubjectState);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener omnichatUnauthorizedPreScreenEmailAddresstextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and stores it through the setter of whichever model is
        // bound at call time; with no model the edit is dropped. No dirty bit is set here, so the
        // write schedules no rebind from this class.
        @Override
        public void onChange() {
            // Inverse of model.emailAddress
            //         is model.setEmailAddress(callbackArg_0)
            
            CharSequence callbackArg_0 = FormBindingAdapters.getText(omnichatUnauthorizedPreScreenEmailAddress);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            OmnichatSurveyModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setEmailAddress(callbackArg_0);
            }
        }
    };
    /**
     * Same flow as the email listener, except that it assigns the model's public field directly
     * instead of calling a setter; the last-name and subject listeners below do the same for their
     * fields.
     */
    private InverseBindingListener omnichatUnauthorizedPreScreenFirstNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.firstName
            //         is model.firstName = callbackArg_0
            
            CharSequence callbackArg_0 = FormBindingAdapters.getText(omnichatUnauthorizedPreScreenFirstName);
            // localize variables for thread safety
            // model
            OmnichatSurveyModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.firstName = callbackArg_0;
            }
        }
    };
    private InverseBindingListener omnichatUnauthorizedPreScreenLastNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.lastName
            //         is model.lastName = callbackArg_0
            
            CharSequence callbackArg_0 = FormBindingAdapters.getText(omnichatUnauthorizedPreScreenLastName);
            // localize variables for thread safety
            // model
            OmnichatSurveyModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.lastName = callbackArg_0;
            }
        }
    };
    private InverseBindingListener omnichatUnauthorizedPreScreenSubjecttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.subject
            //         is model.subject = callbackArg_0
            
            CharSequence callbackArg_0 = FormBindingAdapters.getText(omnichatUnauthorizedPreScreenSubject);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            OmnichatSurveyModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.subject = callbackArg_0;
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.errorMessageContent
        flag 1 (0x2L): model.errorMessageVisibility
        flag 2 (0x4L): model.emailAddressState
        flag 3 (0x8L): model.subjectState
        flag 4 (0x10L): model.lastNameState
        flag 5 (0x20L): model.firstNameState
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
