package com.norledex.connect.findus;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.shared.connect.findus.data.search.BranchSearchQuery;
import app.shared.framework.activities.config.ActivityConfig;
import app.shared.framework.activities.config.ExtendedActivityConfig;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.connect.R;
import com.norledex.connect.findus.controllers.BranchesRequestController;
import com.norledex.connect.findus.fragments.BranchDetailsAdvisorListFragment;
import com.norledex.connect.findus.fragments.BranchDetailsFragment;
import com.norledex.connect.findus.fragments.BranchFilterFragment;
import com.norledex.connect.findus.fragments.BranchLocationsListFragment;
import com.norledex.connect.findus.fragments.BranchMapFragment;
import com.norledex.connect.findus.holders.SearchInputViewHolder;
import com.norledex.connect.findus.tools.FindUsPanelStateHelper;
import com.norledex.connect.findus.tools.FindUsPanelStateLargeHelper;
import com.norledex.connect.findus.tools.FindUsPanelStateManipulator;
import com.norledex.connect.findus.tools.FindUsPanelStateSmallHelper;
import com.norledex.connect.integration.CONNECT;
import com.norledex.framework.interfaces.OnlineSalesAppointmentBookingListener;
import com.norledex.ebanking.helpers.BranchLocationsRequestHelper;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.ebanking.models.BranchLocationsResponse;
import com.norledex.ebanking.models.BranchLocatorSearchFilter;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.ui.views.CustomSearchViewListener;
import com.norledex.tools.basic.DisplayUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Branch finder: a map of the branches around the user or a searched place (the main panel), the
 * list of the same branches (side A) and the search filters (side B). Branches are fetched a page at
 * a time for the current search and filter; choosing one opens its details.
 */
