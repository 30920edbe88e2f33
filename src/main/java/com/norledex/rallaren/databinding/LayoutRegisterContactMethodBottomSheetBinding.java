/*
 * Data-binding class for the contact-method bottom sheet layout, holding its two contact-type rows
 * and the root linear layout. Every static bind and inflate overload ends in a ViewDataBinding
 * call keyed to the same layout id, and the short forms supply DataBindingUtil's default
 * component. The concrete subclass builds the instance and passes the views to this constructor.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.rallaren.R;

/**
 * Callers reach the sheet's rows through these final fields, which are set once in the constructor
 * and never reassigned.
 */
public abstract class LayoutRegisterContactMethodBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final DataDisplayRowComponent bottomSheetHubContactTypeEmail;
    @NonNull
    public final DataDisplayRowComponent bottomSheetHubContactTypeMobilePhone;
    @NonNull
    public final LinearLayout bottomSheetLayout;

    /**
     * The int argument goes straight to ViewDataBinding as its count of observed local fields. The
     * three views are stored in the order given, so a subclass must pass the email row, then the
     * mobile phone row, then the root layout.
     */
    public LayoutRegisterContactMethodBottomSheetBinding(Object obj, View view, int i, DataDisplayRowComponent dataDisplayRowComponent, DataDisplayRowComponent dataDisplayRowComponent2, LinearLayout linearLayout) {
        super(obj, view, i);
        this.bottomSheetHubContactTypeEmail = dataDisplayRowComponent;
        this.bottomSheetHubContactTypeMobilePhone = dataDisplayRowComponent2;
        this.bottomSheetLayout = linearLayout;
    }

    /**
     * Binds an already inflated view with the default component, delegating to the two-argument
     * overload.
     */
    public static LayoutRegisterContactMethodBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRegisterContactMethodBottomSheetBinding bind(@NonNull View view, @Nullable Object obj) {
        // The result is cast from whatever ViewDataBinding resolves for this layout id, so the
        // view must come from this layout.
        return (LayoutRegisterContactMethodBottomSheetBinding) ViewDataBinding.bind(obj, view, R.layout.layout_register_contact_method_bottom_sheet);
    }

    @NonNull
    public static LayoutRegisterContactMethodBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, through the two-argument overload
        // below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRegisterContactMethodBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The attach flag is passed on unchanged, so attaching needs a non-null parent.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRegisterContactMethodBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LayoutRegisterContactMethodBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_register_contact_method_bottom_sheet, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static LayoutRegisterContactMethodBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the four-argument overload with no parent and attachment off, so the root keeps
        // no layout params from a container.
        return (LayoutRegisterContactMethodBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_register_contact_method_bottom_sheet, null, false, obj);
    }
}
