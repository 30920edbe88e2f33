/*
 * Keeps the sign-on form views in step with a presenter by tracking which presenter values have
 * changed in a bit mask and reapplying only the affected ones. setPresenter and onChangePresenter
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the mask
 * under the lock, reads each needed presenter value once, and pushes it to the views through
 * binding adapters. Bit 0x1 means the presenter itself changed, bits 0x2 to 0x10 each mean a
 * single presenter property, and 0x20 means everything. Each view update is therefore guarded by a
 * mask that combines its own bit with 0x1 and 0x20.
 */
package com.norledex.welcome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.welcome.BR;

public class LayoutSignOnContentBaseBindingImpl extends LayoutSignOnContentBaseBinding {

    /**
     * There are no included layouts and no id table, so mapBindings locates all five views by the
     * binding tags the layout gives them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout from bindings slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Guarded by this object's monitor; it starts with every bit set, and invalidateAll in the
     * constructor replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;

    public LayoutSignOnContentBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root, and slots 1 to 4 hold the card
        // field, password container, password field and toggle, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSignOnContentBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the presenter, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.norledex.component.textfield.TextFieldComponent) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[3]
            , (com.norledex.component.toggle.ToggleComponent) bindings[4]
            );
        // Tags are cleared once the views have been mapped; setRootTag then stores this binding on
        // the root so a later bind can find it.
        this.cardNumberTextField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordContainer.setTag(null);
        this.passwordTextField.setTag(null);
        this.rememberCard.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes presenter values, or defaults
        // if no presenter is set, into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 alone matches every guard mask in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 from invalidateAll, counts as pending until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted; other ids return false without touching the binding, and
        // a presenter id paired with an object of another type fails the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.welcome.presenter.SignOnFormFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.norledex.welcome.presenter.SignOnFormFragmentPresenter Presenter) {

        // Moves the property-change listener from the previous presenter to this one under local
        // field 0, so its notifications arrive in onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is part of every guard mask, so a new presenter causes every value to be
            // reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.welcome.presenter.SignOnFormFragmentPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.welcome.presenter.SignOnFormFragmentPresenter Presenter, int fieldId) {
        // BR._all means the presenter reported that all of its properties changed, and it maps to
        // the same bit as replacing the presenter. For example, a change to
        // passwordVisibilityButtonDrawable sets 0x8, and in executeBindings only the 0x29 guard
        // matches, so only the password field's drawable is reread and applied. Properties not
        // listed here return false and are not marked dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.switchCardButtonDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.switchCardButtonContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.passwordVisibilityButtonDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.passwordVisibilityButtonContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means changes that arrive while the views
        // are updating set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0 and are pushed to the views as they are when
        // presenter is null. A cleared presenter therefore blanks the label and descriptions and
        // gives the password container visibility 0, which is View.VISIBLE.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPresenterCardTextFieldLabelContext = null;
        com.norledex.welcome.presenter.SignOnFormFragmentPresenter presenter = mPresenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterRememberCardVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxPresenterSwitchCardButtonDrawable = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPresenterShowSignInElements = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterCardNumberEditable = false;
        int androidxDatabindingViewDataBindingSafeUnboxPresenterSwitchCardButtonContentDescription = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPresenterAccessCardFieldContentDescriptionContext = null;
        int androidxDatabindingViewDataBindingSafeUnboxPresenterPasswordVisibilityButtonContentDescription = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPresenterPasswordVisibilityButtonDrawable = 0;

        // 0x23 is bit 0x2 (this drawable property) plus 0x1 (new presenter) and 0x20 (full
        // invalidation); the guards below follow the same pattern with 0x4, 0x10 and 0x8.
        if ((dirtyFlags & 0x23L) != 0) {



                if (presenter != null) {
                    // read presenter.switchCardButtonDrawable
                    androidxDatabindingViewDataBindingSafeUnboxPresenterSwitchCardButtonDrawable = presenter.getSwitchCardButtonDrawable();
                }
        }
        // 0x21 has no property bit, so these five values are reread only when the presenter is
        // replaced, reports BR._all, or everything is invalidated.
        if ((dirtyFlags & 0x21L) != 0) {



                if (presenter != null) {
                    // read presenter.getCardTextFieldLabel(getRoot().getContext())
                    androidxDatabindingViewDataBindingSafeUnboxPresenterCardTextFieldLabelContext = presenter.getCardTextFieldLabel(getRoot().getContext());
                    // read presenter.getRememberCardVisible()
                    androidxDatabindingViewDataBindingSafeUnboxPresenterRememberCardVisible = presenter.getRememberCardVisible();
                    // read presenter.getAccessCardFieldContentDescription(getRoot().getContext())
                    androidxDatabindingViewDataBindingSafeUnboxPresenterAccessCardFieldContentDescriptionContext = presenter.getAccessCardFieldContentDescription(getRoot().getContext());
                    // read presenter.showSignInElements()
                    androidxDatabindingViewDataBindingSafeUnboxPresenterShowSignInElements = presenter.showSignInElements();
                    // read presenter.getCardNumberEditable()
                    androidxDatabindingViewDataBindingSafeUnboxPresenterCardNumberEditable = presenter.getCardNumberEditable();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {



                if (presenter != null) {
                    // read presenter.switchCardButtonContentDescription
                    androidxDatabindingViewDataBindingSafeUnboxPresenterSwitchCardButtonContentDescription = presenter.getSwitchCardButtonContentDescription();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (presenter != null) {
                    // read presenter.passwordVisibilityButtonContentDescription
                    androidxDatabindingViewDataBindingSafeUnboxPresenterPasswordVisibilityButtonContentDescription = presenter.getPasswordVisibilityButtonContentDescription();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {



                if (presenter != null) {
                    // read presenter.passwordVisibilityButtonDrawable
                    androidxDatabindingViewDataBindingSafeUnboxPresenterPasswordVisibilityButtonDrawable = presenter.getPasswordVisibilityButtonDrawable();
                }
        }
        // Values read above are applied here under the same masks, so a view changes only when its
        // value was reread in this pass.
        if ((dirtyFlags & 0x21L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.cardNumberTextField.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxPresenterAccessCardFieldContentDescriptionContext);
            }
            com.norledex.component.BaseComponentBindingAdapter.setEnabled(this.cardNumberTextField, androidxDatabindingViewDataBindingSafeUnboxPresenterCardNumberEditable);
            this.cardNumberTextField.setLabel(androidxDatabindingViewDataBindingSafeUnboxPresenterCardTextFieldLabelContext);
            // showSignInElements yields an int passed straight to setVisibility, while the
            // toggle's boolean goes through changeVisibility.
            this.passwordContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPresenterShowSignInElements);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rememberCard, androidxDatabindingViewDataBindingSafeUnboxPresenterRememberCardVisible);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setDrawable(this.cardNumberTextField, androidxDatabindingViewDataBindingSafeUnboxPresenterSwitchCardButtonDrawable);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setDrawableContentDescription(this.cardNumberTextField, androidxDatabindingViewDataBindingSafeUnboxPresenterSwitchCardButtonContentDescription);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setDrawable(this.passwordTextField, androidxDatabindingViewDataBindingSafeUnboxPresenterPasswordVisibilityButtonDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setDrawableContentDescription(this.passwordTextField, androidxDatabindingViewDataBindingSafeUnboxPresenterPasswordVisibilityButtonContentDescription);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.switchCardButtonDrawable
        flag 2 (0x4L): presenter.switchCardButtonContentDescription
        flag 3 (0x8L): presenter.passwordVisibilityButtonDrawable
        flag 4 (0x10L): presenter.passwordVisibilityButtonContentDescription
        flag 5 (0x20L): null
    flag mapping end*/
}
