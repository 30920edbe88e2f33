/*
 * Holds typed references to the views of the contact-us details layout, together with the
 * ContactUsViewModel that drives them. Callers get an instance from the static inflate or bind
 * factories, all of which go through ViewDataBinding with R.layout.fragment_contact_us_details.
 * The concrete subclass fills the final view fields through the public constructor and implements
 * setViewModel. After a model is set, that subclass reads its values and writes them into the
 * referenced views.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.connect.R;
import com.norledex.connect.contactus.viewmodel.ContactUsViewModel;

/**
 * Abstract, so the view-model wiring lives in a subclass; outside code needs only these fields,
 * getViewModel and the static factories.
 */
public abstract class FragmentContactUsDetailsBinding extends ViewDataBinding {
    /**
     * Marked nullable, so callers must check it before use; contactusDisplay and scrollview carry
     * the same mark, and the implementation in this package passes null for those two.
     */
    @Nullable
    public final ImageView contactUsDetailsBranchStreetViewImage;

    @NonNull
    public final LinearLayout contactUsDetailsCategoryContainer;

    @NonNull
    public final Button contactUsDetailsChat;

    @NonNull
    public final LinearLayout contactUsDetailsChatContainer;

    @NonNull
    public final Button contactUsDetailsFindUs;

    @NonNull
    public final LinearLayout contactUsDetailsFindUsContainer;

    /**
     * A nested binding for the follow-us stub rather than a raw View; the implementation creates
     * it with StubFollowUsBinding.bind only when that view was found.
     */
    @NonNull
    public final StubFollowUsBinding contactUsDetailsFollowUs;

    @NonNull
    public final Button contactUsDetailsOsabBook;

    @NonNull
    public final LinearLayout contactUsDetailsOsabContainer;

    @NonNull
    public final Button contactUsDetailsOsabReview;

    @NonNull
    public final DataDisplayRowComponent contactUsDetailsSelectCategory;

    @NonNull
    public final ImageView contactUsFinancialAdvisorAvatar;

    @NonNull
    public final TextView contactUsFinancialAdvisorName;

    @NonNull
    public final TextView contactUsFinancialAdvisorPhone;

    @NonNull
    public final RelativeLayout contactUsFinancialAdvisorProfileComponent;

    @NonNull
    public final TextView contactUsOsabHeader;

    @NonNull
    public final TextView contactUsOsabSubheader;

    @Nullable
    public final ImageView contactusDisplay;

    @NonNull
    public final CoordinatorLayout coordinateLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recycler;

    @Nullable
    public final NestedScrollView scrollview;

    /**
     * Last model handed to setViewModel; protected so the subclass can read it while binding, and
     * null until a model is set.
     */
    @Bindable
    protected ContactUsViewModel mViewModel;

    /**
     * Stores each view reference as passed, in parameter order; _localFieldCount goes to
     * ViewDataBinding and sizes the set of observable fields the binding can track (the
     * implementation passes 6).
     */
    public FragmentContactUsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView contactUsDetailsBranchStreetViewImage, LinearLayout contactUsDetailsCategoryContainer, Button contactUsDetailsChat, LinearLayout contactUsDetailsChatContainer, Button contactUsDetailsFindUs, LinearLayout contactUsDetailsFindUsContainer, StubFollowUsBinding contactUsDetailsFollowUs, Button contactUsDetailsOsabBook, LinearLayout contactUsDetailsOsabContainer, Button contactUsDetailsOsabReview, DataDisplayRowComponent contactUsDetailsSelectCategory, ImageView contactUsFinancialAdvisorAvatar, TextView contactUsFinancialAdvisorName, TextView contactUsFinancialAdvisorPhone, RelativeLayout contactUsFinancialAdvisorProfileComponent, TextView contactUsOsabHeader, TextView contactUsOsabSubheader, ImageView contactusDisplay, CoordinatorLayout coordinateLayout, View divider, RecyclerView recycler, NestedScrollView scrollview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUsDetailsBranchStreetViewImage = contactUsDetailsBranchStreetViewImage;
        this.contactUsDetailsCategoryContainer = contactUsDetailsCategoryContainer;
        this.contactUsDetailsChat = contactUsDetailsChat;
        this.contactUsDetailsChatContainer = contactUsDetailsChatContainer;
        this.contactUsDetailsFindUs = contactUsDetailsFindUs;
        this.contactUsDetailsFindUsContainer = contactUsDetailsFindUsContainer;
        this.contactUsDetailsFollowUs = contactUsDetailsFollowUs;
        this.contactUsDetailsOsabBook = contactUsDetailsOsabBook;
        this.contactUsDetailsOsabContainer = contactUsDetailsOsabContainer;
        this.contactUsDetailsOsabReview = contactUsDetailsOsabReview;
        this.contactUsDetailsSelectCategory = contactUsDetailsSelectCategory;
        this.contactUsFinancialAdvisorAvatar = contactUsFinancialAdvisorAvatar;
        this.contactUsFinancialAdvisorName = contactUsFinancialAdvisorName;
        this.contactUsFinancialAdvisorPhone = contactUsFinancialAdvisorPhone;
        this.contactUsFinancialAdvisorProfileComponent = contactUsFinancialAdvisorProfileComponent;
        this.contactUsOsabHeader = contactUsOsabHeader;
        this.contactUsOsabSubheader = contactUsOsabSubheader;
        this.contactusDisplay = contactusDisplay;
        this.coordinateLayout = coordinateLayout;
        this.divider = divider;
        this.recycler = recycler;
        this.scrollview = scrollview;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

    /**
     * Returns the stored reference, which is null before any setViewModel call.
     */
    @Nullable
    public ContactUsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
     * parameters and the inflated view is not added to it.
     */
    @NonNull
    public static FragmentContactUsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view has no parent layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static FragmentContactUsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated; the lookup uses this layout's ID, so the view should
     * be the root of fragment_contact_us_details.
     */
    public static FragmentContactUsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactUsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation paths end here, passing the fixed layout ID so the library inflates that
        // layout and returns its binding cast to this type.
        return ViewDataBinding.<FragmentContactUsDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_us_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentContactUsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument version with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentContactUsDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_us_details, null, false, component);
    }

    @Deprecated
    public static FragmentContactUsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's protected bind with this layout's ID; the cast narrows
        // the result to this class.
        return (FragmentContactUsDetailsBinding)bind(component, view, R.layout.fragment_contact_us_details);
    }
}
