/*
 * Holds direct references to the views of the fragment_systemaccess_itc layout: a LinearLayout
 * root and fourteen child views, made up of spinners, text components, containers, an image button
 * and a banner row. Both inflate overloads inflate the layout and hand the result to bind. bind
 * looks up each child by id in a fixed order and builds the holder only when every one is found. A
 * missing view makes bind throw a NullPointerException naming the first id not found, so the
 * layout must declare every id with a compatible view type.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponentView;

/**
 * The (auto)generated Binding class for R.layout.fragment_systemaccess_itc.
 */
@SuppressWarnings("unused")
public final class FragmentSystemaccessItcBinding implements ViewBinding {
    /**
     * Like every field here, this is final and set once by the private constructor, which only
     * bind calls, so it is never null.
     */
    @NonNull
    public final LinearLayout additionalCountriesInfo;
    @NonNull
    public final LinearLayout additionalCountryInfo1;
    @NonNull
    public final LinearLayout additionalCountryInfo2;
    @NonNull
    public final SimpleComponentView additionalCountryName1;
    @NonNull
    public final SimpleComponentView additionalCountryName2;
    @NonNull
    public final SimpleComponentView additionalCountryTin1;
    @NonNull
    public final SimpleComponentView additionalCountryTin2;
    @NonNull
    public final SpinnerComponentView isCanadianSpinner;
    @NonNull
    public final SpinnerComponentView isOtherCountries;
    @NonNull
    public final SpinnerComponentView isUsSpinner;
    @NonNull
    public final DataDisplayRowComponent itcCannotDeclineAnswerBanner;
    @NonNull
    public final LinearLayout usExpandableContainer;
    @NonNull
    public final ImageButton usTaxInfoButton;
    @NonNull
    public final SimpleComponentView usTin;
    /**
     * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's root
     * must be of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, directly or through inflate, after all fourteen
     * lookups have succeeded.
     */
    private FragmentSystemaccessItcBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout additionalCountriesInfo,
            @NonNull LinearLayout additionalCountryInfo1,
            @NonNull LinearLayout additionalCountryInfo2,
            @NonNull SimpleComponentView additionalCountryName1,
            @NonNull SimpleComponentView additionalCountryName2,
            @NonNull SimpleComponentView additionalCountryTin1,
            @NonNull SimpleComponentView additionalCountryTin2,
            @NonNull SpinnerComponentView isCanadianSpinner,
            @NonNull SpinnerComponentView isOtherCountries,
            @NonNull SpinnerComponentView isUsSpinner,
            @NonNull DataDisplayRowComponent itcCannotDeclineAnswerBanner,
            @NonNull LinearLayout usExpandableContainer,
            @NonNull ImageButton usTaxInfoButton,
            @NonNull SimpleComponentView usTin
    ) {
        this.rootView = rootView;
        this.additionalCountriesInfo = additionalCountriesInfo;
        this.additionalCountryInfo1 = additionalCountryInfo1;
        this.additionalCountryInfo2 = additionalCountryInfo2;
        this.additionalCountryName1 = additionalCountryName1;
        this.additionalCountryName2 = additionalCountryName2;
        this.additionalCountryTin1 = additionalCountryTin1;
        this.additionalCountryTin2 = additionalCountryTin2;
        this.isCanadianSpinner = isCanadianSpinner;
        this.isOtherCountries = isOtherCountries;
        this.isUsSpinner = isUsSpinner;
        this.itcCannotDeclineAnswerBanner = itcCannotDeclineAnswerBanner;
        this.usExpandableContainer = usExpandableContainer;
        this.usTaxInfoButton = usTaxInfoButton;
        this.usTin = usTin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container and the view is not attached anywhere.
     */
    @NonNull
    public static FragmentSystemaccessItcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false and added by hand afterwards, so a
     * given parent still supplies the layout parameters. Passing true with a null parent fails at
     * parent.addView with a NullPointerException.
     */
    @NonNull
    public static FragmentSystemaccessItcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_systemaccess_itc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses findChildViewById, which searches the children of rootView for the id. id
     * always holds the id looked up last, so a failed check leaves it on the missing view. For
     * example, if is_us_spinner is absent but every earlier id is present, id equals
     * R.id.is_us_spinner and the message names that resource.
     */
    @NonNull
    public static FragmentSystemaccessItcBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        // This block ends either in the return below or in a break; only a break reaches the
        // exception.
        missingId: {
            id = R.id.additional_countries_info;
            LinearLayout additionalCountriesInfo = ViewBindings.findChildViewById(rootView, id);
            if (additionalCountriesInfo == null) {
                break missingId;
            }

            id = R.id.additional_country_info_1;
            LinearLayout additionalCountryInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (additionalCountryInfo1 == null) {
                break missingId;
            }

            id = R.id.additional_country_info_2;
            LinearLayout additionalCountryInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (additionalCountryInfo2 == null) {
                break missingId;
            }

            id = R.id.additional_country_name_1;
            SimpleComponentView additionalCountryName1 = ViewBindings.findChildViewById(rootView, id);
            if (additionalCountryName1 == null) {
                break missingId;
            }

            id = R.id.additional_country_name_2;
            SimpleComponentView additionalCountryName2 = ViewBindings.findChildViewById(rootView, id);
            if (additionalCountryName2 == null) {
                break missingId;
            }

            id = R.id.additional_country_tin_1;
            SimpleComponentView additionalCountryTin1 = ViewBindings.findChildViewById(rootView, id);
            if (additionalCountryTin1 == null) {
                break missingId;
            }

            id = R.id.additional_country_tin_2;
            SimpleComponentView additionalCountryTin2 = ViewBindings.findChildViewById(rootView, id);
            if (additionalCountryTin2 == null) {
                break missingId;
            }

            id = R.id.is_canadian_spinner;
            SpinnerComponentView isCanadianSpinner = ViewBindings.findChildViewById(rootView, id);
            if (isCanadianSpinner == null) {
                break missingId;
            }

            id = R.id.is_other_countries;
            SpinnerComponentView isOtherCountries = ViewBindings.findChildViewById(rootView, id);
            if (isOtherCountries == null) {
                break missingId;
            }

            id = R.id.is_us_spinner;
            SpinnerComponentView isUsSpinner = ViewBindings.findChildViewById(rootView, id);
            if (isUsSpinner == null) {
                break missingId;
            }

            id = R.id.itc_cannot_decline_answer_banner;
            DataDisplayRowComponent itcCannotDeclineAnswerBanner = ViewBindings.findChildViewById(rootView, id);
            if (itcCannotDeclineAnswerBanner == null) {
                break missingId;
            }

            id = R.id.us_expandable_container;
            LinearLayout usExpandableContainer = ViewBindings.findChildViewById(rootView, id);
            if (usExpandableContainer == null) {
                break missingId;
            }

            id = R.id.us_tax_info_button;
            ImageButton usTaxInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (usTaxInfoButton == null) {
                break missingId;
            }

            id = R.id.us_tin;
            SimpleComponentView usTin = ViewBindings.findChildViewById(rootView, id);
            if (usTin == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentSystemaccessItcBinding((LinearLayout) rootView, additionalCountriesInfo,
                    additionalCountryInfo1, additionalCountryInfo2, additionalCountryName1, additionalCountryName2,
                    additionalCountryTin1, additionalCountryTin2, isCanadianSpinner, isOtherCountries, isUsSpinner,
                    itcCannotDeclineAnswerBanner, usExpandableContainer, usTaxInfoButton, usTin);
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