public class FindUsActivity extends ParityActivity implements BranchLocationsRequestHelper.Callback,
        BranchFilterFragment.Listener, BranchMapFragment.Listener, BranchDetailsFragment.Listener,
        CustomSearchViewListener, BranchesRequestController.Host, OnlineSalesAppointmentBookingListener {

    public BranchLocatorSearchFilter searchFilter;
    public SearchInputViewHolder searchHeader;
    public BranchLocation selectedBranchLocation;
    public final LocationHelper locationHelper = new LocationHelper();
    public FragmentNavigator fragmentNavigator;

    public BranchMapFragment mapFragment;
    public BranchLocationsListFragment listFragment;
    public BranchFilterFragment searchFragment;
    public FindUsPanelStateManipulator panelStateManipulator;

    public BranchLocationsRequestHelper requestHelper;
    public BranchSearchQuery currentQuery;
    public final ArrayList<BranchLocation> branchLocations = new ArrayList<>();
    public int totalPages;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_findus;
    }

    @Override
    public ActivityConfig createActivityConfig() {
        return new ExtendedActivityConfig();
    }

    @Override
    public boolean requiresSession() {
        return false;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        initSearchFilter();

        searchHeader = new SearchInputViewHolder(findViewById(android.R.id.content));
        searchHeader.setup(this);
        searchHeader.setSearchViewListener(this);

        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), R.id.page_container);
        requestHelper = (BranchLocationsRequestHelper) getRequestHelpers().registerHelper(BranchLocationsRequestHelper.class);
        requestHelper.attachCallback(this);

        setupFragments();
        setupFilters();
    }

    public void initSearchFilter() {
        searchFilter = new BranchLocatorSearchFilter();
    }

    @Override
    public BranchLocatorSearchFilter getFilter() {
        return searchFilter;
    }

    /**
     * Adds the map, list and filter panels once, then lets the panel helper of the layout size
     * (one panel at a time on phones, the list beside the map on larger screens) show the first.
     */
    public void setupFragments() {
        FragmentManager fm = getSupportFragmentManager();
        mapFragment = (BranchMapFragment) fm.findFragmentByTag("FIND_US_MAP");
        listFragment = (BranchLocationsListFragment) fm.findFragmentByTag("FIND_US_LIST");
        searchFragment = (BranchFilterFragment) fm.findFragmentByTag("FIND_US_FILTER");
        if (mapFragment == null) {
            mapFragment = new BranchMapFragment();
            listFragment = new BranchLocationsListFragment();
            searchFragment = new BranchFilterFragment();
            fm.beginTransaction()
              .add(R.id.page_container, mapFragment, "FIND_US_MAP")
              .add(R.id.page_container, listFragment, "FIND_US_LIST")
              .add(R.id.page_container, searchFragment, "FIND_US_FILTER")
              .commitNow();
        }

        FindUsPanelStateHelper helper;
        if (DisplayUtils.isPhoneLayout(this)) {
            FindUsPanelStateSmallHelper small = new FindUsPanelStateSmallHelper(fm);
            helper = small;
            setPanels(helper);
            small.initialize();
        } else {
            FindUsPanelStateLargeHelper large = new FindUsPanelStateLargeHelper(fm);
            helper = large;
            setPanels(helper);
            large.initialize();
        }
        panelStateManipulator = new FindUsPanelStateManipulator(this);
        panelStateManipulator.setHelper(helper);
        panelStateManipulator.showStart();
    }

    private void setPanels(FindUsPanelStateHelper helper) {
        helper.setMainFragment(mapFragment);
        helper.setSideAFragment(listFragment);
        helper.setSideBFragment(searchFragment);
    }

    /**
     * Shows the filter tab as the screen's configuration asks; the button bar shows and hides with the panels
     * (FindUsPanelStateManipulator).
     */
    public void setupFilters() {
        ExtendedActivityConfig config = (ExtendedActivityConfig) getActivityConfig();
        View filterTab = findViewById(R.id.tab_filter);
        if (filterTab != null) {
            filterTab.setVisibility(config.filterVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fetches the first page of branches around location for the current filter; the list asks
     * for the next pages through the same controller as it scrolls.
     */
    public void searchBranches(Location location) {
        branchLocations.clear();
        BranchesRequestController.get(getSupportFragmentManager()).fetchBranchResults(location, true);
    }

    @Override
    public void fetchBranches(BranchSearchQuery query) {
        currentQuery = query;
        LatLng latLng = query.location != null
                ? new LatLng(query.location.getLatitude(), query.location.getLongitude()) : null;
        requestHelper.fetchBranchLocations(query.page, latLng, query.filter);
    }

    @Override
    public void handleFetchBranchLocationsSuccess(BranchLocationsResponse branchLocationsResponse) {
        totalPages = branchLocationsResponse.getTotalPages();
        BranchesRequestController.get(getSupportFragmentManager()).onPageLoaded(currentQuery.page, totalPages);
        ArrayList<BranchLocation> branches = branchLocationsResponse.getBranchLocations() != null
                ? branchLocationsResponse.getBranchLocations() : new ArrayList<>();
        onBranchesLoaded(currentQuery, branches);
    }

    @Override
    public void handleFetchBranchLocationsFailure(Response response) {
        listFragment.hideLoadingMore();
        listFragment.handleListFailure();
    }

    /**
     * Shows the branches of one loaded page: the first page replaces what was shown, later pages
     * are added after it.
     */
    public void onBranchesLoaded(BranchSearchQuery filter, ArrayList<BranchLocation> branches) {
        if (filter == null || filter.isFirstPage()) {
            branchLocations.clear();
        }
        branchLocations.addAll(branches);
        listFragment.hideLoadingMore();
        listFragment.refresh(branchLocations);
        if (filter == null || filter.isFirstPage()) {
            listFragment.handleListSuccess();
        } else {
            listFragment.handleMoreListSuccess();
        }
        mapFragment.setBranchLocation(branchLocations);
    }

    /**
     * Opens the details of the selected branch.
     */
    public void showBranchDetails() {
        fragmentNavigator.showFragment(BranchDetailsFragment.class,
                BranchDetailsFragment.createArgs(selectedBranchLocation, locationHelper.currentLocation));
    }

    @Override
    public void onBackPressed() {
        // A page opened over the panels (FragmentNavigator) is closed first.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0
                && panelStateManipulator != null && panelStateManipulator.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    // region OnlineSalesAppointmentBookingListener

    /**
     * The branch details' booking buttons (BranchDetailsFragment hands them to its activity): the online-banking page
     * of the rules' URL.
     */
    @Override
    public void bookAMeetingClicked(String url, Boolean trackingEnabled) {
        CONNECT.getTracking().getFindUsAnalytics().trackFindUsBookMeetingAction();
        launchWebsite(url, false);
    }

    @Override
    public void cancelMeetingClicked(String url, Boolean trackingEnabled) {
        launchWebsite(url, false);
    }

    // endregion

    // region BranchFilterFragment.Listener

    @Override
    public void onFiltersApplied(BranchLocatorSearchFilter filter) {
        searchFilter = filter;
        CONNECT.getTracking().getFindUsAnalytics().trackFindUsBranchFilteredAction();
        panelStateManipulator.showBranches();
        searchBranches(locationHelper.currentLocation);
    }

    @Override
    public void onFiltersCancelled() {
        panelStateManipulator.showBranches();
    }

    @Override
    public void onFilterFragmentShown() {
        searchFragment.populateFilter(searchFilter);
    }

    // endregion

    // region BranchMapFragment.Listener / BranchDetailsFragment.Listener

    @Nullable
    @Override
    public BranchLocation getCurrentBranch() {
        return selectedBranchLocation;
    }

    @Override
    public void setCurrentBranch(@Nullable BranchLocation currentBranch) {
        selectedBranchLocation = currentBranch;
    }

    @Override
    public void launchCurrentBranch() {
        if (selectedBranchLocation != null) {
            showBranchDetails();
        }
    }

    @Override
    public void centerOnCurrentBranch() {
        if (selectedBranchLocation != null) {
            panelStateManipulator.showMap();
            mapFragment.showMarkerInfoForLocation(selectedBranchLocation);
        }
    }

    @Override
    public void onMapReady() {
    }

    @Override
    public void onLocationChanged(@Nullable Location location) {
        locationHelper.currentLocation = location;
        if (location != null && branchLocations.isEmpty()) {
            searchBranches(location);
        }
    }

    @Override
    public Location getCurrentLocation() {
        return locationHelper.currentLocation;
    }

    @Override
    public void launchAdvisorList(@NonNull Bundle bundle) {
        fragmentNavigator.showFragment(BranchDetailsAdvisorListFragment.class, bundle);
    }

    // endregion

    // region CustomSearchViewListener

    @Override
    public void onActionCancel() {
        searchFilter.searchQuery = "";
    }

    @Override
    public void onActionDone(String action) {
        searchFilter.searchQuery = action;
        searchHeader.clearSearchViewFocus();
        searchBranches(locationHelper.currentLocation);
    }

    @Override
    public void onFocusChanged(boolean focused) {
    }

    @Override
    public void onTextChanged(String text) {
    }

    // endregion

    /**
     * The user's last known location, as the map reports it.
     */
    public static class LocationHelper {
        public Location currentLocation;
    }

    /**
     * Opens a page of the screen over its panels, on the back stack so back returns to them.
     */
    public static class FragmentNavigator {
        public final FragmentManager fragmentManager;
        public final int containerId;

        public FragmentNavigator(FragmentManager fragmentManager, int containerId) {
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        public void showFragment(Class<? extends Fragment> fragmentClass, Bundle args) {
            fragmentManager.beginTransaction()
                           .add(containerId, fragmentClass, args, fragmentClass.getName())
                           .addToBackStack(fragmentClass.getName())
                           .commit();
        }
    }
}
