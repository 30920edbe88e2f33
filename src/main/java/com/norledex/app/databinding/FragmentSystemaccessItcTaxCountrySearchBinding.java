/*
 * Holds the views of the fragment_systemaccess_itc_tax_country_search layout: a RelativeLayout
 * root, a toolbar, and the binding of an included no-results layout. bind finds each by id and
 * throws a NullPointerException naming the first missing one; inflate ends in bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * The (auto)generated Binding class for R.layout.fragment_systemaccess_itc_tax_country_search.
 */
@SuppressWarnings("unused")
public final class FragmentSystemaccessItcTaxCountrySearchBinding implements ViewBinding {
    /**
     * A nested binding, not a view. bind builds it from the view found under R.id.no_results.
     */
    @NonNull
    public final StubSystemaccessItcNoResultsCountrySearchBinding noResults;
    @NonNull
    public final Toolbar toolbarBaseFragment;
    @NonNull
    private final RelativeLayout rootView;

    private FragmentSystemaccessItcTaxCountrySearchBinding(
            @NonNull RelativeLayout rootView,
            @NonNull StubSystemaccessItcNoResultsCountrySearchBinding noResults,
            @NonNull Toolbar toolbarBaseFragment
    ) {
        this.rootView = rootView;
        this.noResults = noResults;
        this.toolbarBaseFragment = toolbarBaseFragment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSystemaccessItcTaxCountrySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSystemaccessItcTaxCountrySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and then added by hand, so attachToParent true with a null
        // parent throws at parent.addView.
        View root = inflater.inflate(R.layout.fragment_systemaccess_itc_tax_country_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSystemaccessItcTaxCountrySearchBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.no_results;
            View noResults = ViewBindings.findChildViewById(rootView, id);
            if (noResults == null) {
                break missingId;
            }
            // The included layout is bound by its own bind, which can throw for views missing
            // inside it. This happens before the toolbar lookup, so a missing toolbar is reported
            // only when the included layout is complete.
            StubSystemaccessItcNoResultsCountrySearchBinding binding_noResults = StubSystemaccessItcNoResultsCountrySearchBinding.bind(noResults);

            id = R.id.toolbar_base_fragment;
            Toolbar toolbarBaseFragment = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBaseFragment == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new FragmentSystemaccessItcTaxCountrySearchBinding((RelativeLayout) rootView, binding_noResults,
                    toolbarBaseFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
