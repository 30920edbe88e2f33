package com.norledex.connect.findus.controllers;

import android.location.Location;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.shared.connect.findus.data.search.BranchSearchQuery;

import com.norledex.ebanking.models.BranchLocatorSearchFilter;

/**
 * Headless fragment that keeps the paging state of the branch search across the list and its
 * host: which page was asked for last, whether more pages follow and whether a next page is being
 * fetched. The host screen runs the requests.
 */
public class BranchesRequestController extends Fragment {

    public static final String TAG = "BranchesRequestController";

    /**
     * Implemented by the screen that hosts the branch search.
     */
    public interface Host {
        BranchLocatorSearchFilter getFilter();

        void fetchBranches(BranchSearchQuery query);
    }

    public static class RequestState {
        public int page;
        public int totalPages;
        public boolean hasMorePages;
        public boolean isFetchMoreStarted;
    }

    private final RequestState state = new RequestState();
    private Location location;

    public BranchesRequestController() {
        setRetainInstance(true);
    }

    /**
     * The controller of this fragment manager, added on first use.
     */
    public static BranchesRequestController get(FragmentManager fm) {
        BranchesRequestController controller = (BranchesRequestController) fm.findFragmentByTag(TAG);
        if (controller == null) {
            controller = new BranchesRequestController();
            fm.beginTransaction().add(controller, TAG).commitNow();
        }
        return controller;
    }

    public RequestState getState() {
        return state;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Asks the host for the first page around location when newSearch is set, else for the page
     * after the last one.
     */
    public void fetchBranchResults(Location location, boolean newSearch) {
        this.location = location;
        int page = newSearch ? 1 : state.page + 1;
        Host host = (Host) requireActivity();
        host.fetchBranches(new BranchSearchQuery(page, location, host.getFilter()));
    }

    /**
     * Records a loaded page; more pages follow while it is not the last.
     */
    public void onPageLoaded(int page, int totalPages) {
        state.page = page;
        state.totalPages = totalPages;
        state.hasMorePages = page < totalPages;
        state.isFetchMoreStarted = false;
    }
}
