/*
 * Data-binding base class for one autodeposit row in the autodeposit settings list. It holds seven
 * views, two bindable values, a click listener and a presenter, and getters for those two values.
 * The static bind and inflate overloads work as in other data-binding classes: the short forms add
 * DataBindingUtil's default component and then call ViewDataBinding with this layout's id. The
 * setters are abstract, so a concrete subclass stores each value and schedules its expressions to
 * run.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.R;
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsManageAutodepositsPresenter;
import com.norledex.framework.controllers.multiuse.main.binding.OnBindingViewHolderItemClickListener;

public abstract class RowRallarenAutodepositSettingsAutodepositBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor.
     */
    @NonNull
    public final TextView rallarenAutodepositSettingsAutodepositAccount;
    @NonNull
    public final ImageView rallarenAutodepositSettingsAutodepositActionIcon;
    /**
     * Typed as a plain View because the divider needs no widget-specific methods.
     */
    @NonNull
    public final View rallarenAutodepositSettingsAutodepositDivider;
    @NonNull
    public final TextView rallarenAutodepositSettingsAutodepositIneligibleMessage;
    @NonNull
    public final TextView rallarenAutodepositSettingsAutodepositStatus;
    @NonNull
    public final ImageView rallarenAutodepositSettingsAutodepositStatusIcon;
    @NonNull
    public final TextView rallarenAutodepositSettingsContactMethod;
    @Bindable
    protected OnBindingViewHolderItemClickListener mListener;
    /**
     * The presenter read by the row's layout expressions; null until setPresenter is called.
     */
    @Bindable
    protected RallarenAutodepositSettingsManageAutodepositsPresenter mPresenter;

    /**
     * The view arguments are assigned in order, so a subclass must pass them as account text,
     * action icon, divider, ineligible message, status text, status icon and contact method text.
     */
    public RowRallarenAutodepositSettingsAutodepositBinding(Object obj, View view, int i,
            TextView textView, ImageView imageView, View view2,
            TextView textView2, TextView textView3,
            ImageView imageView2, TextView textView4) {
        // The int is handed to ViewDataBinding unchanged as the number of local fields it
        // observes.
        super(obj, view, i);
        this.rallarenAutodepositSettingsAutodepositAccount = textView;
        this.rallarenAutodepositSettingsAutodepositActionIcon = imageView;
        this.rallarenAutodepositSettingsAutodepositDivider = view2;
        this.rallarenAutodepositSettingsAutodepositIneligibleMessage = textView2;
        this.rallarenAutodepositSettingsAutodepositStatus = textView3;
        this.rallarenAutodepositSettingsAutodepositStatusIcon = imageView2;
        this.rallarenAutodepositSettingsContactMethod = textView4;
    }

    /**
     * Binds an existing view using the default component.
     */
    public static RowRallarenAutodepositSettingsAutodepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowRallarenAutodepositSettingsAutodepositBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must have been inflated from this row layout, since the layout id picks the
        // binding that gets cast here.
        return (RowRallarenAutodepositSettingsAutodepositBinding) ViewDataBinding.bind(obj, view, R.layout.row_rallaren_autodeposit_settings_autodeposit);
    }

    @NonNull
    public static RowRallarenAutodepositSettingsAutodepositBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent through the two-argument overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowRallarenAutodepositSettingsAutodepositBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the default component and passes the attach flag on unchanged.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowRallarenAutodepositSettingsAutodepositBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RowRallarenAutodepositSettingsAutodepositBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_rallaren_autodeposit_settings_autodeposit, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static RowRallarenAutodepositSettingsAutodepositBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Uses no parent and attachment off, the same as the four-argument form with null and
        // false.
        return (RowRallarenAutodepositSettingsAutodepositBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_rallaren_autodeposit_settings_autodeposit, null, false, obj);
    }

    @Nullable
    public OnBindingViewHolderItemClickListener getListener() {
        // Returns the stored listener as is, with no copy and no default.
        return mListener;
    }

    @Nullable
    public RallarenAutodepositSettingsManageAutodepositsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Each implementation must both store the value and trigger a rebind for the row to reflect
     * it.
     */
    public abstract void setListener(@Nullable OnBindingViewHolderItemClickListener onBindingViewHolderItemClickListener);

    public abstract void setPresenter(@Nullable RallarenAutodepositSettingsManageAutodepositsPresenter presenter);
}
