/*
 * Declares the typed view references for the user settings layout on top of the data binding
 * library's ViewDataBinding. Every static bind and inflate overload funnels into
 * ViewDataBinding.bind or inflateInternal with this layout id. The library supplies the concrete
 * binding object, which is cast back to this type. Overloads without a binding component fill in
 * DataBindingUtil's default one. The constructor forwards the component, root and observed-field
 * count to ViewDataBinding and stores each view it is handed.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * Enables access to views in the activity_systemaccess_settings_user.xml
 */
public abstract class ActivitySystemaccessSettingsUserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView action;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final SimpleComponentView componentAutodepositSettings;

    @NonNull
    public final SimpleComponentView componentChangeTaxResidencyInformation;

    @NonNull
    public final SimpleComponentView componentDigitalPrivacyPreferences;

    @NonNull
    public final SimpleComponentView componentRallarenSettings;

    @NonNull
    public final SimpleComponentView componentGooglePushPay;

    @NonNull
    public final SimpleComponentView componentMarketingPreferences;

    @NonNull
    public final SimpleComponentView componentWelviLia;

    @NonNull
    public final SimpleComponentView componentSecurityHub;

    @NonNull
    public final FrameLayout container;

    /**
     * The layout's root view; the subclass passes bindings slot 0 here.
     */
    @NonNull
    public final CoordinatorLayout coordinateLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final SimpleComponentView manageAlerts;

    @NonNull
    public final SimpleComponentView manageMyCard;

    @NonNull
    public final SimpleComponentView openBanking;

    @NonNull
    public final RelativeLayout profileComponent;

    @NonNull
    public final SimpleComponentView reviewKyc;

    @NonNull
    public final TextView simpleContent;

    @NonNull
    public final TextView subtitle;

    // Methods
    // -------

    public static ActivitySystemaccessSettingsUserBinding bind(@NonNull final View view) {
        // Delegates with DataBindingUtil's current default component, so a component set globally
        // there is applied to this binding too.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemaccessSettingsUserBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Same default-component delegation as bind, for a tree inflated into an optional parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemaccessSettingsUserBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding registered for this layout id; the cast
        // assumes that binding extends this class.
        return (ActivitySystemaccessSettingsUserBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_systemaccess_settings_user);
    }

    @Deprecated
    @NonNull
    public static ActivitySystemaccessSettingsUserBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // inflateInternal inflates the layout and binds it in one step, treating root and
        // attachToRoot as LayoutInflater.inflate does.
        return (ActivitySystemaccessSettingsUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_systemaccess_settings_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySystemaccessSettingsUserBinding inflate(@NonNull final LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySystemaccessSettingsUserBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // A null parent with attach false yields a detached tree whose top view is this layout's
        // root.
        return (ActivitySystemaccessSettingsUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_systemaccess_settings_user, null, false, bindingComponent);
    }

    public ActivitySystemaccessSettingsUserBinding(
            final Object bindingComponent, final View root, final int localFieldCount,
            final ImageView action, final ImageView avatar, final SimpleComponentView componentAutodepositSettings,
            final SimpleComponentView componentChangeTaxResidencyInformation,
            final SimpleComponentView componentDigitalPrivacyPreferences,
            final SimpleComponentView componentRallarenSettings,
            final SimpleComponentView componentGooglePushPay,
            final SimpleComponentView componentMarketingPreferences,
            final SimpleComponentView componentWelviLia,
            final SimpleComponentView componentSecurityHub, final FrameLayout container,
            final CoordinatorLayout coordinateLayout, final View divider,
            final SimpleComponentView manageAlerts, final SimpleComponentView manageMyCard,
            final SimpleComponentView openBanking, final RelativeLayout profileComponent,
            final SimpleComponentView reviewKyc, final TextView simpleContent,
            final TextView subtitle) {
        // localFieldCount tells ViewDataBinding how many observable fields to track; the shown
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        // Views are stored exactly as given, so the @NonNull fields rely on the caller passing
        // non-null views.
        this.action = action;
        this.avatar = avatar;
        this.componentAutodepositSettings = componentAutodepositSettings;
        this.componentChangeTaxResidencyInformation = componentChangeTaxResidencyInformation;
        this.componentDigitalPrivacyPreferences = componentDigitalPrivacyPreferences;
        this.componentRallarenSettings = componentRallarenSettings;
        this.componentGooglePushPay = componentGooglePushPay;
        this.componentMarketingPreferences = componentMarketingPreferences;
        this.componentWelviLia = componentWelviLia;
        this.componentSecurityHub = componentSecurityHub;
        this.container = container;
        this.coordinateLayout = coordinateLayout;
        this.divider = divider;
        this.manageAlerts = manageAlerts;
        this.manageMyCard = manageMyCard;
        this.openBanking = openBanking;
        this.profileComponent = profileComponent;
        this.reviewKyc = reviewKyc;
        this.simpleContent = simpleContent;
        this.subtitle = subtitle;
    }
}
