/*
 * Holds branch-locator search criteria as public boolean flags, plus query text and a page size,
 * and turns the flags into "category-_-VALUE" filter strings. filterStrings is the entry point: it
 * reads the configured brand name, uses the has*Filters checks to pick one location-type entry,
 * then calls the add*Filters helpers to append per-flag entries. Language entries come last and
 * are added for any brand. hasFilters reports whether any flag is set, across every group and
 * whatever the brand.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.SERVICES;

import java.io.Serializable;
import java.util.ArrayList;

public class BranchLocatorSearchFilter implements Serializable {

    public String searchQuery = "";

    public boolean pcfOrder = false;

    // Branches
    public boolean branchesExtendedHours = false;
    public boolean branchesFreeParking = false;
    public boolean branchesHandicap = false;
    public boolean branchesMortgageAdvisor = false;
    public boolean branchesWeekendHours = false;
    public boolean branchesSundayHours = false;
    public boolean branchesTeletype = false;
    public boolean branchesWheelchair = false;
    public boolean locationBranchOnly = false;

    // PCF
    public boolean pavilionCardDespenser = false;
    public boolean pavilionBankAccount = false;
    public boolean pavilionCreditCard = false;
    public boolean pavilionMortgage = false;
    public boolean pavilionInvestement = false;
    public boolean pavilionBorrowing = false;
    public boolean pavilionMutual = false;

    // ABM
    public boolean abmAudioAccess = false;
    public boolean abmDeposit = false;
    public boolean abmDriveThru = false;
    public boolean abmWheelchair = false;
    public boolean abmWithdrawUS = false;

    // Languages
    public boolean langEnglish = false;
    public boolean langHindi = false;
    public boolean langUrdu = false;
    public boolean langPunjabi = false;
    public boolean langMandarin = false;
    public boolean langArabic = false;
    public boolean langTagalog = false;
    public boolean langFrench = false;
    public boolean langFarsi = false;
    public boolean langCantonese = false;

    public int pageSize = 10;

    /**
     * Appends to the caller's list rather than returning a new one. The order is fixed by the if
     * chain, not by field order: audio access, US withdrawal, deposit, drive-thru, then
     * wheelchair.
     */
    public final void addAbmFilters(ArrayList<String> filters) {
        if (abmAudioAccess) {
            filters.add("abmFilter-_-ABM_ACCESS");
        }
        if (abmWithdrawUS) {
            filters.add("abmFilter-_-ABM_WITHDRAW_US_DOLLAR");
        }
        if (abmDeposit) {
            filters.add("abmFilter-_-ABM_DEPOSIT");
        }
        if (abmDriveThru) {
            filters.add("abmFilter-_-DRIVE_THRU");
        }
        if (abmWheelchair) {
            filters.add("abmFilter-_-ABM_WHEELCHAIR_ACCESS");
        }
    }

    /**
     * Appends one entry per set branch flag. locationBranchOnly adds no entry here: it only
     * counts in hasBranchFilters, where filterStrings picks the one location-type entry.
     */
    public final void addBranchFilters(ArrayList<String> filters) {
        if (branchesExtendedHours) {
            filters.add("branchFilter-_-HAS_EXTENDED_HOURS");
        }
        if (branchesFreeParking) {
            filters.add("branchFilter-_-FREE_PARKING");
        }
        if (branchesHandicap) {
            filters.add("branchFilter-_-HANDI_PARK");
        }
        if (branchesMortgageAdvisor) {
            filters.add("branchFilter-_-HAS_MORTGAGE_ADVISOR");
        }
        if (branchesWeekendHours) {
            filters.add("branchFilter-_-WEEKEND_HOURS");
        }
        if (branchesSundayHours) {
            filters.add("branchFilter-_-SUNDAY_HOURS");
        }
        if (branchesTeletype) {
            filters.add("branchFilter-_-PHONE_DEAF");
        }
        if (branchesWheelchair) {
            filters.add("branchFilter-_-WHEELCHAIR_ACCESS");
        }
    }

    /**
     * Appends one pavilion entry per set flag, in field order, to the caller's list. filterStrings
     * calls it only when the brand name matches "pcf".
     */
    public final void addPavilionFilters(ArrayList<String> filters) {
        if (pavilionCardDespenser) {
            filters.add("pavilionFilter-_-PAVILION_CARD_DISPENSER");
        }
        if (pavilionBankAccount) {
            filters.add("pavilionFilter-_-PAVILION_BANK_ACCOUNT");
        }
        if (pavilionCreditCard) {
            filters.add("pavilionFilter-_-PAVILION_CREDIT_CARD");
        }
        if (pavilionMortgage) {
            filters.add("pavilionFilter-_-PAVILION_MORTGAGE");
        }
        if (pavilionInvestement) {
            filters.add("pavilionFilter-_-PAVILION_INVESTMENT_PRODUCT");
        }
        if (pavilionBorrowing) {
            filters.add("pavilionFilter-_-PAVILION_BORROWING_PRODUCT");
        }
        if (pavilionMutual) {
            filters.add("pavilionFilter-_-PAVILION_MUTUAL_FUND");
        }
    }

    public final boolean hasAbmFilters() {
        return abmAudioAccess || abmDeposit || abmDriveThru || abmWheelchair || abmWithdrawUS;
    }

    /**
     * Including locationBranchOnly means that flag alone selects the "Branch" location-type entry
     * in filterStrings. In that case addBranchFilters then appends nothing, so the result is just
     * ["locationTypeFilter-_-Branch"] plus any language entries.
     */
    public final boolean hasBranchFilters() {
        return branchesExtendedHours || branchesFreeParking || branchesHandicap ||
                branchesMortgageAdvisor ||
                branchesSundayHours || branchesTeletype || branchesWeekendHours ||
                branchesWheelchair || locationBranchOnly;
    }

    public final boolean hasPavilionFilters() {
        return pavilionCardDespenser || pavilionBankAccount || pavilionCreditCard || pavilionMortgage
                || pavilionInvestement || pavilionBorrowing || pavilionMutual;
    }

    /**
     * Builds a new list on each call. For example, with the "cibc" brand and only
     * branchesFreeParking, abmDeposit and langFrench set, the result is
     * ["locationTypeFilter-_-BranchABM", "branchFilter-_-FREE_PARKING", "abmFilter-_-ABM_DEPOSIT",
     * "languageFilter-_-FRE"].
     */
    public ArrayList<String> filterStrings() {
        ArrayList<String> filters = new ArrayList<>();

        // The brand name is compared case-insensitively. If it matches neither brand string, no
        // location-type or group entries are added, and the list holds only language entries, so
        // it can be empty.
        if(SERVICES.getConfig().getBrandName().equalsIgnoreCase("cibc")) {
            // The combined test has to come first: each single-group test below would also be true
            // when both groups are set, and would then drop the other group's entries.
            if (hasBranchFilters() && hasAbmFilters()) {
                filters.add("locationTypeFilter-_-BranchABM");
                addBranchFilters(filters);
                addAbmFilters(filters);
            } else if (hasBranchFilters()) {
                filters.add("locationTypeFilter-_-Branch");
                addBranchFilters(filters);
            } else if (hasAbmFilters()) {
                filters.add("locationTypeFilter-_-ABM");
                addAbmFilters(filters);
            } else {
                // With no group flags set, the combined location-type entry is still added. So for
                // this brand the list always starts with exactly one location-type entry.
                filters.add("locationTypeFilter-_-BranchABM");
            }
        } else if(SERVICES.getConfig().getBrandName().equalsIgnoreCase("pcf")) {
            if (hasPavilionFilters() && hasAbmFilters()) {
                filters.add("locationTypeFilter-_-PavilionABM");
                addPavilionFilters(filters);
                addAbmFilters(filters);
            } else if (hasPavilionFilters()) {
                filters.add("locationTypeFilter-_-Pavilion");
                addPavilionFilters(filters);
            } else if (hasAbmFilters()) {
                filters.add("locationTypeFilter-_-ABM");
                addAbmFilters(filters);
            } else {
                filters.add("locationTypeFilter-_-PavilionABM");
            }
        }

        // Languages are appended after the location and group entries, in this fixed order,
        // whichever branch above ran.
        if (langEnglish) {
            filters.add("languageFilter-_-ENG");
        }
        if (langHindi) {
            filters.add("languageFilter-_-HIN");
        }
        if (langUrdu) {
            filters.add("languageFilter-_-URD");
        }
        if (langPunjabi) {
            filters.add("languageFilter-_-PAN");
        }
        if (langMandarin) {
            filters.add("languageFilter-_-CHI");
        }
        if (langArabic) {
            filters.add("languageFilter-_-ARA");
        }
        if (langTagalog) {
            filters.add("languageFilter-_-TGL");
        }
        if (langFrench) {
            filters.add("languageFilter-_-FRE");
        }
        if (langFarsi) {
            filters.add("languageFilter-_-FAR");
        }
        if (langCantonese) {
            filters.add("languageFilter-_-ZHO");
        }

        return filters;
    }

    /**
     * Checks every group, whatever the brand, so it can disagree with filterStrings. For example,
     * with the "pcf" brand and only branchesFreeParking set, this returns true, while
     * filterStrings yields only ["locationTypeFilter-_-PavilionABM"].
     */
    public boolean hasFilters() {
        return hasBranchFilters() || hasPavilionFilters() || hasAbmFilters()
                || langEnglish || langHindi || langUrdu || langPunjabi || langMandarin
                || langArabic || langTagalog || langFrench || langFarsi || langCantonese;
    }
}
