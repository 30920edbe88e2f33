/*
 * Concrete binding for the merchant-info layout. The constructor finds the root LinearLayout and
 * the two text views through mapBindings, then marks itself dirty and requests a rebind. Dirty
 * state lives in mDirtyFlags, guarded by synchronized(this). invalidateAll sets bit 0x2, a model
 * field change sets bit 0x1, and executeBindings clears every bit without writing to any view.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;

public class FragmentMerchantInfoDoNotRecognizeTransactionBindingImpl extends FragmentMerchantInfoDoNotRecognizeTransactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: info_text to 1 and info_text_link to 2; slot 0
   * is the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.info_text, 1);
    sViewsWithIds.put(R.id.info_text_link, 2);
  }

  /**
   * Starts as -1, with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll replaces it.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentMerchantInfoDoNotRecognizeTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two id-mapped text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMerchantInfoDoNotRecognizeTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable field slot, index 0, which onFieldChange treats as the model.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so a later lookup by view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, so after this call only bit 0x2 is set.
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
    // Only id 222 is recognised; any other id returns false, so callers know the variable does not
    // belong to this layout.
    if (222 == variableId) {
      setModel((BindingDialogHeaderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BindingDialogHeaderModel Model) {
    // Only stores the model; mDirtyFlags is left as it is and no rebind is requested here.
    this.mModel = Model;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((BindingDialogHeaderModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(BindingDialogHeaderModel Model, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports true; other field ids return false and leave the
    // flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view takes a value from the model, so a binding pass only clears the pending state,
        // and hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
}
