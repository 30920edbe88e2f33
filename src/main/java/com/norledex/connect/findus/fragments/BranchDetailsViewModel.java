package com.norledex.connect.findus.fragments;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the expanded state of the branch hours list across configuration changes.
 */
public class BranchDetailsViewModel extends ViewModel {

    public Parcelable branchHoursListSaveState;

    public Parcelable getBranchHoursListSaveState() {
        return branchHoursListSaveState;
    }

    public void setBranchHoursListSaveState(Parcelable branchHoursListSaveState) {
        this.branchHoursListSaveState = branchHoursListSaveState;
    }
}
