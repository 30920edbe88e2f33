/*
 * Concrete binding for the fragment-container layout, whose root view is the FragmentContainerView
 * itself. It has no variables and observes no fields, so its dirty flag only tracks invalidateAll.
 * The constructor sets that flag and requests a rebind, and executeBindings clears it.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentWelviLiaContainerBindingImpl extends FragmentWelviLiaContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public FragmentWelviLiaContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, holding the root container view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 1 is the only dirty state this binding uses.
        mDirtyFlags = 1;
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
      return variableSet;
  }

  private FragmentWelviLiaContainerBindingImpl(DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Zero observable field slots; bindings[0] is the root, cast to FragmentContainerView.
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[0]
        );
    this.fragmentContainerView.setTag(null);
    // Stores this binding on the root so a later lookup by view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change callback ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so executing only clears the flag and ends the pending state.
        mDirtyFlags = 0;
    }
  }
}
