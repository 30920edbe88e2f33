/*
 * Abstract data binding for the carousel component layout. Static inflate and bind overloads route
 * through ViewDataBinding with the carousel_component layout, using the default component when
 * none is given. The instance exposes the carousel view and a bindable
 * FirstTimeSignOnScreenPresenter. Setting the presenter is left to the subclass, which observes it
 * and feeds its carousel model to the view.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.carousel.CarouselComponent;
import com.norledex.welcome.R;
import com.norledex.welcome.presenter.FirstTimeSignOnScreenPresenter;

public abstract class CarouselComponentBinding extends ViewDataBinding {
    @NonNull
    public final CarouselComponent carouselComponentMiddle;
    @Bindable
    protected FirstTimeSignOnScreenPresenter mPresenter;

    @NonNull
    public static CarouselComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarouselComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.carousel_component, root, attachToRoot, component);
    }

    @NonNull
    public static CarouselComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarouselComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.carousel_component, null, false, component);
    }

    public static CarouselComponentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarouselComponentBinding bind(@NonNull View root, @Nullable Object component) {
        return (CarouselComponentBinding) ViewDataBinding.bind(component, root, R.layout.carousel_component);
    }

    /**
     * field is the count of observed fields; the impl passes 1, for the presenter.
     */
    public CarouselComponentBinding(Object component, View root, int field, CarouselComponent carousel) {
        super(component, root, field);
        this.carouselComponentMiddle = carousel;
    }

    @Nullable
    public FirstTimeSignOnScreenPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Implementations must store the presenter, observe it and schedule a rebind.
     */
    public abstract void setPresenter(@Nullable FirstTimeSignOnScreenPresenter presenter);
}
