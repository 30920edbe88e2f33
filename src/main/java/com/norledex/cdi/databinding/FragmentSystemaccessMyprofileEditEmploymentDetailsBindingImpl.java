/*
 * Keeps three occupation spinners and a heading in step with an EditEmploymentDetailsPresenter.
 * The presenter is observed in slot 0. onChangePresenter turns each property notification into its
 * own dirty bit: 0x4 category adapter, 0x8 description adapter, 0x10 description visibility, 0x20
 * detailed-description adapter, 0x40 detailed-description visibility. executeBindings reads only
 * the presenter values behind the set bits and pushes them to their view. The presenter bit 0x1
 * and the full-invalidation bit 0x80 take part in every mask, so a new presenter or invalidateAll
 * refreshes every view.
 */
package com.norledex.cdi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter;
import com.norledex.cdi.BR;
import com.norledex.cdi.adapters.OccupationTierSpinnerAdapter;
import com.norledex.ebanking.models.OccupationDescription;
import com.norledex.ebanking.models.OccupationDetailedDescription;
import com.norledex.ebanking.models.OccupationEditMode;

public class FragmentSystemaccessMyprofileEditEmploymentDetailsBindingImpl extends FragmentSystemaccessMyprofileEditEmploymentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSystemaccessMyprofileEditEmploymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 tagged views map as: bindings[0] root layout, [1] heading, [2] category spinner,
        // [3] description spinner, [4] detailed-description spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileEditEmploymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.norledex.framework.views.component.SpinnerComponent) bindings[2]
            , (com.norledex.framework.views.component.SpinnerComponent) bindings[3]
            , (com.norledex.framework.views.component.SpinnerComponent) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.componentOccupationCategory.setTag(null);
        this.componentOccupationDescription.setTag(null);
        this.componentOccupationDetailedDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.occupationHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 belongs to every mask in executeBindings, so this alone forces every block
                // to run.
                mDirtyFlags = 0x80L;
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
            setPresenter((com.norledex.cdi.presenters.EditEmploymentDetailsPresenter) variable);
        }
        else if (BR.occupationEditMode == variableId) {
            setOccupationEditMode((OccupationEditMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.cdi.presenters.EditEmploymentDetailsPresenter Presenter) {
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // Bit 0x1 is also part of every mask, so a new presenter re-pushes all spinner adapters,
        // positions, listeners and visibilities.
        super.requestRebind();
    }
    @Override
    public void setOccupationEditMode(@Nullable OccupationEditMode OccupationEditMode) {
        this.mOccupationEditMode = OccupationEditMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.cdi.presenters.EditEmploymentDetailsPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.cdi.presenters.EditEmploymentDetailsPresenter Presenter, int fieldId) {
        // A whole-object change sets the presenter bit, which refreshes every view; each branch
        // below sets one narrower bit so that only the matching view updates.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.occupationCategoryAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.occupationDescriptionAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shouldShowDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.occupationDetailedDescriptionAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.shouldShowDetailedDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock so that notifications arriving during this pass
            // schedule another pass and are not lost.
            mDirtyFlags = 0;
        }
        // Default values are left in place when the presenter is null: positions 0, adapters and
        // listeners null, and visibilities false.
        int componentOccupationCategoryGetPresenterSelectedCategoryPosition = 0;
        boolean presenterGetShouldShowDetailedDescription = false;
        com.norledex.cdi.presenters.EditEmploymentDetailsPresenter presenter = mPresenter;
        boolean presenterShouldShowDescription = false;
        OccupationTierSpinnerAdapter<OccupationEditMode> presenterGetOccupationCategoryAdapter = null;
        android.widget.AdapterView.OnItemSelectedListener presenterCategorySpinnerListener = null;
        android.widget.AdapterView.OnItemSelectedListener presenterOccupationDescriptionSpinnerListener = null;
        int presenterSelectedOccupationDescriptionPosition = 0;
        int componentOccupationDetailedDescriptionGetPresenterSelectedOccupationDetailedDescriptionPosition = 0;
        boolean presenterShouldShowDetailedDescription = false;
        boolean presenterShouldShowNoOccupationInformationMessage = false;
        OccupationTierSpinnerAdapter<OccupationDetailedDescription> presenterOccupationDetailedDescriptionAdapter = null;
        android.widget.AdapterView.OnItemSelectedListener presenterOccupationDetailedDescriptionSpinnerListener = null;
        OccupationTierSpinnerAdapter<OccupationDescription> presenterOccupationDescriptionAdapter = null;

        // 0xfd is every bit except 0x2, so a change of occupationEditMode alone reads nothing from
        // the presenter.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x85 is 0x80, 0x4 and 0x1: full invalidation, a category-adapter notification or a
            // presenter change.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (presenter != null) {
                        // read presenter.getSelectedCategoryPosition()
                        componentOccupationCategoryGetPresenterSelectedCategoryPosition = presenter.getSelectedCategoryPosition();
                        // read presenter.getOccupationCategoryAdapter()
                        presenterGetOccupationCategoryAdapter = presenter.getOccupationCategoryAdapter();
                        // read presenter.getCategorySpinnerListener()
                        presenterCategorySpinnerListener = presenter.getCategorySpinnerListener();
                    }
            }
            // 0xc1 is 0x80, 0x40 and 0x1; the value is copied into a second local that feeds the
            // visibility call below.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (presenter != null) {
                        // read presenter.getShouldShowDetailedDescription()
                        presenterGetShouldShowDetailedDescription = presenter.getShouldShowDetailedDescription();
                    }


                    presenterShouldShowDetailedDescription = presenterGetShouldShowDetailedDescription;
            }
            // 0x81 has no per-property bit, so the heading's message flag is re-read only after a
            // presenter change, a BR._all notification or invalidateAll.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (presenter != null) {
                        // read presenter.shouldShowNoOccupationInformationMessage()
                        presenterShouldShowNoOccupationInformationMessage = presenter.shouldShowNoOccupationInformationMessage();
                    }
            }
            // 0xa1 is 0x80, 0x20 and 0x1; the ternaries yield the same defaults as the if-guards
            // elsewhere when there is no presenter.
            if ((dirtyFlags & 0xa1L) != 0) {



                    // read null == presenter ? 0 : presenter.getSelectedOccupationDetailedDescriptionPosition()
                    componentOccupationDetailedDescriptionGetPresenterSelectedOccupationDetailedDescriptionPosition = (null == presenter) ? 0 : presenter.getSelectedOccupationDetailedDescriptionPosition();
                    // read null == presenter ? null : presenter.getOccupationDetailedDescriptionAdapter()
                    presenterOccupationDetailedDescriptionAdapter = (null == presenter) ? null : presenter.getOccupationDetailedDescriptionAdapter();
                    // read null == presenter ? null : presenter.getOccupationDetailedDescriptionSpinnerListener()
                    presenterOccupationDetailedDescriptionSpinnerListener = (null == presenter) ? null : presenter.getOccupationDetailedDescriptionSpinnerListener();
            }
            // 0x89 is 0x80, 0x8 and 0x1; the adapter, selected position and listener are read
            // together and later applied to the spinner as one call.
            if ((dirtyFlags & 0x89L) != 0) {


                    if (presenter != null) {
                        // read presenter.getSelectedOccupationDescriptionPosition()
                        presenterSelectedOccupationDescriptionPosition = presenter.getSelectedOccupationDescriptionPosition();
                        // read presenter.getOccupationDescriptionSpinnerListener()
                        presenterOccupationDescriptionSpinnerListener = presenter.getOccupationDescriptionSpinnerListener();
                    }
                    if (presenter != null) {
                        // read presenter.getOccupationDescriptionAdapter()
                        presenterOccupationDescriptionAdapter = presenter.getOccupationDescriptionAdapter();
                    }
            }
            // 0x91 is 0x80, 0x10 and 0x1, covering the description spinner's visibility.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (presenter != null) {
                        // read presenter.getShouldShowDescription()
                        presenterShouldShowDescription = presenter.getShouldShowDescription();
                    }
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Each spinner gets its adapter, selected position and item-selected listener in one
            // call, so the position is applied against the adapter passed alongside it.
            ComponentBindingAdapter.setAdapter(this.componentOccupationCategory, presenterGetOccupationCategoryAdapter, componentOccupationCategoryGetPresenterSelectedCategoryPosition, presenterCategorySpinnerListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Description visibility uses its own bit 0x10, so showing or hiding the spinner does
            // not re-set its adapter.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.componentOccupationDescription, presenterShouldShowDescription);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            ComponentBindingAdapter.setAdapter(this.componentOccupationDescription, presenterOccupationDescriptionAdapter, presenterSelectedOccupationDescriptionPosition, presenterOccupationDescriptionSpinnerListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.componentOccupationDetailedDescription, presenterShouldShowDetailedDescription);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            ComponentBindingAdapter.setAdapter(this.componentOccupationDetailedDescription, presenterOccupationDetailedDescriptionAdapter, componentOccupationDetailedDescriptionGetPresenterSelectedOccupationDetailedDescriptionPosition, presenterOccupationDetailedDescriptionSpinnerListener);
        }
        // The heading is shown or hidden by the presenter's no-occupation-information flag, not by
        // any adapter state.
        if ((dirtyFlags & 0x81L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.occupationHeading, presenterShouldShowNoOccupationInformationMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): occupationEditMode
        flag 2 (0x4L): occupationCategoryAdapter
        flag 3 (0x8L): occupationDescriptionAdapter
        flag 4 (0x10L): shouldShowDescription
        flag 5 (0x20L): occupationDetailedDescriptionAdapter
        flag 6 (0x40L): shouldShowDetailedDescription
        flag 7 (0x80L): null
    flag mapping end*/
}
