package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

/**
 * The base of the binding.
 */
public abstract class FragmentRedeemPointsBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dragBar;
    @NonNull
    public final DataDisplayRowComponent payWithPoints;
    @NonNull
    public final DataDisplayRowComponent pointsRewards;

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static FragmentRedeemPointsBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemPointsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates using the default component. The root and attachToRoot arguments follow the
        // usual inflater rule.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the reference to the view containing the layout being
     * inflated and it optimizes the inflation of DataBinding layouts.
     */
    @Deprecated
    public static FragmentRedeemPointsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_redeem_points_bottom_sheet.
        return (FragmentRedeemPointsBottomSheetBinding) ViewDataBinding.bind(component, view, R.layout.fragment_redeem_points_bottom_sheet);
    }

    /**
     * This method receives the reference to the layout container that will host the
     * inflated layout and it optimizes the inflation of DataBinding layouts.
     */
    @Deprecated
    @NonNull
    public static FragmentRedeemPointsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable Object component) {
        // Inflates the bottom sheet layout into the given parent with an explicit component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redeem_points_bottom_sheet,
                root, attachToRoot, component);
    }

    /**
     * This method simply creates the binding for an inflated layout. It works
     * well for ViewStubProxy but it is not aware of the existing layout container
     * of the inflated layout.
     */
    @NonNull
    public static FragmentRedeemPointsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method simply creates the binding for an inflated layout. It works
     * well for ViewStubProxy but it is not aware of the existing layout container
     * of the inflated layout.
     */
    @Deprecated
    @NonNull
    public static FragmentRedeemPointsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redeem_points_bottom_sheet,
                null, false, component);
    }

    /**
     * This auto-generated method exposes constructor for its XML-based subclass.
     * This method should not be overridden.
     */
    public FragmentRedeemPointsBottomSheetBinding(Object component, View root, int localFieldCount,
                                                  ImageView dragBar, DataDisplayRowComponent payWithPoints, DataDisplayRowComponent pointsRewards) {
        // This layout declares no variables. The views are exposed as public fields for the caller
        // to fill in directly.
        super(component, root, localFieldCount);
        this.dragBar = dragBar;
        this.payWithPoints = payWithPoints;
        this.pointsRewards = pointsRewards;
    }
}
