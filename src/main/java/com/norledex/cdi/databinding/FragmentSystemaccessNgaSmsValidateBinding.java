package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.cdi.R;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * The Class FragmentSystemaccessNgaSmsValidateBinding.
 */
public final class FragmentSystemaccessNgaSmsValidateBinding implements ViewBinding {

    @NonNull
    /** The root view. */
    private final LinearLayout rootView;

    @NonNull
    /** The four digit pin. */
    public final SimpleComponentView fourDigitPin;

    @NonNull
    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the fragment systemaccess nga sms validate binding
     */
    public static FragmentSystemaccessNgaSmsValidateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the fragment systemaccess nga sms validate binding
     */
    public static FragmentSystemaccessNgaSmsValidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached so that inflate returns the layout's own root
        // rather than the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_systemaccess_nga_sms_validate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // This fails with a NullPointerException if the layout lacks the four_digit_pin view.
        return bind(root);
    }

    @NonNull
    /**
     * Gets the root.
     *
     * @return the root
     * @see androidx.viewbinding.ViewBinding#getRoot()
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Instantiates a new fragment systemaccess nga sms validate binding.
     *
     * @param rootView the root view
     * @param fourDigitPin the four digit pin
     */
    private FragmentSystemaccessNgaSmsValidateBinding(@NonNull LinearLayout rootView, @NonNull SimpleComponentView fourDigitPin) {
        this.rootView = rootView;
        this.fourDigitPin = fourDigitPin;
    }

    @NonNull
    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the fragment systemaccess nga sms validate binding
     */
    public static FragmentSystemaccessNgaSmsValidateBinding bind(@NonNull View rootView) {
        int id;
        SimpleComponentView fourDigitPinView;
        id = R.id.four_digit_pin;
        // The search covers the root's descendants by id, and a missing id is reported by resource
        // name.
        fourDigitPinView = ViewBindings.findChildViewById(rootView, id);
        if (fourDigitPinView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout root is a LinearLayout. Any other root type throws a
        // ClassCastException.
        return new FragmentSystemaccessNgaSmsValidateBinding((LinearLayout) rootView, fourDigitPinView);
    }
}
