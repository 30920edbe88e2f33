/*
 * Declares the typed view handle for the employment-details edit layout: three spinner components
 * and a heading, plus two bindable variables, an occupation category and an
 * EmploymentDetailsPresenter. The static inflate and bind methods create or attach that layout and
 * cast the result to this type, while a concrete subclass supplies the variable setters and the
 * binding logic.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shared.data.occupation.OccupationCategory;
import app.shared.profile.presenters.EmploymentDetailsPresenter;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.component.SpinnerComponent;

public abstract class FragmentSystemaccessMyprofileEditEmploymentDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.norledex.framework.views.component.SpinnerComponent componentOccupationCategory;
    @NonNull
    public final com.norledex.framework.views.component.SpinnerComponent componentOccupationDescription;
    @NonNull
    public final com.norledex.framework.views.component.SpinnerComponent componentOccupationDetailedDescription;
    @NonNull
    public final TextView occupationHeading;
    // variables
    @Bindable
    public OccupationCategory mOccupationEditMode;
    @Bindable
    public EmploymentDetailsPresenter mPresenter;

    /**
     * Receives the views a subclass has already located and the number of observed local fields,
     * which it passes on to ViewDataBinding.
     */
    public FragmentSystemaccessMyprofileEditEmploymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norledex.framework.views.component.SpinnerComponent componentOccupationCategory, com.norledex.framework.views.component.SpinnerComponent componentOccupationDescription, com.norledex.framework.views.component.SpinnerComponent componentOccupationDetailedDescription, TextView occupationHeading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentOccupationCategory = componentOccupationCategory;
        this.componentOccupationDescription = componentOccupationDescription;
        this.componentOccupationDetailedDescription = componentOccupationDetailedDescription;
        this.occupationHeading = occupationHeading;
    }
    /**
     * Implemented by the subclass; getOccupationEditMode returns whatever that implementation last
     * stored in mOccupationEditMode.
     */
    public abstract void setOccupationEditMode(@Nullable OccupationCategory OccupationEditMode);

    @Nullable
    public OccupationCategory getOccupationEditMode() {
        return mOccupationEditMode;
    }

    /**
     * getPresenter returns mPresenter, so it reflects this setter only as far as the subclass
     * stores the value there.
     */
    public abstract void setPresenter(@Nullable EmploymentDetailsPresenter Presenter);

    @Nullable
    public EmploymentDetailsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates with no parent and without attaching, using the app-wide default binding component.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit-component overloads are deprecated; inflateInternal builds the view from the
     * employment-details layout and returns its binding.
     */
    @Deprecated
    @NonNull
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentSystemaccessMyprofileEditEmploymentDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.norledex.android.mobi.R.layout.fragment_systemaccess_myprofile_edit_employment_details, null, false, bindingComponent));
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentSystemaccessMyprofileEditEmploymentDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.norledex.android.mobi.R.layout.fragment_systemaccess_myprofile_edit_employment_details, root, attachToRoot, bindingComponent));
    }
    /**
     * Wraps an already inflated view of this layout rather than inflating a new one.
     */
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the employment-details layout; the layout id passed tells bind
        // which binding class to build.
        return (FragmentSystemaccessMyprofileEditEmploymentDetailsBinding)bind(bindingComponent, view, com.norledex.android.mobi.R.layout.fragment_systemaccess_myprofile_edit_employment_details);
    }

}
