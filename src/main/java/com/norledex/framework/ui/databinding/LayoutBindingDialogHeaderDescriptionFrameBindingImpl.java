/*
 * Binds a BindingDialogHeaderModel to the header views and refreshes only the views whose inputs
 * changed. The constructor locates nine views through mapBindings and queues a first full bind.
 * Four observable slots are kept: slot 0 for the model, 1 for its right button model, 2 for its
 * left button model and 3 for its button bar model. setModel and the change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads the
 * affected model fields, moves the nested slot registrations onto the current objects and writes
 * the values to the views through the binding adapters.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.binding.ButtonbarBindingAdapter;
import com.norledex.framework.ui.binding.InfoImage;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.binding.adapters.InfoBindingAdapter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.framework.ui.views.ButtonBar;

public class LayoutBindingDialogHeaderDescriptionFrameBindingImpl extends LayoutBindingDialogHeaderDescriptionFrameBinding {

  /**
   * Null means the layout pulls in no included layouts that need their own binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * header and frame are located by id into slots 7 and 8; the other slots are filled from view
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 7);
    sViewsWithIds.put(R.id.frame, 8);
  }
  /**
   * Root LinearLayout taken from slot 0.
   */
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Child binding built from the view in slot 6; it stays null when that slot is empty.
   */
  @Nullable
  private final StubFocusBinding mboundView1;

  public LayoutBindingDialogHeaderDescriptionFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, indices 0 to 8, match the highest index put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutBindingDialogHeaderDescriptionFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 4 sets the observable slots 0 to 3 that updateRegistration and onFieldChange
    // use.
    super(bindingComponent, root, 4
        , (ButtonBar) bindings[5]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[8]
        , (RelativeLayout) bindings[7]
        , (ImageButton) bindings[2]
        , (RelativeLayout) bindings[1]
        , (ImageButton) bindings[4]
        );
    // The tags that were used to find views are cleared here; header and frame, found by id, keep
    // theirs.
    this.buttonbar.setTag(null);
    this.descriptionTitle.setTag(null);
    this.leftButton.setTag(null);
    this.mainContainer.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = bindings[6] != null ? StubFocusBinding.bind((View) bindings[6]) : null;
    this.rightButton.setTag(null);
    // Stores this binding on the root view, so later bind calls on that view can find it.
    setRootTag(root);
    // Queues the first bind before any model is set, so the views start out with null or false
    // defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 6 (0x40) on its own; every group mask in executeBindings contains 0x40, so all
        // views are rewritten on the next pass.
        mDirtyFlags = 0x40L;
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
    // Only the model variable is accepted; any other id returns false, and an object of the wrong
    // type fails at the cast.
    if (BR.model == variableId) {
      setModel((BindingDialogHeaderModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable BindingDialogHeaderModel Model) {
    // Slot 0 observes the new model, replacing any earlier one.
    updateRegistration(0, Model);
    // The field is written before the flag is raised, so a pass that sees bit 0x1 reads the new
    // model.
    this.mModel = Model;
    synchronized(this) {
        // Bit 0x1 is part of every group mask, so a new model refreshes all of the views.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration; a true result tells the base
    // class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((BindingDialogHeaderModel) object, fieldId);
      case 1 :
        return onChangeModelRightNavigation((BindingButtonModel) object, fieldId);
      case 2 :
        return onChangeModelLeftNavigation((BindingButtonModel) object, fieldId);
      case 3 :
        return onChangeModelButtonbar((BindingButtonbarModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(BindingDialogHeaderModel Model, int fieldId) {
    // A notification for all properties marks the whole model, just as setModel does.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.leftNavigationVisibility) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.rightNavigationVisibility) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.buttonbar) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // Other model properties, such as descriptionTitle or the navigation fields, return false
    // here; they are refreshed only on an all-properties notification or setModel.
    return false;
  }
  /**
   * The nested button models react only to all-properties notifications, each marking the group
   * for its own button.
   */
  private boolean onChangeModelRightNavigation(BindingButtonModel ModelRightNavigation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelLeftNavigation(BindingButtonModel ModelLeftNavigation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelButtonbar(BindingButtonbarModel ModelButtonbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are read and cleared under the lock, so a change that arrives during this pass
    // sets new bits and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelButtonbarLayoutId = 0;
    int modelButtonbarLayoutType = 0;
    boolean modelLeftNavigationVisibility = false;

    InfoText modelDescriptionTitle = null;
    BindingButtonModel modelRightNavigation = null;
    InfoImage modelRightNavigationImageInfo = null;
    View.OnClickListener modelLeftNavigationOnClickListener = null;
    View.OnClickListener modelRightNavigationOnClickListener = null;
    BindingDialogHeaderModel model = mModel;
    boolean modelRightNavigationVisibility = false;
    InfoImage modelLeftNavigationImageInfo = null;
    BindingButtonModel modelLeftNavigation = null;
    BindingButtonbarModel modelButtonbar = null;

    // 0x7f covers all seven flags; the locals below keep their null, false or 0 defaults when a
    // group is skipped.
    if ((dirtyFlags & 0x7fL) != 0) {



        // 0x43 is model, rightNavigation and invalidate-all. If only the right button model
        // changed (0x2), just this group and the right button's click and image update run.
        if ((dirtyFlags & 0x43L) != 0) {

                if (model != null) {
                    // read model.rightNavigation
                    modelRightNavigation = model.rightNavigation;
                }
                // Moves the slot 1 listener onto the current right button model; with null, that
                // slot observes nothing.
                updateRegistration(1, modelRightNavigation);


                if (modelRightNavigation != null) {
                    // read model.rightNavigation.onClickListener
                    modelRightNavigationOnClickListener = modelRightNavigation.onClickListener;
                    // read model.rightNavigation.imageInfo
                    modelRightNavigationImageInfo = modelRightNavigation.imageInfo;
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

                if (model != null) {
                    // read model.leftNavigation
                    modelLeftNavigation = model.leftNavigation;
                }
                updateRegistration(2, modelLeftNavigation);


                if (modelLeftNavigation != null) {
                    // read model.leftNavigation.imageInfo
                    modelLeftNavigationImageInfo = modelLeftNavigation.imageInfo;
                    // read model.leftNavigation.onClickListener
                    modelLeftNavigationOnClickListener = modelLeftNavigation.onClickListener;
                }
        }
        // 0x61 groups model, rightNavigationVisibility and invalidate-all, and the value is read
        // through the getter.
        if ((dirtyFlags & 0x61L) != 0) {


                if (model != null) {
                    // read model.rightNavigationVisibility
                    modelRightNavigationVisibility = model.getRightNavigationVisibility();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {


                if (model != null) {
                    // read model.leftNavigationVisibility
                    modelLeftNavigationVisibility = model.getLeftNavigationVisibility();
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {

                if (model != null) {
                    // read model.descriptionTitle
                    modelDescriptionTitle = model.descriptionTitle;
                }
        }
        // 0x49 groups model, buttonbar and invalidate-all; both a replaced and a mutated button
        // bar land here.
        if ((dirtyFlags & 0x49L) != 0) {

                if (model != null) {
                    // read model.buttonbar
                    modelButtonbar = model.getButtonbar();
                }
                updateRegistration(3, modelButtonbar);


                // With a null buttonbar model, layoutId and layoutType stay 0 and the adapter
                // receives null and zeros.
                if (modelButtonbar != null) {
                    // read model.buttonbar.layoutId
                    modelButtonbarLayoutId = modelButtonbar.layoutId;
                    // read model.buttonbar.layoutType
                    modelButtonbarLayoutType = modelButtonbar.layoutType;
                }
        }
    }
    // Each view update uses the same mask as the read that feeds it, so a view is only touched
    // when its inputs were re-read.
    if ((dirtyFlags & 0x49L) != 0) {

            ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
    }
    if ((dirtyFlags & 0x41L) != 0) {

            InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
    }
    if ((dirtyFlags & 0x45L) != 0) {


        // With a null left model, the listener and image are set to null, clearing what an earlier
        // model bound.
        this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
        InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
    }
    if ((dirtyFlags & 0x51L) != 0) {

            // A null model yields false here; what false means for visibility is left to
            // ViewBindingAdapter.
            ViewBindingAdapter.changeVisibility(this.leftButton, modelLeftNavigationVisibility);
    }
    if ((dirtyFlags & 0x43L) != 0) {


        this.rightButton.setOnClickListener(modelRightNavigationOnClickListener);
        InfoBindingAdapter.setImageInfo(this.rightButton, modelRightNavigationImageInfo);
    }
    if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapter.changeVisibility(this.rightButton, modelRightNavigationVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.rightNavigation
      flag 2 (0x4L): model.leftNavigation
      flag 3 (0x8L): model.buttonbar
      flag 4 (0x10L): model.leftNavigationVisibility
      flag 5 (0x20L): model.rightNavigationVisibility
      flag 6 (0x40L): null
    flag mapping end*/
}
