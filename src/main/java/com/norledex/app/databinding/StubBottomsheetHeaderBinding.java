/*
 * Declares the binding for R.layout.stub_bottomsheet_header, holding the close-button and drag-bar
 * ImageViews plus five bindable values: three descriptions, a title and a dialog-mode flag.
 * Callers get an instance through the static inflate or bind methods, which fall back to
 * DataBindingUtil's default component and reach ViewDataBinding's inflateInternal or bind. The
 * concrete subclass supplies the setters that store a value and schedule a rebind, while the
 * getters here only return what was last stored.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class StubBottomsheetHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView dragBar;

    @Bindable
    protected String mCloseButtonDescription;
    @Bindable
    protected String mDragBarDescription;
    @Bindable
    protected String mHeaderDescription;
    @Bindable
    protected String mHeaderTitle;
    @Bindable
    protected Boolean mIsDialogMode;

    /**
     * The subclass passes 0 as the local field count and hands over both ImageViews already
     * resolved from the inflated layout.
     */
    public StubBottomsheetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeButton, ImageView dragBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.dragBar = dragBar;
    }

    /**
     * Each setter is abstract so the subclass can mark its own dirty bit and request a rebind;
     * null is an accepted value for every one.
     */
    public abstract void setCloseButtonDescription(@Nullable String closeButtonDescription);

    public abstract void setDragBarDescription(@Nullable String dragBarDescription);

    public abstract void setHeaderDescription(@Nullable String headerDescription);

    public abstract void setHeaderTitle(@Nullable String headerTitle);

    public abstract void setIsDialogMode(@Nullable Boolean isDialogMode);

    /**
     * Getters return whatever the matching setter last stored, or null before any set; they never
     * read back from the views.
     */
    @Nullable
    public String getCloseButtonDescription() {
        return mCloseButtonDescription;
    }

    @Nullable
    public String getDragBarDescription() {
        return mDragBarDescription;
    }

    @Nullable
    public String getHeaderDescription() {
        return mHeaderDescription;
    }

    @Nullable
    public String getHeaderTitle() {
        return mHeaderTitle;
    }

    @Nullable
    public Boolean getIsDialogMode() {
        return mIsDialogMode;
    }

    @NonNull
    public static StubBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers that never install one still get
        // DataBindingUtil's global default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StubBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StubBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attaching, so the returned binding's root view is
        // detached.
        return ViewDataBinding.<StubBottomsheetHeaderBinding>inflateInternal(inflater, R.layout.stub_bottomsheet_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StubBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StubBottomsheetHeaderBinding>inflateInternal(inflater, R.layout.stub_bottomsheet_header, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static StubBottomsheetHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StubBottomsheetHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (StubBottomsheetHeaderBinding)bind(component, view, R.layout.stub_bottomsheet_header);
    }
}
