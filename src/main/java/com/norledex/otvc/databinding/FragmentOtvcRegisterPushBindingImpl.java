/*
 * Concrete data binding for the register-push layout: it maps the root, the message text, the
 * included two-button bar and the scroll view into fields, then pushes view-model data into them.
 * Changes are recorded as bits in mDirtyFlags under this object's lock. setViewModel,
 * invalidateAll and change callbacks from the presenter LiveData or the included binding set these
 * bits and request a rebind. executeBindings takes and clears the bits and refreshes only the
 * affected views: the button captions on a full invalidation, and the HTML message when the view
 * model, its presenter or a full invalidation changed.
 */
package com.norledex.otvc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.norledex.framework.ui.databinding.ComponentButtonsTwoBinding;
import com.norledex.otvc.BR;
import com.norledex.otvc.presenter.OtvcRegisterPushUIModel;
import com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel;

public class FragmentOtvcRegisterPushBindingImpl extends FragmentOtvcRegisterPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root LinearLayout, 1 the message TextView, 2 the
        // included button bar and 3 the scroll view; the include is declared inside slot 0 and its
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"component_buttons_two"}
            , new int[] {2}
            , new int[] {com.norledex.framework.ui.R.layout.component_buttons_two});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norledex.otvc.R.id.scrollView, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentOtvcRegisterPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOtvcRegisterPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the button bar binding and slot 1 to the
        // presenter LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ComponentButtonsTwoBinding) bindings[2]
            , (ScrollView) bindings[3]);
        setContainedBinding(this.buttonBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which executeBindings treats as a full refresh; the included
                // button bar is invalidated too, so its own views refresh in the same pass.
                mDirtyFlags = 8L;
        }
        buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((OtvcRegisterPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtvcRegisterPushViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xe mask, so the next pass re-reads the presenter and
            // message; lacking bit 0x8, it leaves the button captions as they are.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonBar((ComponentButtonsTwoBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPresenter((LiveData<OtvcRegisterPushUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonBar(ComponentButtonsTwoBinding ButtonBar, int fieldId) {
        // Only a change to all properties of the included binding is recorded, as bit 0x1;
        // narrower field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPresenter(LiveData<OtvcRegisterPushUIModel> ViewModelPresenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.otvc.presenter.OtvcRegisterPushUIModel viewModelPresenter = null;
        java.lang.String stringStringFirst = null;
        java.lang.String stringStringSecond = null;
        java.lang.String viewModelPresenterRegisterMessageViewJavaLangObject = null;
        androidx.lifecycle.LiveData<com.norledex.otvc.presenter.OtvcRegisterPushUIModel> viewModelPresenter1 = null;
        com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel viewModel = mViewModel;
        android.content.res.Resources viewModelViewGetViewData1Resources = null;

        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.presenter
                viewModelPresenter1 = viewModel.getPresenter();
            }
            // Registers the current LiveData, or null when the view model is missing, so later
            // value changes come back through onFieldChange as field 1 and set bit 0x2.
            updateLiveDataRegistration(1, viewModelPresenter1);

            if (viewModelPresenter1 != null) {
                // read viewModel.presenter.getValue()
                viewModelPresenter = viewModelPresenter1.getValue();
            }

            // A null view model, presenter or LiveData value leaves the message null, and setHtml
            // below then receives null.
            if (viewModelPresenter != null) {
                // read viewModel.presenter.registerMessage(view.getContext())
                viewModelPresenterRegisterMessageViewJavaLangObject = viewModelPresenter.registerMessage(getRoot().getContext());
            }
        }
        // String resources are read only on a full invalidation, because setViewModel and
        // presenter changes never set bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            // read view.getResources()
            viewModelViewGetViewData1Resources = getRoot().getResources();

            // read view.getResources().getString(R.string.otvc_register_push_confirm_action)
            stringStringFirst = viewModelViewGetViewData1Resources.getString(com.norledex.otvc.R.string.otvc_register_push_confirm_action);
            // read view.getResources().getString(R.string.otvc_register_push_cancel_action)
            stringStringSecond = viewModelViewGetViewData1Resources.getString(com.norledex.otvc.R.string.otvc_register_push_cancel_action);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonBar.setPositiveText(stringStringFirst);
            this.buttonBar.setNegativeText(stringStringSecond);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.mboundView1, viewModelPresenterRegisterMessageViewJavaLangObject);
        }
        executeBindingsOn(buttonBar);
    }
}
