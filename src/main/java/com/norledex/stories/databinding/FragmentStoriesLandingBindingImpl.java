/*
 * Implements the stories landing binding by recording which inputs changed in a dirty-flag bitmask
 * and redrawing only the view properties that depend on them. Setting the presenter or active
 * model stores it, sets its flag while holding the object's lock, notifies listeners and requests
 * a rebind. executeBindings then takes and clears the flags and applies the message text and
 * visibility. The constructor maps the inflated views into a four-slot array, passes the typed
 * views to the base class and marks everything dirty, so the first pass draws every value.
 */
package com.norledex.stories.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.stories.BR;
import com.norledex.stories.R;

public class FragmentStoriesLandingBindingImpl extends FragmentStoriesLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding tag, so it is found by id and placed in slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.story_lading_recycler_view, 3);
    }
    // views
    @Nullable
    private final com.norledex.framework.ui.databinding.LayoutAppbarTitleBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;

    public FragmentStoriesLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the CoordinatorLayout root, the message view, the included app bar root
        // and the RecyclerView, at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStoriesLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The included app bar layout sits in slot 2 and is bound only when present; otherwise the
        // field stays null.
        this.mboundView0 = bindings[2] != null ? com.norledex.framework.ui.databinding.LayoutAppbarTitleBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views written during binding.
        this.mboundView01.setTag(null);
        this.storyLandingMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them, so only the invalidateAll bit 0x4
                // remains; both masks in executeBindings include that bit, so every property is
                // rewritten.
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
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.stories.presenters.StoriesLandingPresenter) variable);
        }
        else if (BR.activeModel == variableId) {
            setActiveModel((com.norledex.stories.models.StoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.stories.presenters.StoriesLandingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setActiveModel(@Nullable com.norledex.stories.models.StoriesViewModel ActiveModel) {
        this.mActiveModel = ActiveModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activeModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change is ever handled here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock means a setter that runs during
        // binding sets fresh flags for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.stories.presenters.StoriesLandingPresenter presenter = mPresenter;
        java.lang.String storyLandingMessageText = null;
        com.norledex.stories.models.StoriesViewModel activeModel = mActiveModel;
        int storyLandingMessageVisibility = 0;

        // Mask 0x7 matches any flag. The text is read from the model, and the visibility is asked
        // of the presenter; it stays 0 (View.VISIBLE) when there is no presenter.
        if ((dirtyFlags & 0x7L) != 0) {



                // read activeModel.summaryDescription
                storyLandingMessageText = (activeModel != null) ? activeModel.getSummaryDescription() : null;


                if (presenter != null) {
                    // read presenter.getMessageVisibility(activeModel.summaryDescription)
                    storyLandingMessageVisibility = presenter.getMessageVisibility(storyLandingMessageText);
                }
        }
        // Only a model change or a full invalidation rewrites the text. After setPresenter alone
        // the flags are 0x1, and 0x1 & 0x6 is 0, so only the visibility below is reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyLandingMessage, storyLandingMessageText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.storyLandingMessage.setVisibility(storyLandingMessageVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): activeModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
