/*
 * Handles cancel and apply clicks on the branch filter screen, selected by clickType (0 cancels,
 * any other value applies). Apply copies the check boxes' states into the fragment's filter object
 * section by section, then hands that filter back either to the fragment's listener or, when there
 * is none, as an activity result that also closes the host activity. The filter is changed in
 * place, so any code holding the same object sees the new values. Cancel returns no filter.
 */
package app.findus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norledex.connect.findus.fragments.BranchFilterFragment;
import com.norledex.connect.integration.CONNECT;

public final class BranchFilterClickListener implements View.OnClickListener {

    public final int clickType;
    public final BranchFilterFragment fragment;

    public BranchFilterClickListener(BranchFilterFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent returnIntent;
        switch (clickType) {
            case 0:
                // Without a listener the host activity reports RESULT_CANCELED and finishes; with
                // a listener only the listener is told.
                if (fragment.listener == null) {
                    fragment.getActivity().setResult(Activity.RESULT_CANCELED);
                    fragment.getActivity().finish();
                } else {
                    fragment.listener.onFiltersCancelled();
                }
                break;
            default:
                // A section is copied only when its present flag is set, so the filter fields of
                // absent sections keep their previous values.
                if (fragment.abmPresent) {
                    // ABM boxes are null-checked one at a time, so a missing box leaves its field
                    // unchanged; the branch, pavilion and language sections below have no such
                    // checks and need every box of a present section to be non-null.
                    if (fragment.abmAudioAccessCheckBox != null) {
                        fragment.filter.abmAudioAccess = fragment.abmAudioAccessCheckBox.isChecked();
                    }
                    if (fragment.abmDepositCheckBox != null) {
                        fragment.filter.abmDeposit = fragment.abmDepositCheckBox.isChecked();
                    }
                    if (fragment.abmDriveThruCheckBox != null) {
                        fragment.filter.abmDriveThru = fragment.abmDriveThruCheckBox.isChecked();
                    }
                    if (fragment.abmWheelchairCheckBox != null) {
                        fragment.filter.abmWheelchair = fragment.abmWheelchairCheckBox.isChecked();
                    }
                    if (fragment.abmWithdrawUSCheckBox != null) {
                        fragment.filter.abmWithdrawUS = fragment.abmWithdrawUSCheckBox.isChecked();
                    }
                }

                // Branch options are copied only when the branch section is present.
                if (fragment.branchesPresent) {
                    fragment.filter.branchesExtendedHours = fragment.branchExtendedHoursCheckBox.isChecked();
                    fragment.filter.branchesFreeParking = fragment.branchFreeParkingCheckBox.isChecked();
                    fragment.filter.branchesHandicap = fragment.branchHandicapCheckBox.isChecked();
                    fragment.filter.branchesMortgageAdvisor = fragment.branchMortgageAdvisorCheckBox.isChecked();
                    fragment.filter.branchesWeekendHours = fragment.branchWeekendHoursCheckBox.isChecked();
                    fragment.filter.branchesSundayHours = fragment.branchSundayHoursCheckBox.isChecked();
                    fragment.filter.branchesTeletype = fragment.branchTeletypeCheckBox.isChecked();
                    fragment.filter.branchesWheelchair = fragment.branchWheelchairCheckBox.isChecked();
                }

                // Pavilion options are copied only when the pavilion section is present.
                if (fragment.pavilionsPresent) {
                    fragment.filter.pavilionBankAccount = fragment.pavilionBankAccountCheckBox.isChecked();
                    fragment.filter.pavilionCreditCard = fragment.pavilionCreditCardCheckBox.isChecked();
                    fragment.filter.pavilionInvestement = fragment.pavilionInvestmentCheckBox.isChecked();
                    fragment.filter.pavilionMortgage = fragment.pavilionMortgageCheckBox.isChecked();
                    fragment.filter.pavilionCardDespenser = fragment.pavilionCardDispenserCheckBox.isChecked();
                    fragment.filter.pavilionBorrowing = fragment.pavilionBorrowingCheckBox.isChecked();
                    fragment.filter.pavilionMutual = fragment.pavilionMutualFundCheckBox.isChecked();
                }

                // Language options are copied only when the language section is present.
                if (fragment.languagesPresent) {
                    fragment.filter.langEnglish = fragment.langEnglishCheckBox.isChecked();
                    fragment.filter.langHindi = fragment.langHindiCheckBox.isChecked();
                    fragment.filter.langUrdu = fragment.langUrduCheckBox.isChecked();
                    fragment.filter.langPunjabi = fragment.langPunjabiCheckBox.isChecked();
                    fragment.filter.langMandarin = fragment.langMandarinCheckBox.isChecked();
                    fragment.filter.langArabic = fragment.langArabicCheckBox.isChecked();
                    fragment.filter.langTagalog = fragment.langTagalogCheckBox.isChecked();
                    fragment.filter.langFrench = fragment.langFrenchCheckBox.isChecked();
                    fragment.filter.langFarsi = fragment.langFarsiCheckBox.isChecked();
                    fragment.filter.langCantonese = fragment.langCantoneseCheckBox.isChecked();
                }

                // Apply mirrors cancel: without a listener the filter goes back in the result
                // Intent under EXTRA_FINDUS_FILTERS with RESULT_OK and the activity finishes; with
                // a listener it is passed straight to onFiltersApplied.
                if (fragment.listener == null) {
                    returnIntent = new Intent();
                    returnIntent.putExtra("EXTRA_FINDUS_FILTERS", fragment.filter);
                    fragment.getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    fragment.getActivity().finish();
                } else {
                    fragment.listener.onFiltersApplied(fragment.filter);
                }

                // The filtered event is logged on every apply, whichever path returned the filter,
                // and never on cancel.
                CONNECT.getTracking().getFindUsAnalytics().trackFindUsBranchFilteredAction();
                break;
        }
    }
}
