/*
 * Branch finder screen for an account-opening flow: it limits searches to location branches, keeps
 * only branches whose future state is OPEN, and shows an optional query hint taken from the
 * launching intent. Before the inherited fragment setup it attaches a headless account-opening
 * fragment, then hides the filter row once filters are set up. Choosing a branch opens a
 * navigation fragment with the branch and the user's location, and a navigation result is passed
 * back to the caller with RESULT_OK.
 */
package com.norledex.android.mobi.openaccount.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.shared.connect.findus.constants.FindUsConstants;
import app.shared.connect.findus.data.search.BranchSearchQuery;
import app.shared.framework.activities.config.ActivityConfig;
import app.shared.framework.activities.config.ExtendedActivityConfig;
import app.shared.mobile.banking.common.ComponentBindingAdapters;
import app.shared.mobile.banking.openaccount.components.BranchNavigationFragment;
import app.shared.mobile.banking.openaccount.headless.OpenAccountHeadlessFragment;

import com.norledex.android.mobi.R;
import com.norledex.connect.findus.FindUsActivity;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.ebanking.models.BranchLocatorSearchFilter;

import java.util.ArrayList;

public class OAOFindUsActivity extends FindUsActivity implements BranchNavigationFragment.Listener {

    /**
     * Query string
     */
    public String queryHint;

    @Override
    public void initSearchFilter() {
        searchFilter = new BranchLocatorSearchFilter();
        ComponentBindingAdapters.ensureInitialized();
        searchFilter.locationBranchOnly = true;
    }

    @Override
    public ActivityConfig createActivityConfig() {
        // The cast assumes the parent returns an ExtendedActivityConfig; any other type throws
        // ClassCastException here.
        ExtendedActivityConfig config = (ExtendedActivityConfig) super.createActivityConfig();
        config.filterVisible = false;
        config.buttonVisible = true;
        return config;
    }

    @Override
    public void onBranchesLoaded(BranchSearchQuery filter, ArrayList<BranchLocation> branches) {
        ArrayList<BranchLocation> finalList = new ArrayList<>();
        // Collects every branch not OPEN, then strips them from the caller's list in place, e.g.
        // [A open, B closed, C open] leaves [A, C] for the parent.
        for(BranchLocation branch : branches) {
            if(branch.getBranchFutureState()!= BranchLocation.BranchState.OPEN) {
                finalList.add(branch);
            }
        }
        branches.removeAll(finalList);
        super.onBranchesLoaded(filter, branches);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        /**
         * Grab the query hint that was passed into this activity and apply it to the search view
         */
        Bundle b = getIntent().getExtras();
        // Extras are null when the activity is launched without any, so the hint step is skipped.
        if (b!=null) {
            String queryHint = b.getString("query_hint");
            this.queryHint = queryHint;

            // The field keeps the hint even when it is null; only a non-null hint is applied to
            // the search view.
            if (queryHint !=null){
                searchHeader.searchView.setQueryHint(queryHint);
            }
        }
    }

    @Override
    public void setupFragments() {
        FragmentManager fm = getSupportFragmentManager();
        String tag = OpenAccountHeadlessFragment.TAG;

        /**
         * Add the headless fragment to the activity unless it is already attached
         */
        synchronized (OpenAccountHeadlessFragment.class) {
            String fragmentTag = OpenAccountHeadlessFragment.TAG;
            // The tag check avoids adding a second headless fragment when the fragment manager has
            // already restored or attached one.
            if (fm.findFragmentByTag(fragmentTag) == null) {
                OpenAccountHeadlessFragment f = new OpenAccountHeadlessFragment();
                FragmentTransaction ft = fm.beginTransaction();
                // Container id 0 adds the fragment without placing it in any view.
                ft.add(0, f, fragmentTag);
                ft.commit();
            }
        }
        super.setupFragments();
    }

    @Override
    public void showBranchDetails() {
        // Null values are passed through unchanged: the bundle accepts a null location.
        final BranchLocation branchLocation = selectedBranchLocation;
        Location userLoc = locationHelper.currentLocation;
        int branchLocationId = FindUsConstants.BRANCH_LOCATION_ID;
        Bundle bundle = new Bundle();

        /**
         * Pass in the complete branch location object that the user selected
         * as well as the current user's location
         */
        bundle.putSerializable("ARG_BRANCH_LOCATION", branchLocation);
        bundle.putParcelable("current_location", userLoc);
        /** Open the navigation fragment */
        fragmentNavigator.showFragment(BranchNavigationFragment.class, bundle);
    }

    /**
     * Runs the default filter setup, then hides the filter row
     */
    @Override
    public void setupFilters() {
        super.setupFilters();
        /**
         * Hide the filter row from the display
         */
        View curView = searchFragment.getView();

        // Null checks cover a search fragment with no view yet or a layout without the filter row.
        if (curView!=null) {
            View filterRow = curView.findViewById(R.id.filter_abm_linear_layout);
            if (filterRow !=null) {
                filterRow.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onNavigationResult(Intent data) {
        // The result is set before finishing so the caller receives the navigation data.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean requiresSession() {
        return false;
    }
}
