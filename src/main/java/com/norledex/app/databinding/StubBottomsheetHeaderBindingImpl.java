/*
 * Concrete binding for the bottom-sheet header that records which of its five values changed in
 * the bit mask mDirtyFlags and copies them onto the views in executeBindings. Each setter stores
 * its value, sets its bit under the object's lock, notifies observers with the same id that
 * setVariable accepts, and requests a rebind. executeBindings takes and clears the mask under that
 * lock and updates only the views whose bit, or the invalidate-all bit 0x20, is set. closeButton
 * and dragBar visibility come from the one dialog-mode flag with opposite values.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

public class StubBottomsheetHeaderBindingImpl extends StubBottomsheetHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView headerTitleView;

    public StubBottomsheetHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, which the private constructor reads as slot 0 the
        // root LinearLayout, 1 dragBar, 2 closeButton and 3 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StubBottomsheetHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Each mapped view's tag is cleared, then setRootTag marks the root with this binding.
        this.closeButton.setTag(null);
        this.dragBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerTitleView = (TextView) bindings[3];
        this.headerTitleView.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first executeBindings pushes every value,
        // nulls included, onto the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone is enough because every test in
                // executeBindings includes it, for example 0x24 for the close-button description.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes the state right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (153 == variableId) {
            setHeaderTitle((String) variable);
        }
        else if (87 == variableId) {
            setDragBarDescription((String) variable);
        }
        else if (57 == variableId) {
            setCloseButtonDescription((String) variable);
        }
        else if (183 == variableId) {
            setIsDialogMode((Boolean) variable);
        }
        else if (143 == variableId) {
            setHeaderDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderTitle(@Nullable String HeaderTitle) {
        // The value is written before the bit is set under the lock, so an executeBindings that
        // later takes the lock and sees 0x1 also reads this title.
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setDragBarDescription(@Nullable String DragBarDescription) {
        this.mDragBarDescription = DragBarDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setCloseButtonDescription(@Nullable String CloseButtonDescription) {
        this.mCloseButtonDescription = CloseButtonDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsDialogMode(@Nullable Boolean IsDialogMode) {
        this.mIsDialogMode = IsDialogMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setHeaderDescription(@Nullable String HeaderDescription) {
        this.mHeaderDescription = HeaderDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (its local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter running during the rest of this pass
            // sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headerTitle = mHeaderTitle;
        String dragBarDescription = mDragBarDescription;
        String closeButtonDescription = mCloseButtonDescription;
        Boolean isDialogMode = mIsDialogMode;
        String headerDescription = mHeaderDescription;
        boolean isDialogModeInvGetIsDialogMode = false;

        // 0x28 is isDialogMode (0x8) or invalidate-all (0x20); with isDialogMode null the inverse
        // becomes true, so dragBar receives true while closeButton receives null.
        if ((dirtyFlags & 0x28L) != 0) {
            // read !isDialogMode, treating null as false
            isDialogModeInvGetIsDialogMode = !safeUnbox(isDialogMode);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Content descriptions are applied only when getBuildSdkInt() reports at least 4.
            if (getBuildSdkInt() >= 4) {
                this.closeButton.setContentDescription(closeButtonDescription);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapter.changeVisibility(this.closeButton, isDialogMode);
            ViewBindingAdapter.changeVisibility(this.dragBar, isDialogModeInvGetIsDialogMode);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dragBar.setContentDescription(dragBarDescription);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.headerTitleView.setContentDescription(headerDescription);
            }
        }
        // 0x21 sets the title text when the title changed (0x1) or on invalidate-all (0x20).
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.headerTitleView, headerTitle);
        }
    }
    /**
     * The all-ones starting value is replaced by 0x20 once the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTitle
        flag 1 (0x2L): dragBarDescription
        flag 2 (0x4L): closeButtonDescription
        flag 3 (0x8L): isDialogMode
        flag 4 (0x10L): headerDescription
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
