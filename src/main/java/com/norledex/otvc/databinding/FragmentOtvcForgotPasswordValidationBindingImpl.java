/*
 * Binds a forgot-password validation screen's views to an observable data model and a presenter
 * using Android data binding. Setters and observed property changes set bits in a shared
 * dirty-flag mask under a lock and request a rebind. executeBindings later takes and clears that
 * mask and updates only the views whose bits are set. The data model drives section visibility,
 * the temporary password text and its text watcher, while the presenter supplies the description
 * texts. An included contact-method layout is bound as a child, and invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to it.
 */
package com.norledex.otvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norledex.otvc.BR;

public class FragmentOtvcForgotPasswordValidationBindingImpl extends FragmentOtvcForgotPasswordValidationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps 12 views. Inside the root view at index 0, slot 9 is filled by an
        // included contact-method layout, and its binding is created from that layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"stub_otvc_contact_method"},
            new int[] {9},
            new int[] {com.norledex.otvc.R.layout.stub_otvc_contact_method});
        // These views are found by resource id rather than by binding tag. They land at indexes 10
        // and 11 of the bindings array and have no expressions bound in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norledex.otvc.R.id.otvc_option1_header, 10);
        sViewsWithIds.put(com.norledex.otvc.R.id.otvc_option1_text, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentOtvcForgotPasswordValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills an array of 12 views by tag,
        // include or id. The private constructor then splits that array into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOtvcForgotPasswordValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the data model and id 1 is the
        // included contact-method binding, matching the cases in onFieldChange. Index 9 is the
        // included binding from sIncludes, and 10 and 11 are the id-only views.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.norledex.otvc.databinding.StubOtvcContactMethodBinding) bindings[9]
            , (android.widget.Button) bindings[6]
            , (com.norledex.framework.views.ClearableEditText) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured, since the tag was only needed to
        // locate the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.message.setTag(null);
        // Registers the included binding as a child, so its changes and lifecycle are tied to this
        // binding.
        setContainedBinding(this.stubContactMethods);
        this.temporaryPasswordButton.setTag(null);
        this.temporaryPasswordCodeEditText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x100, the bit that every view mask in
        // executeBindings includes, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough because each mask tested in executeBindings contains it;
                // for example, 0x109 & 0x100 is nonzero, so the contact block visibility is read
                // again.
                mDirtyFlags = 0x100L;
        }
        stubContactMethods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this returns true if either level
        // has unapplied changes.
        if (stubContactMethods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((com.norledex.otvc.OtvcViewBindingModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.norledex.otvc.presenter.OtvcBaseValidationPresenter) variable);
        }
        else {
            // An unknown id leaves both variables untouched and reports false, so the caller can
            // tell the id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.norledex.otvc.OtvcViewBindingModel DataModel) {
        // Registers the new model as observed local field 0, so its property changes arrive
        // through onFieldChange. Bit 0x1 then marks every model-derived view dirty.
        updateRegistration(0, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norledex.otvc.presenter.OtvcBaseValidationPresenter Presenter) {
        // The presenter is not registered for observation, so its texts are refreshed only when
        // this setter runs (bit 0x4) or on invalidateAll.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
        stubContactMethods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((com.norledex.otvc.OtvcViewBindingModel) object, fieldId);
            case 1 :
                return onChangeStubContactMethods((com.norledex.otvc.databinding.StubOtvcContactMethodBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property to its own bit: 0x8 contact block, 0x10 temporary block, 0x20
     * submit block, 0x40 temporary password and 0x80 text watcher. BR._all maps to 0x1, which
     * every model mask covers. Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeDataModel(com.norledex.otvc.OtvcViewBindingModel DataModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.forgotPasswordContactMethodBlockVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.temporaryPasswordBlockVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.temporaryPasswordSubmitBlockVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.temporaryPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.temporaryPasswordTextChangedListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStubContactMethods(com.norledex.otvc.databinding.StubOtvcContactMethodBinding StubContactMethods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is not part of any mask in executeBindings. The included layout is
                    // updated instead by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside the lock. A change made while views are being
        // updated therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetForgotPasswordIdentityDescription = null;
        com.norledex.otvc.presenter.OtvcBaseValidationPresenter presenter = mPresenter;
        java.lang.String presenterGetTemporaryPasswordDescriptionMessage = null;
        com.norledex.otvc.OtvcViewBindingModel mDataModel = this.mDataModel;
        boolean mDataModelIsForgotPasswordContactMethodBlockVisible = false;
        boolean mDataModelIsTemporaryPasswordSubmitBlockVisible = false;
        boolean notMDataModelIsTemporaryPasswordSubmitBlockVisible = false;
        java.lang.String mDataModelTemporaryPassword = null;
        android.text.TextWatcher mDataModelTemporaryPasswordTextChangedListener = null;
        boolean mDataModelIsTemporaryPasswordBlockVisible = false;

        // 0x1fd is every bit except 0x2. With a null model every read below is skipped, and the
        // defaults false and null are applied to the views.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if (((dirtyFlags & 0x109L) != 0) && (mDataModel != null)) {
                    // read dataModel.forgotPasswordContactMethodBlockVisible
                    mDataModelIsForgotPasswordContactMethodBlockVisible = mDataModel.isForgotPasswordContactMethodBlockVisible();
            }
            if (((dirtyFlags & 0x181L) != 0) && (mDataModel != null)) {
                    // read dataModel.temporaryPasswordTextChangedListener
                    mDataModelTemporaryPasswordTextChangedListener = mDataModel.getTemporaryPasswordTextChangedListener();
            }
            if (((dirtyFlags & 0x111L) != 0) && (mDataModel != null)) {
                    // read dataModel.temporaryPasswordBlockVisible
                    mDataModelIsTemporaryPasswordBlockVisible = mDataModel.isTemporaryPasswordBlockVisible();
            }
            // Example: a temporaryPassword change sets only 0x40. Since 0x40 & 0x141 is nonzero,
            // only this read and the setText at the edit text run, while every other mask gives
            // zero.
            if (((dirtyFlags & 0x141L) != 0) && (mDataModel != null)) {
                    // read dataModel.temporaryPassword
                    mDataModelTemporaryPassword = mDataModel.getTemporaryPassword();
            }
            // 0x125 includes the presenter bit 0x4 because the description message built later
            // takes this flag as an argument, so a new presenter needs the current value.
            if ((dirtyFlags & 0x125L) != 0) {

                    if (mDataModel != null) {
                        // read dataModel.temporaryPasswordSubmitBlockVisible
                        mDataModelIsTemporaryPasswordSubmitBlockVisible = mDataModel.isTemporaryPasswordSubmitBlockVisible();
                    }
                // 0x121 omits 0x4, so a presenter-only change reads the flag for the message but
                // does not touch visibility.
                if ((dirtyFlags & 0x121L) != 0) {
                    // views shown only while the submit block is hidden
                    notMDataModelIsTemporaryPasswordSubmitBlockVisible = !mDataModelIsTemporaryPasswordSubmitBlockVisible;
                }
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // mboundView4 and the button receive the negated flag, while mboundView7 and the code
            // edit text receive the flag itself, so the two pairs always get opposite values.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView4, notMDataModelIsTemporaryPasswordSubmitBlockVisible);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView7, mDataModelIsTemporaryPasswordSubmitBlockVisible);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.temporaryPasswordButton, notMDataModelIsTemporaryPasswordSubmitBlockVisible);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.temporaryPasswordCodeEditText, mDataModelIsTemporaryPasswordSubmitBlockVisible);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temporaryPasswordCodeEditText, mDataModelTemporaryPassword);
        }
        if (((dirtyFlags & 0x109L) != 0)) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView2, mDataModelIsForgotPasswordContactMethodBlockVisible);
        }
        // The presenter needs the root view's context to build its text. With a null presenter the
        // text stays null, and setHtml below still runs with that null.
        if (((dirtyFlags & 0x104L) != 0) && (presenter != null)) {
            // read presenter.getForgotPasswordIdentityDescription(context)
            presenterGetForgotPasswordIdentityDescription = presenter.getForgotPasswordIdentityDescription(getRoot().getContext());
        }
        if (((dirtyFlags & 0x181L) != 0)) {

            // Removes the previously added listener before adding the current one, so only one
            // stays attached.
            if (mOldTemporaryPasswordTextChangedListener != null) {
                this.temporaryPasswordCodeEditText.removeTextChangedListener(mOldTemporaryPasswordTextChangedListener);
            }
            this.temporaryPasswordCodeEditText.addTextChangedListener(mDataModelTemporaryPasswordTextChangedListener);
            // Kept so the next pass that changes the watcher can detach exactly this instance.
            mOldTemporaryPasswordTextChangedListener = mDataModelTemporaryPasswordTextChangedListener;
        }
        if (((dirtyFlags & 0x111L) != 0)) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView3, mDataModelIsTemporaryPasswordBlockVisible);
        }
        // The message depends on both the presenter and the submit-block flag read above. It is
        // recomputed when either changes, or when the whole model is replaced.
        if (((dirtyFlags & 0x125L) != 0) && (presenter != null)) {
            // read presenter.getTemporaryPasswordDescriptionMessage(context, dataModel.temporaryPasswordSubmitBlockVisible)
            presenterGetTemporaryPasswordDescriptionMessage = presenter.getTemporaryPasswordDescriptionMessage(getRoot().getContext(), mDataModelIsTemporaryPasswordSubmitBlockVisible);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.message, presenterGetForgotPasswordIdentityDescription);
        }
        if ((dirtyFlags & 0x125L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterGetTemporaryPasswordDescriptionMessage);
        }
        // Runs the included layout's pending bindings in the same pass, after this layout's own
        // views have been updated.
        executeBindingsOn(stubContactMethods);
    }
    // listener last added to temporaryPasswordCodeEditText
    private android.text.TextWatcher mOldTemporaryPasswordTextChangedListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
