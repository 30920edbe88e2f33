/*
 * Shows branch locations in a list with a loading footer under the rows. onViewCreated builds the
 * footer, adapter and click handling, and picks up any saved scroll state. After the first load,
 * handleListSuccess reads the request state from BranchesRequestController, attaches the scroll
 * listener and restores the saved position. handleMoreListSuccess posts a ListenerRunnable,
 * refresh swaps in new data, and handleListFailure detaches the listener and hides the footer.
 */
package com.norledex.connect.findus.fragments;

import app.findus.BranchListScrollListener;
import app.replacecard.ListenerRunnable;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.connect.R;
import com.norledex.connect.findus.adapters.BranchesListAdapter;
import com.norledex.connect.findus.controllers.BranchesRequestController;
import com.norledex.ebanking.models.BranchLocation;

import java.util.ArrayList;

public class BranchLocationsListFragment extends Fragment {
    public ListView branchListView;
    public BranchesListAdapter adapter;
    public ViewGroup loadingFooter;
    public View loadingMoreView;
    /**
     * Saved list state waiting to be applied. It is set from the bundle and cleared once the first
     * successful load restores it.
     */
    public Parcelable scrollPosition;
    /**
     * Reloaded from the controller on each success, and refresh clears its isFetchMoreStarted
     * flag.
     */
    public BranchesRequestController.RequestState requestState;
    public final BranchListScrollListener scrollListener = new BranchListScrollListener(this);

    public ListView getBranchListView(){
        return this.branchListView;
    }

    public void handleListFailure(){
        // After a failure, scroll events no longer reach the scroll listener until the next
        // success attaches it again.
        branchListView.setOnScrollListener(null);
        hideLoadingMore();
    }

    public void handleListSuccess(){
        FragmentManager fm = getActivity().getSupportFragmentManager();
        BranchesRequestController requestController = BranchesRequestController.get(fm);
        requestState = requestController.getState();
        branchListView.setOnScrollListener(scrollListener);
        showLoadingMore();
        // The position is restored only after data has loaded, so it lands on a filled list.
        // Clearing it means it is applied once.
        if (scrollPosition != null) {
            branchListView.onRestoreInstanceState(scrollPosition);
            scrollPosition = null;
        }
    }

    public void handleMoreListSuccess(){
        FragmentManager fm = getActivity().getSupportFragmentManager();
        BranchesRequestController requestController = BranchesRequestController.get(fm);
        requestState = requestController.getState();
        // Runs the ListenerRunnable on the list's thread 600 ms after the call.
        branchListView.postDelayed(new ListenerRunnable(this, 14), 600);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_findus_branchlist, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Only the footer's first child is hidden or shown, so the footer view itself stays
        // attached to the list.
        loadingFooter = (ViewGroup) inflater.inflate(R.layout.stub_loading_progress, null, false);
        loadingMoreView = loadingFooter.getChildAt(0);
        TextView loadingText = loadingFooter.findViewById(R.id.loading_text);
        loadingText.setText(getString(R.string.findus_branchlist_message_loading));
        adapter = new BranchesListAdapter(new ArrayList<>());
        branchListView = (ListView) view.findViewById(R.id.branch_list);
        // Passing false makes the footer row not selectable. The footer is added before
        // setAdapter, which older ListView versions require.
        branchListView.addFooterView(loadingFooter, null, false);
        branchListView.setAdapter(adapter);
        // A chosen branch opens its details.
        branchListView.setOnItemClickListener((parent, row, position, id) -> {
            // The host activity must implement BranchMapFragment.Listener, otherwise this cast
            // throws ClassCastException.
            BranchMapFragment.Listener listener = (BranchMapFragment.Listener) getActivity();
            listener.setCurrentBranch(adapter.getItem(position));
            listener.launchCurrentBranch();
        });

        if (savedInstanceState != null) {
            scrollPosition = savedInstanceState.getParcelable("SAVE_SCROLL_POSITION");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A position that has not yet been restored is kept in preference to the live list state,
        // so it survives a second save before loading finishes. branchListView is null if no view
        // was created.
        Parcelable state = scrollPosition != null ? scrollPosition
                : branchListView != null ? branchListView.onSaveInstanceState() : null;
        if (state != null) {
            outState.putParcelable("SAVE_SCROLL_POSITION", state);
        }
    }

    public void refresh(ArrayList<BranchLocation> branchLocations) {
        adapter.refreshAdapter(branchLocations);
        if (requestState != null) {
            requestState.isFetchMoreStarted = false;
        }
    }

    public void hideLoadingMore() {
        // The null check covers calls made before onViewCreated has run.
        if (loadingMoreView != null) {
            loadingMoreView.setVisibility(View.GONE);
        }
    }

    public void showLoadingMore() {
        if (loadingMoreView != null) {
            loadingMoreView.setVisibility(View.VISIBLE);
        }
    }

}
