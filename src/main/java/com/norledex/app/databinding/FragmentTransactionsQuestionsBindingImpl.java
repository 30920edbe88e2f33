/*
 * Implements the transactions-questions binding with a two-bit dirty mask: 0x1 records a
 * dialogMode change and 0x2 a full invalidation. setDialogMode and invalidateAll set bits under
 * the object's lock and request a rebind. executeBindings later takes and clears the mask under
 * the same lock and, if either bit was set, pushes dialogMode into the visibility of the drag bar
 * and the close button. The constructor maps the layout's views into a five-slot array and ends
 * with invalidateAll, so the first rebind applies the current mode even if it was never set.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

public class FragmentTransactionsQuestionsBindingImpl extends FragmentTransactionsQuestionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Title and recycler are located by id into slots 3 and 4. The private constructor reads slot
    // 0 as the root layout, 1 as the drag bar and 2 as the close button.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.recycler, 4);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentTransactionsQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentTransactionsQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (com.norledex.component.button.PrimaryButtonComponent) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    // Only the three views that have no id entry in sViewsWithIds get their tags cleared once the
    // array is built.
    this.dragBar.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.merchantInfoCloseButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Any other id returns false, telling the caller the variable is not part of this layout.
      // For this id a null value fails when unboxed to boolean.
      if (80 == variableId) {
          setDialogMode((boolean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDialogMode(boolean DialogMode) {
    this.mDialogMode = DialogMode;
    synchronized(this) {
        // The value is stored before the flag is set, so a rebind that sees the flag also sees the
        // new mode.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the binding was built with zero observable local fields.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // With dialogMode true the drag bar receives false and the close button true. With the default
    // false the values swap, so the two views never receive the same value.
    boolean dialogMode = mDialogMode;
    boolean dialogModeDialogModeInvisibleDialogModeVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {
        dialogModeDialogModeInvisibleDialogModeVisible = !dialogMode;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.changeVisibility(this.dragBar, dialogModeDialogModeInvisibleDialogModeVisible);
        ViewBindingAdapter.changeVisibility(this.merchantInfoCloseButton, dialogMode);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialogMode
      flag 1 (0x2L): null
    flag mapping end*/
}
