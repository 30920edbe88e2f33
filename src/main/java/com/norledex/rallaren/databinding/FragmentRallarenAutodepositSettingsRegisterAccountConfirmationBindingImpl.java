/*
 * Binds a presenter to a layout whose root LinearLayout holds a single TextView, and fills that
 * TextView with the presenter's confirmation content. setPresenter stores the presenter, sets
 * dirty bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2 and also schedules one.
 * executeBindings later takes and clears the flags, then recomputes the text from the root view's
 * context when either bit is set. mDirtyFlags is the state these methods share, and every read or
 * write of it holds the lock on this instance.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.BR;

public class FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBindingImpl extends FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views by their binding tags: slot 0 is the root LinearLayout
        // and slot 1 is the TextView. No layouts are included and no views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find the view, once the view has been
        // captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass fills the TextView even if no presenter is ever set;
        // in that case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 alone is enough because executeBindings
                // tests both bits together with 0x3.
                mDirtyFlags = 0x2L;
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
        // Only BR.presenter is handled; any other id returns false. A value of the wrong type
        // throws ClassCastException at this cast.
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // Only schedules the work; the TextView changes in executeBindings, not here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means a setPresenter call during
            // binding sets fresh bits and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter presenter = mPresenter;
        java.lang.CharSequence presenterConfirmationContent = null;

        // 0x3 is the presenter bit 0x1 plus the invalidate bit 0x2. For example, after only
        // setPresenter the flags are 0x1, and 0x1 & 0x3 = 1, so the content is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter the content stays null, and setText then clears the
                // TextView.
                if (presenter != null) {
                    presenterConfirmationContent = presenter.getConfirmationContent(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterConfirmationContent);
        }
    }
    /**
     * Starts as all ones so hasPendingBindings reports true before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
