/*
 * Carries one search reply: matching branch locations, candidate places for an ambiguous query,
 * and the total page count.
 */
package com.norledex.ebanking.models;

import java.util.ArrayList;

public class BranchLocationsResponse {

    /**
     * Both lists are declared without an element type, so the getters hand them out as typed lists
     * with no runtime check of their contents.
     */
    public ArrayList branchLocations;
    public ArrayList branchLocationCandidates;
    public int totalPages;

    public ArrayList<BranchLocationCandidate> getBranchLocationCandidates() {
        return branchLocationCandidates;
    }

    public ArrayList<BranchLocation> getBranchLocations() {
        return branchLocations;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setBranchLocationCandidates(ArrayList<BranchLocationCandidate> branchLocationCandidates) {
        this.branchLocationCandidates = branchLocationCandidates;
    }

    public void setBranchLocations(ArrayList<BranchLocation> branchLocations) {
        this.branchLocations = branchLocations;
    }

    public void setTotalPages(int value) {
        this.totalPages = value;
    }
}
