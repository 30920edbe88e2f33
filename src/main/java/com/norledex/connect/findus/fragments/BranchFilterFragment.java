/*
 * Shows the find-us filter screen, with up to four sections of check boxes (branches, pavilions,
 * bank machines and languages), each with its own select-all box. Arguments built by createArgs
 * carry a BranchLocatorSearchFilter and an optional list of view ids to hide. onCreate reads those
 * arguments, and onViewCreated binds whichever sections the inflated layout contains, hides the
 * listed views and copies the filter into the boxes through populateFilter. The fragment handles
 * every box click itself so each select-all box stays in step with its group. The cancel and apply
 * buttons get BranchFilterClickListener instances, and a host Context that implements Listener is
 * kept until detach.
 */
package com.norledex.connect.findus.fragments;

import app.findus.BranchFilterClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.connect.R;
import com.norledex.ebanking.models.BranchLocatorSearchFilter;
import com.norledex.framework.fragments.BaseDialogFragment;

public class BranchFilterFragment extends BaseDialogFragment
        implements View.OnClickListener {

    /**
     * Branches check boxes
     */
    //Select all
    public CheckBox branchesSelectAllCheckBox;
    /**
     * Each box below stays null unless its section's container was found in onViewCreated, and the
     * matching ...Present flag records whether it was. This extended-hours box also gates the
     * whole of populateFilter.
     */
    public CheckBox branchExtendedHoursCheckBox;
    public CheckBox branchFreeParkingCheckBox;
    public CheckBox branchHandicapCheckBox;
    public CheckBox branchMortgageAdvisorCheckBox;
    public CheckBox branchWeekendHoursCheckBox;
    public CheckBox branchSundayHoursCheckBox;
    public CheckBox branchTeletypeCheckBox;
    public CheckBox branchWheelchairCheckBox;
    /**
     * Pavilions
     */
    //Select all
    public CheckBox pavilionsSelectAllCheckBox;
    /**
     * Pavilion boxes use ids without the filter_ prefix, and the member branch of onClick matches
     * these same ids.
     */
    public CheckBox pavilionBankAccountCheckBox;
    public CheckBox pavilionCreditCardCheckBox;
    public CheckBox pavilionInvestmentCheckBox;
    public CheckBox pavilionMortgageCheckBox;
    public CheckBox pavilionCardDispenserCheckBox;
    public CheckBox pavilionBorrowingCheckBox;
    public CheckBox pavilionMutualFundCheckBox;
    /**
     * ATMs/Bank machines
     */
    //Select all
    public CheckBox abmSelectAllCheckBox;
    /**
     * The bank machine boxes are the only ones null-checked one by one before use, both in
     * populateFilter and in the select-all branch of onClick.
     */
    public CheckBox abmAudioAccessCheckBox;
    public CheckBox abmDepositCheckBox;
    public CheckBox abmDriveThruCheckBox;
    public CheckBox abmWheelchairCheckBox;
    public CheckBox abmWithdrawUSCheckBox;

    /**
     * Languages
     */
    public CheckBox languageSelectAllCheckBox;
    /**
     * All ten language boxes are bound together and are all set at once by the language
     * select-all.
     */
    public CheckBox langEnglishCheckBox;
    public CheckBox langHindiCheckBox;
    public CheckBox langUrduCheckBox;
    public CheckBox langPunjabiCheckBox;
    public CheckBox langMandarinCheckBox;
    public CheckBox langArabicCheckBox;
    public CheckBox langTagalogCheckBox;
    public CheckBox langFrenchCheckBox;
    public CheckBox langFarsiCheckBox;
    public CheckBox langCantoneseCheckBox;

    /**
     * The filter being edited is taken from the arguments in onCreate and replaced on each
     * populateFilter call. It is null when no filter argument was given.
     */
    public BranchLocatorSearchFilter filter;
    /**
     * Each of these flags turns true only when its section's container exists in the inflated
     * view, and nothing sets it back to false. It guards every bulk access to that section's
     * boxes, so a layout without a section never touches its unbound boxes.
     */
    public boolean branchesPresent = false;
    public boolean pavilionsPresent = false;
    public boolean abmPresent = false;
    public boolean languagesPresent = false;

    // Listener object
    public Listener listener;

    /**
     * Argument key under which both createArgs overloads store the serialized filter and onCreate
     * reads it back.
     */
    public static final String BRANCH_FILTER = "BRANCH_FILTER";

    /**
     * Optional group of filter view ids to hide
     */
    public static final String BRANCH_FILTER_GROUP = "BRANCH_FILTER_GROUP";

    /**
     * Resource ids of views to set GONE after layout. It is null when the arguments had no
     * BRANCH_FILTER_GROUP, and then nothing is hidden.
     */
    public int[] filterGroup;

    /**
     * Stores only the filter, so onCreate reads a null filterGroup and no views are hidden.
     */
    public static Bundle createArgs(BranchLocatorSearchFilter filter) {
        Bundle args = new Bundle();
        args.putSerializable(BRANCH_FILTER, filter);
        return args;
    }

    /**
     * For example, passing {R.id.filter_abm_linear_layout} hides the bank machine section.
     * findViewById still returns GONE views, so that section is still bound and populated even
     * while out of view.
     */
    public static Bundle createArgs(BranchLocatorSearchFilter filter, int[] filterGroup) {
        Bundle args = new Bundle();
        args.putSerializable(BRANCH_FILTER, filter);
        args.putIntArray(BRANCH_FILTER_GROUP, filterGroup);
        return args;
    }

    /**
     * The listener is kept only when the host context implements Listener. Otherwise it stays
     * null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            this.listener = (Listener) context;
        }
    }

    /**
     * Changes only through showFragment and hideFragment, so other transactions or dismiss leave
     * it as it was.
     */
    public boolean fragmentShowing = false;


    @SuppressWarnings("Deprecation")
    @Deprecated
    public boolean isFragmentShowing() {
        return fragmentShowing;
    }

    @SuppressWarnings("Deprecation")
    @Deprecated
    public void hideFragment() {
        // commit only schedules the transaction, so the flag turns false at once while the
        // fragment is hidden later, when the transaction runs.
        getFragmentManager().beginTransaction().hide(BranchFilterFragment.this).commit();
        fragmentShowing = false;
    }

    /**
     * Returns the filter object as last set by onCreate or populateFilter. Box states are never
     * read back into it here, so user edits are not reflected in the returned object by this
     * method.
     */
    public BranchLocatorSearchFilter getFilter() {
        return filter;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments, filter and filterGroup both stay null. onViewCreated then skips
        // hiding and population.
        if (getArguments() != null) {
            this.filter = (BranchLocatorSearchFilter) getArguments().getSerializable(BRANCH_FILTER);
            this.filterGroup = getArguments().getIntArray(BRANCH_FILTER_GROUP);
        }
        setHasBackButton(true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The cancel button is optional in the layout. The apply button is looked up next and used
        // without a check, so it must be present.
        View cancelButton = view.findViewById(R.id.negative);
        if (cancelButton != null) {
            // Both buttons share BranchFilterClickListener, and the second constructor argument (0
            // here, 1 for apply) tells the two instances apart.
            cancelButton.setOnClickListener(new BranchFilterClickListener(this, 0));
        }
        view.findViewById(R.id.positive).setOnClickListener(new BranchFilterClickListener(this, 1));

        // hide the filter options passed in the group
        if (filterGroup != null) {
            // Hiding runs before the sections are bound. A hidden section's views are still found
            // below, so its boxes get listeners and values like visible ones.
            for (int filterResId : filterGroup) {
                view.findViewById(filterResId).setVisibility(View.GONE);
            }

        }

        // Each section is detected by its container. Its select-all box is looked up in the whole
        // view, while the member boxes are looked up inside the container.
        LinearLayout branches = view.findViewById(R.id.filter_branches_linear_layout);
        if (branches != null) {
            branchesPresent = true;
            //Select all
            branchesSelectAllCheckBox = view.findViewById(R.id.filter_branches_select_all);
            // Check Boxes
            branchExtendedHoursCheckBox = branches.findViewById(R.id.filter_branches_extended_hours);
            branchFreeParkingCheckBox = branches.findViewById(R.id.filter_branches_free_parking);
            branchHandicapCheckBox = branches.findViewById(R.id.filter_branches_handicap);
            branchMortgageAdvisorCheckBox = branches.findViewById(R.id.filter_branches_mortgage_advisor);
            branchWeekendHoursCheckBox = branches.findViewById(R.id.filter_branches_weekend_hours);
            branchSundayHoursCheckBox = branches.findViewById(R.id.filter_branches_sunday_hours);
            branchTeletypeCheckBox = branches.findViewById(R.id.filter_branches_teletype);
            branchWheelchairCheckBox = branches.findViewById(R.id.filter_branches_wheelchair);

            // Every box in the section, select-all included, routes its clicks to onClick, which
            // keeps the group and its select-all box consistent.
            branchesSelectAllCheckBox.setOnClickListener(this);
            branchExtendedHoursCheckBox.setOnClickListener(this);
            branchFreeParkingCheckBox.setOnClickListener(this);
            branchHandicapCheckBox.setOnClickListener(this);
            branchMortgageAdvisorCheckBox.setOnClickListener(this);
            branchWeekendHoursCheckBox.setOnClickListener(this);
            branchSundayHoursCheckBox.setOnClickListener(this);
            branchTeletypeCheckBox.setOnClickListener(this);
            branchWheelchairCheckBox.setOnClickListener(this);
        }

        // Same pattern as the branch section: the container decides whether the section exists and
        // sets pavilionsPresent.
        LinearLayout pavilions = view.findViewById(R.id.filter_pavilions_linear_layout);
        if (pavilions != null) {
            pavilionsPresent = true;
            //Select all
            pavilionsSelectAllCheckBox = view.findViewById(R.id.filter_pavilions_select_all);
            //Check Boxes
            pavilionBankAccountCheckBox = pavilions.findViewById(R.id.open_bank_account);
            pavilionCreditCardCheckBox = pavilions.findViewById(R.id.apply_credit_card);
            pavilionInvestmentCheckBox = pavilions.findViewById(R.id.open_investment_product);
            pavilionMortgageCheckBox = pavilions.findViewById(R.id.apply_mortgage);
            pavilionCardDispenserCheckBox = pavilions.findViewById(R.id.replace_bank_card);
            pavilionBorrowingCheckBox = pavilions.findViewById(R.id.apply_borrowing_product);
            pavilionMutualFundCheckBox = pavilions.findViewById(R.id.open_mutual_fund_account);

            pavilionsSelectAllCheckBox.setOnClickListener(this);
            pavilionBankAccountCheckBox.setOnClickListener(this);
            pavilionCreditCardCheckBox.setOnClickListener(this);
            pavilionInvestmentCheckBox.setOnClickListener(this);
            pavilionMortgageCheckBox.setOnClickListener(this);
            pavilionCardDispenserCheckBox.setOnClickListener(this);
            pavilionBorrowingCheckBox.setOnClickListener(this);
            pavilionMutualFundCheckBox.setOnClickListener(this);
        }

        // Bank machine section, bound the same way, with extra rules for two of its boxes below.
        LinearLayout atmsBankMachines = view.findViewById(R.id.filter_abm_linear_layout);
        if (atmsBankMachines != null) {
            abmPresent = true;
            //Select all
            abmSelectAllCheckBox = view.findViewById(R.id.filter_abm_select_all);
            // Check Boxes
            abmAudioAccessCheckBox = atmsBankMachines.findViewById(R.id.filter_abm_audio_access);
            abmDepositCheckBox = atmsBankMachines.findViewById(R.id.filter_abm_deposit);
            abmDriveThruCheckBox = atmsBankMachines.findViewById(R.id.filter_abm_drive_thru);
            abmWheelchairCheckBox = atmsBankMachines.findViewById(R.id.filter_abm_wheelchair);
            abmWithdrawUSCheckBox = atmsBankMachines.findViewById(R.id.filter_abm_withdraw_US);

            abmSelectAllCheckBox.setOnClickListener(this);
            abmAudioAccessCheckBox.setOnClickListener(this);
            abmDepositCheckBox.setOnClickListener(this);
            abmDriveThruCheckBox.setOnClickListener(this);
            abmWheelchairCheckBox.setOnClickListener(this);
            abmWithdrawUSCheckBox.setOnClickListener(this);

            // Hide Drivethru and Wheelchair for PCF
            if(BadStuff.isPCF()){
                // Only the drive-thru and wheelchair boxes are hidden. They stay bound and keep
                // this fragment as their click listener, so populateFilter and the select-all
                // still set their checked state while they are out of view.
                abmWheelchairCheckBox.setVisibility(View.GONE);
                abmDriveThruCheckBox.setVisibility(View.GONE);
                abmWheelchairCheckBox.setOnClickListener(this);
                abmDriveThruCheckBox.setOnClickListener(this);
            }

        }

        // Language section, bound the same way; its select-all covers all ten language boxes.
        LinearLayout languages = view.findViewById(R.id.filter_language_linear_layout);
        if (languages != null) {
            languagesPresent = true;
            //Select all
            languageSelectAllCheckBox = view.findViewById(R.id.filter_language_select_all);
            // Check Boxes
            langEnglishCheckBox = languages.findViewById(R.id.language_english);
            langHindiCheckBox = languages.findViewById(R.id.language_hindi);
            langUrduCheckBox = languages.findViewById(R.id.language_urdu);
            langPunjabiCheckBox = languages.findViewById(R.id.language_panjabi);
            langMandarinCheckBox = languages.findViewById(R.id.language_mandarin);
            langArabicCheckBox = languages.findViewById(R.id.language_arabic);
            langTagalogCheckBox = languages.findViewById(R.id.language_tagalog);
            langFrenchCheckBox = languages.findViewById(R.id.language_french);
            langFarsiCheckBox = languages.findViewById(R.id.language_farsi);
            langCantoneseCheckBox = languages.findViewById(R.id.language_cantonese);

            languageSelectAllCheckBox.setOnClickListener(this);
            langEnglishCheckBox.setOnClickListener(this);
            langHindiCheckBox.setOnClickListener(this);
            langUrduCheckBox.setOnClickListener(this);
            langPunjabiCheckBox.setOnClickListener(this);
            langMandarinCheckBox.setOnClickListener(this);
            langArabicCheckBox.setOnClickListener(this);
            langTagalogCheckBox.setOnClickListener(this);
            langFrenchCheckBox.setOnClickListener(this);
            langFarsiCheckBox.setOnClickListener(this);
            langCantoneseCheckBox.setOnClickListener(this);

        }

        // Population runs last, after every section is bound, because populateFilter reads the
        // Present flags and box fields set above.
        if (filter != null) {
            populateFilter(filter);
        }
    }

    @Override
    public String getTitle() {
        // The title comes from a fixed string resource and does not depend on the filter.
        return getString(R.string.systemaccess_findus_drawer);
    }

    /**
     * Stores the filter, then copies its flags into the boxes of each section that is present.
     * Select-all boxes are never set here, so a group restored fully checked still shows its
     * select-all unchecked.
     */
    public void populateFilter(BranchLocatorSearchFilter filter) {
        this.filter = filter;
        // When the branch section was not bound, this check fails and no section is populated; the
        // call then only stores the filter.
        if (branchExtendedHoursCheckBox != null) {
            if (branchesPresent) {
                branchExtendedHoursCheckBox.setChecked(filter.branchesExtendedHours);
                branchFreeParkingCheckBox.setChecked(filter.branchesFreeParking);
                branchHandicapCheckBox.setChecked(filter.branchesHandicap);
                branchMortgageAdvisorCheckBox.setChecked(filter.branchesMortgageAdvisor);
                branchWeekendHoursCheckBox.setChecked(filter.branchesWeekendHours);
                branchSundayHoursCheckBox.setChecked(filter.branchesSundayHours);
                branchTeletypeCheckBox.setChecked(filter.branchesTeletype);
                branchWheelchairCheckBox.setChecked(filter.branchesWheelchair);
            }
            // The filter field names are used exactly as the model declares them.
            if (pavilionsPresent) {
                pavilionBankAccountCheckBox.setChecked(filter.pavilionBankAccount);
                pavilionCreditCardCheckBox.setChecked(filter.pavilionCreditCard);
                pavilionInvestmentCheckBox.setChecked(filter.pavilionInvestement);
                pavilionMortgageCheckBox.setChecked(filter.pavilionMortgage);
                pavilionCardDispenserCheckBox.setChecked(filter.pavilionCardDespenser);
                pavilionBorrowingCheckBox.setChecked(filter.pavilionBorrowing);
                pavilionMutualFundCheckBox.setChecked(filter.pavilionMutual);
            }
            if (abmPresent) {
                // Each bank machine box is checked on its own before its flag is copied.
                if (abmAudioAccessCheckBox != null) {
                    abmAudioAccessCheckBox.setChecked(filter.abmAudioAccess);
                }
                if (abmDepositCheckBox != null) {
                    abmDepositCheckBox.setChecked(filter.abmDeposit);
                }
                if (abmDriveThruCheckBox != null) {
                    abmDriveThruCheckBox.setChecked(filter.abmDriveThru);
                }
                if (abmWheelchairCheckBox != null) {
                    abmWheelchairCheckBox.setChecked(filter.abmWheelchair);
                }
                if (abmWithdrawUSCheckBox != null) {
                    abmWithdrawUSCheckBox.setChecked(filter.abmWithdrawUS);
                }
            }
            // Copies the filter's language flags into the matching language boxes.
            if (languagesPresent) {
                langEnglishCheckBox.setChecked(filter.langEnglish);
                langHindiCheckBox.setChecked(filter.langHindi);
                langUrduCheckBox.setChecked(filter.langUrdu);
                langPunjabiCheckBox.setChecked(filter.langPunjabi);
                langMandarinCheckBox.setChecked(filter.langMandarin);
                langArabicCheckBox.setChecked(filter.langArabic);
                langTagalogCheckBox.setChecked(filter.langTagalog);
                langFrenchCheckBox.setChecked(filter.langFrench);
                langCantoneseCheckBox.setChecked(filter.langCantonese);
            }
        }
    }

    /**
     * Attaches the inflated layout directly into the container that the base class supplies,
     * because attachToRoot is true.
     */
    @Override
    public void getRootView(LayoutInflater inflater, final ViewGroup layout) {
        inflater.inflate(R.layout.fragment_findus_filter, layout, true);
    }

    @Override
    public void dismiss() {

        // isDialog comes from BaseDialogFragment. In dialog mode the normal dismiss runs;
        // otherwise the whole host activity is finished instead.
        if (isDialog) {
            super.dismiss();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Counterpart of hideFragment. The flag turns true as soon as the show transaction is
     * committed.
     */
    @SuppressWarnings("Deprecation")
    @Deprecated
    public void showFragment() {
        getFragmentManager().beginTransaction().show(BranchFilterFragment.this).commit();
        fragmentShowing = true;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        // Dispatches on view id, so each id must belong to only one group. Ids that match no
        // branch are ignored.
        int viewID = view.getId();

        if (viewID == R.id.filter_branches_select_all) {
            // The click has already toggled the box, so isChecked is its new state. For example,
            // ticking the branch select-all gives true, and all eight branch boxes are checked.
            // setChecked does not fire OnClickListener, so those changes do not reach the member
            // branch below and do not uncheck select-all again.
            boolean check = ((CheckBox) view).isChecked();
            if (branchesPresent) {
                branchExtendedHoursCheckBox.setChecked(check);
                branchFreeParkingCheckBox.setChecked(check);
                branchHandicapCheckBox.setChecked(check);
                branchMortgageAdvisorCheckBox.setChecked(check);
                branchWeekendHoursCheckBox.setChecked(check);
                branchSundayHoursCheckBox.setChecked(check);
                branchTeletypeCheckBox.setChecked(check);
                branchWheelchairCheckBox.setChecked(check);
            }
        } else if (viewID == R.id.filter_pavilions_select_all) {
            // Same rule for the seven pavilion boxes: each one takes the select-all's new state.
            boolean check = ((CheckBox) view).isChecked();
            if (pavilionsPresent) {
                pavilionBankAccountCheckBox.setChecked(check);
                pavilionCreditCardCheckBox.setChecked(check);
                pavilionInvestmentCheckBox.setChecked(check);
                pavilionMortgageCheckBox.setChecked(check);
                pavilionCardDispenserCheckBox.setChecked(check);
                pavilionBorrowingCheckBox.setChecked(check);
                pavilionMutualFundCheckBox.setChecked(check);
            }
        } else if (viewID == R.id.filter_language_select_all) {
            // Language select-all sets all ten language boxes, Farsi included, to its new state.
            boolean check = ((CheckBox) view).isChecked();
            if (languagesPresent) {
                langEnglishCheckBox.setChecked(check);
                langHindiCheckBox.setChecked(check);
                langUrduCheckBox.setChecked(check);
                langPunjabiCheckBox.setChecked(check);
                langMandarinCheckBox.setChecked(check);
                langArabicCheckBox.setChecked(check);
                langTagalogCheckBox.setChecked(check);
                langFrenchCheckBox.setChecked(check);
                langCantoneseCheckBox.setChecked(check);
                langFarsiCheckBox.setChecked(check);
            }
        } else if (viewID == R.id.filter_abm_select_all) {
            // Bank machine select-all skips any box that is null, so hidden but bound boxes are
            // still set.
            boolean check = ((CheckBox) view).isChecked();
            if (abmPresent) {
                if (abmAudioAccessCheckBox != null) {
                    abmAudioAccessCheckBox.setChecked(check);
                }
                if (abmDepositCheckBox != null) {
                    abmDepositCheckBox.setChecked(check);
                }
                if (abmDriveThruCheckBox != null) {
                    abmDriveThruCheckBox.setChecked(check);
                }
                if (abmWheelchairCheckBox != null) {
                    abmWheelchairCheckBox.setChecked(check);
                }
                if (abmWithdrawUSCheckBox != null) {
                    abmWithdrawUSCheckBox.setChecked(check);
                }
            }
        } else if (viewID == R.id.filter_branches_extended_hours || viewID == R.id.filter_branches_free_parking ||
                viewID == R.id.filter_branches_handicap || viewID == R.id.filter_branches_mortgage_advisor ||
                viewID == R.id.filter_branches_weekend_hours || viewID == R.id.filter_branches_sunday_hours ||
                viewID == R.id.filter_branches_teletype || viewID == R.id.filter_branches_wheelchair) {
            // Any single member click unchecks the group's select-all, even when it checks the
            // last box. For example, with seven of eight branch boxes checked, ticking the eighth
            // leaves select-all unchecked. The select-all box is surely bound here, since members
            // only get this listener when their section is bound.
            branchesSelectAllCheckBox.setChecked(false);
        } else if (viewID == R.id.open_bank_account || viewID == R.id.apply_credit_card ||
                viewID == R.id.open_investment_product || viewID == R.id.apply_mortgage ||
                viewID == R.id.replace_bank_card ||viewID == R.id.apply_borrowing_product ||
                viewID == R.id.open_mutual_fund_account) {
            // Same rule for pavilion members.
            pavilionsSelectAllCheckBox.setChecked(false);
        } else if (viewID == R.id.filter_abm_audio_access || viewID == R.id.filter_abm_deposit ||
                viewID == R.id.filter_abm_drive_thru || viewID == R.id.filter_abm_wheelchair ||
                viewID == R.id.filter_abm_withdraw_US) {
            // Same rule for bank machine members.
            abmSelectAllCheckBox.setChecked(false);
        } else if (viewID == R.id.language_english || viewID == R.id.language_hindi ||
                viewID == R.id.language_urdu || viewID == R.id.language_panjabi ||
                viewID == R.id.language_mandarin || viewID == R.id.language_arabic ||
                viewID == R.id.language_tagalog || viewID == R.id.language_french ||
                viewID == R.id.language_farsi || viewID == R.id.language_cantonese) {
            // Same rule for language members.
            languageSelectAllCheckBox.setChecked(false);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the reference to the host taken in onAttach so the fragment does not keep the
        // detached context.
        this.listener = null;
    }

    /**
     * Callbacks the host context implements to learn that filters were applied, that filtering was
     * cancelled, or that the filter screen was shown.
     */
    public interface Listener {
        void onFiltersApplied(BranchLocatorSearchFilter filter);

        void onFiltersCancelled();

        void onFilterFragmentShown();
    }

}
