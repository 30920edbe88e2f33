/*
 * Declares the binding for the edit-employment-details layout: three spinner components, a heading
 * TextView and two bindable variables, the presenter and an OccupationEditMode. A concrete
 * subclass implements the abstract setters and does the view updates. Every static inflate and
 * bind overload ends up in inflateInternal or the library bind with the same layout resource,
 * passing the default DataBindingComponent when none is given.
 */
package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.R;
import com.norledex.ebanking.models.OccupationEditMode;

/**
 * The view fields are final and are set once by the constructor from views the subclass has
 * already mapped.
 */
public abstract class FragmentSystemaccessMyprofileEditEmploymentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.norledex.framework.views.component.SpinnerComponent componentOccupationCategory;
    @NonNull
    public final com.norledex.framework.views.component.SpinnerComponent componentOccupationDescription;
    @NonNull
    public final com.norledex.framework.views.component.SpinnerComponent componentOccupationDetailedDescription;
    @NonNull
    public final TextView occupationHeading;
    /**
     * Holds the current presenter for getPresenter; the subclass assigns it in setPresenter.
     */
    @Bindable
    protected com.norledex.cdi.presenters.EditEmploymentDetailsPresenter mPresenter;
    @Bindable
    protected OccupationEditMode mOccupationEditMode;

    /**
     * _localFieldCount is the number of observable slots the subclass uses, passed straight to
     * ViewDataBinding.
     */
    public FragmentSystemaccessMyprofileEditEmploymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norledex.framework.views.component.SpinnerComponent componentOccupationCategory
        , com.norledex.framework.views.component.SpinnerComponent componentOccupationDescription
        , com.norledex.framework.views.component.SpinnerComponent componentOccupationDetailedDescription
        , TextView occupationHeading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentOccupationCategory = componentOccupationCategory;
        this.componentOccupationDescription = componentOccupationDescription;
        this.componentOccupationDetailedDescription = componentOccupationDetailedDescription;
        this.occupationHeading = occupationHeading;
    }
    /**
     * Implemented by the subclass, which also registers the presenter for change notifications and
     * schedules a rebind.
     */
    public abstract void setPresenter(@Nullable com.norledex.cdi.presenters.EditEmploymentDetailsPresenter Presenter);
    @Nullable
    public com.norledex.cdi.presenters.EditEmploymentDetailsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Implemented by the subclass; the value can be read back through getOccupationEditMode.
     */
    public abstract void setOccupationEditMode(@Nullable OccupationEditMode occupationEditMode);
    @Nullable
    public OccupationEditMode getOccupationEditMode() {
        return mOccupationEditMode;
    }

    @NonNull
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the employment-details layout and casts the result, which holds because that
        // layout's binding type is this class.
        return (FragmentSystemaccessMyprofileEditEmploymentDetailsBinding)inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_edit_employment_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must add the root view to a
        // hierarchy itself.
        return (FragmentSystemaccessMyprofileEditEmploymentDetailsBinding)inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_edit_employment_details, null, false, component);
    }
    /**
     * Binds an existing view that was already inflated from this layout rather than inflating a
     * new one.
     */
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's generic bind result to this layout's binding type.
        return (FragmentSystemaccessMyprofileEditEmploymentDetailsBinding)bind(component, view, R.layout.fragment_systemaccess_myprofile_edit_employment_details);
    }
}
