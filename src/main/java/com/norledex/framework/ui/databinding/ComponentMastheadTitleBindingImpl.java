/*
 * Keeps the masthead title TextView in step with a MastheadBindingModel through a bit mask of
 * pending changes. setModel and onChangeModel set bits under the instance lock, and a rebind
 * follows. executeBindings then takes and clears the mask in one locked step, reads
 * model.getText(), converts it to a String and passes it to the project's setHtml adapter. Any bit
 * inside 0x7 triggers the same full read and write, so a model swap, a text change and
 * invalidateAll all produce the same update.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.BaseComponentBindingModel;
import com.norledex.component.masthead.MastheadBindingModel;
import com.norledex.framework.ui.BR;

public class ComponentMastheadTitleBindingImpl extends ComponentMastheadTitleBinding {

    /**
     * With both tables null there are no included layouts and no id-only views, so mapBindings
     * fills the array only from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ComponentMastheadTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: index 0 holds the root FrameLayout and index 1 the
        // title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentMastheadTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0, which setModel uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags after mapping removes the binding markers from the views; setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        this.navigationTitle.setTag(null);
        setRootTag(root);
        // Sets flag 2, so the first executeBindings writes the title even before any model is set,
        // and the title receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value and any pending bits. 0x4
                // alone still passes the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only BR.model is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((com.norledex.component.masthead.MastheadBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MastheadBindingModel Model) {
        // updateRegistration moves slot 0's observation from the previous model to this one, so
        // later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that model changed. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MastheadBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(MastheadBindingModel Model, int fieldId) {
        // BR._all means every property changed, so it sets the same bit as a model swap. Returning
        // true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a change that arrives while the views are
            // being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseComponentBindingModel model = mModel;
        java.lang.String modelTextString = null;
        java.lang.CharSequence modelText = null;

        // If the model or its text is null, modelTextString stays null, and setHtml receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }


                if (modelText != null) {
                    // read model.text.toString()
                    modelTextString = modelText.toString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a text CharSequence "<b>Home</b>" becomes the String "<b>Home</b>" handed
            // to setHtml. How the markup renders is decided by that adapter.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.navigationTitle, modelTextString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.text
        flag 2 (0x4L): null
    flag mapping end*/
}
