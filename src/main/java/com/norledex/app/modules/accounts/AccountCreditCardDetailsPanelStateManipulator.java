/*
 * Takes a snapshot, when built, of which credit card detail screens the three view models report
 * as open, and later reopens them. The constructor copies the visibility flags into fields, so
 * later changes to the models don't affect what is restored. The restore overrides read those
 * flags to pick which screens to launch, through this class or through the two view providers,
 * which get this manipulator passed in. The dialog mode flag from the model, handed to the
 * superclass, decides in most show methods whether a screen opens as a dialog or as a sheet or
 * embedded fragment. The other public methods open, stack and close the merchant, redeem,
 * installment and card screens, finding fragments by a tag equal to their class's canonical name.
 */
package com.norledex.app.modules.accounts;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.pelnodex.PelnoDexViewProvider;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexLearnMoreFragment;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexLoadingScreenFragment;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexMerchantDetailsFragment;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexMerchantListFragment;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexNoMerchantsFragment;
import com.norledex.app.modules.accounts.pelnodex.models.PelnoDexViewModel;
import com.norledex.app.modules.accounts.fragments.CreditCardMakePaymentFragment;
import com.norledex.app.modules.accounts.fragments.CreditCardManagementFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentCancellationConfirmationFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentConfirmationFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentDetailsFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentHistoryFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentOptionsFragment;
import com.norledex.app.modules.accounts.fragments.MerchantInfoDontRecognizeTransactionFragment;
import com.norledex.app.modules.accounts.fragments.MerchantInfoFragment;
import com.norledex.app.modules.accounts.fragments.MerchantLocationFragment;
import com.norledex.app.modules.accounts.fragments.RedeemPointsOptionsFragment;
import com.norledex.app.modules.accounts.fragments.RedeemWithPointsConfirmationFragment;
import com.norledex.app.modules.accounts.fragments.RedeemWithPointsDetailsFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsQuestionsFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardDetailsFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardVerificationFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardViewProvider;
import com.norledex.ebanking.models.Transaction;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.tools.MultiPanelStateManipulator;

/**
 * The visibility flags are final and set once in the constructor; merchantUrl is the only field
 * that stays mutable.
 */
@Deprecated
public class AccountCreditCardDetailsPanelStateManipulator extends MultiPanelStateManipulator<Transaction> {

    // screen fragments to restore
    public final boolean creditCardManagementVisible;
    /**
     * Lowest priority flag: both restore methods honour it only when no replace card screen, and
     * in non-dialog mode no payment screen, was chosen first.
     */
    public final boolean redeemPointsOptionsVisible;
    // card on file
    public final PelnoDexViewProvider pelnoDexViewProvider;
    /**
     * These five flags are tested in the order loading, no merchants, list, details, learn more,
     * and only the first true one is restored.
     */
    public final boolean pelnoDexLoadingScreenVisible;
    public final boolean pelnoDexNoMerchantsVisible;
    public final boolean pelnoDexMerchantListVisible;
    public final boolean pelnoDexMerchantDetailsVisible;
    public final boolean pelnoDexLearnMoreVisible;

    /**
     * Read only by the non-dialog restore; the dialog restore never reopens the payment screen.
     */
    public final boolean makePaymentVisible;
    public final boolean replaceLostStolenCardDetailsVisible;
    public final boolean replaceLostStolenCardVerificationVisible;

    public final ReplaceLostStolenCardViewProvider replaceLostStolenCardViewProvider;

    /**
     * Stays null unless both the selected merchant holder and its value were non-null at
     * construction; it is passed to the exit message that the dialog restore shows again.
     */
    public String merchantUrl;

    public AccountCreditCardDetailsPanelStateManipulator(FragmentManager fm, CreditCardViewProvider creditCardViewProvider, PelnoDexViewProvider pelnoDexViewProvider,
                                                         ReplaceLostStolenCardViewProvider replaceLostStolenCardViewProvider,
                                                         AccountDetailsViewModel model, PelnoDexViewModel pelnoDexViewModel,
                                                         ReplaceLostStolenCardViewModel replaceLostStolenCardViewModel) {
        // Dialog mode is fixed here from the model, so a manipulator built in one mode keeps it
        // for its lifetime.
        super(fm, model.isDialogMode());

        // screen fragments to restore
        this.creditCardManagementVisible = model.isCreditCardManagementFragmentVisible();
        this.redeemPointsOptionsVisible = model.isRedeemPointsOptionsFragmentVisible();
        this.pelnoDexViewProvider = pelnoDexViewProvider;
        this.pelnoDexLoadingScreenVisible = pelnoDexViewModel.isPelnoDexLoadingScreenVisible();
        this.pelnoDexNoMerchantsVisible = pelnoDexViewModel.isPelnoDexNoMerchantsVisible();
        this.pelnoDexMerchantListVisible = pelnoDexViewModel.isPelnoDexMerchantListVisible();
        this.pelnoDexMerchantDetailsVisible = pelnoDexViewModel.isPelnoDexMerchantDetailsVisible();
        this.pelnoDexLearnMoreVisible = pelnoDexViewModel.isPelnoDexLearnMoreVisible();

        this.makePaymentVisible = model.isMakePaymentVisible();
        this.replaceLostStolenCardViewProvider = replaceLostStolenCardViewProvider;
        this.replaceLostStolenCardDetailsVisible = replaceLostStolenCardViewModel.isReplaceLostStolenCardDetailsVisible();
        this.replaceLostStolenCardVerificationVisible = replaceLostStolenCardViewModel.isReplaceLostStolenCardVerificationVisible();

        // Both levels are null checked before getUrl is reached, so a missing selection just
        // leaves merchantUrl null instead of throwing.
        if (pelnoDexViewModel.getSelectedPelnoDexMerchant() != null && pelnoDexViewModel.getSelectedPelnoDexMerchant().getValue() != null) {
            this.merchantUrl = pelnoDexViewModel.getSelectedPelnoDexMerchant().getValue().getUrl();
        }
    }

    @Override
    public String[] setupFragmentsToIgnoreOnRestore() {

        // Every screen listed here is one that the flag-driven restore methods relaunch
        // themselves, although the payment screen is relaunched only in non-dialog mode.
        String[] fragmentList = new String[]{
                CreditCardManagementFragment.class.getCanonicalName(),
                PelnoDexLoadingScreenFragment.class.getCanonicalName(),
                PelnoDexNoMerchantsFragment.class.getCanonicalName(),
                PelnoDexMerchantListFragment.class.getCanonicalName(),
                PelnoDexMerchantDetailsFragment.class.getCanonicalName(),
                PelnoDexLearnMoreFragment.class.getCanonicalName(),
                CreditCardMakePaymentFragment.class.getCanonicalName(),
                ReplaceLostStolenCardDetailsFragment.class.getCanonicalName(),
                ReplaceLostStolenCardVerificationFragment.class.getCanonicalName(),
                RedeemPointsOptionsFragment.class.getCanonicalName()
        };

        return fragmentList;
    }

    @Override
    public void restoreDisplaySavedFragments(Fragment savedFragment, Fragment parentFragment) {
        // Classes are compared with ==, so a subclass of any of these fragments does not match and
        // falls through to the superclass restore.
        if (savedFragment.getClass() == MerchantInfoFragment.class) {
            if (isDialogMode()) {
                // In dialog mode the saved merchant info screen is shown with no parent; otherwise
                // it goes back into the sheet.
                showDialog((DialogFragment) savedFragment, null, true);
            } else {
                showSheet((BaseFragment) savedFragment, true);
            }
        } else if (savedFragment.getClass() == TransactionsQuestionsFragment.class) {
            showDialog((BaseFragment) savedFragment, parentFragment, true);
        } else if (savedFragment.getClass() == InstallmentPaymentHistoryFragment.class) {
            // The history and details screens are reattached in the container under the parent
            // fragment handed in by the restore.
            showEmbedded(getContainerId(), savedFragment, parentFragment, true);
        } else if (savedFragment.getClass() == InstallmentPaymentDetailsFragment.class) {
            showEmbedded(getContainerId(), savedFragment, parentFragment, true);
        } else {
            super.restoreDisplaySavedFragments(savedFragment, parentFragment);
        }
    }

    @Override
    public void doDialogSpecificRestore(Transaction selectedTransaction) {
        // Card management wins outright: when it was open, none of the other flags are checked, so
        // dialog mode restores at most one screen.
        if (creditCardManagementVisible) {
            showCardManagement();
        } else {
            if (pelnoDexLoadingScreenVisible) {
                pelnoDexViewProvider.launchPelnoDexLoadingScreen(this);
            } else if (pelnoDexNoMerchantsVisible) {
                pelnoDexViewProvider.launchPelnoDexNoMerchants(this);
            } else if (pelnoDexMerchantListVisible) {
                pelnoDexViewProvider.launchPelnoDexMerchantList(this);
            } else if (pelnoDexMerchantDetailsVisible) {
                // If a fragment tagged "ALERT" is open, its activity is taken before the alert is
                // removed, so the exit message can be shown again for merchantUrl after the
                // details screen is relaunched.
                if (getFragmentManager().findFragmentByTag("ALERT") != null) {
                    FragmentActivity activity = getFragmentManager().findFragmentByTag("ALERT").getActivity();
                    getFragmentManager().beginTransaction().remove(getFragmentManager().findFragmentByTag("ALERT")).commit();
                    pelnoDexViewProvider.launchPelnoDexMerchantDetails(this);
                    AlertFragmentFactory.showExitMessage(activity, merchantUrl);

                } else {
                    pelnoDexViewProvider.launchPelnoDexMerchantDetails(this);
                }

            } else if (pelnoDexLearnMoreVisible) {
                pelnoDexViewProvider.launchPelnoDexLearnMoreFragment(this);
            } else if (replaceLostStolenCardDetailsVisible) {
                replaceLostStolenCardViewProvider.launchReplaceLostStolenCardDetails(this);
            } else if (replaceLostStolenCardVerificationVisible) {
                replaceLostStolenCardViewProvider.launchReplaceLostStolenCardVerification(this);
            } else {
                // Redeem options are restored only when none of the screens above were open.
                if (redeemPointsOptionsVisible) {
                    showRedeemPointsOptionsFragment();
                }
            }
        }
    }

    @Override
    public void doNonDialogSpecificRestore(Transaction selectedTransaction) {
        // Unlike the dialog path, this one runs two separate chains, so two screens can come back;
        // for example, with card management and make payment both flagged, showCardManagement runs
        // and then showCreditCardMakePayment.
        if (creditCardManagementVisible) {
            showCardManagement();
        } else {
            if (pelnoDexLoadingScreenVisible) {
                pelnoDexViewProvider.launchPelnoDexLoadingScreen(this);
            } else if (pelnoDexNoMerchantsVisible) {
                pelnoDexViewProvider.launchPelnoDexNoMerchants(this);
            } else if (pelnoDexMerchantListVisible) {
                pelnoDexViewProvider.launchPelnoDexMerchantList(this);
            } else if (pelnoDexMerchantDetailsVisible) {
                // No alert check here; the details screen is simply relaunched.
                pelnoDexViewProvider.launchPelnoDexMerchantDetails(this);
            } else if (pelnoDexLearnMoreVisible) {
                pelnoDexViewProvider.launchPelnoDexLearnMoreFragment(this);
            }
        }

        // Second chain: payment first, then replace card details, then verification, then redeem
        // options, each only if the earlier ones were not open.
        if (makePaymentVisible) {
            showCreditCardMakePayment();
        } else {
            if (replaceLostStolenCardDetailsVisible) {
                replaceLostStolenCardViewProvider.launchReplaceLostStolenCardDetails(this);
            } else if (replaceLostStolenCardVerificationVisible) {
                replaceLostStolenCardViewProvider.launchReplaceLostStolenCardVerification(this);
            } else {
                if (redeemPointsOptionsVisible) {
                    showRedeemPointsOptionsFragment();
                }
            }
        }
    }

    /**
     * Removes every main screen in a single transaction, so no in-between state is seen. This list
     * is longer than the ignore list: it also covers the redeem details and redeem confirmation
     * screens.
     */
    @Override
    public void clearMainFragments(){
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        remove(transaction, CreditCardManagementFragment.class);
        remove(transaction, PelnoDexLoadingScreenFragment.class);
        remove(transaction, PelnoDexNoMerchantsFragment.class);
        remove(transaction, PelnoDexMerchantListFragment.class);
        remove(transaction, PelnoDexMerchantDetailsFragment.class);
        remove(transaction, PelnoDexLearnMoreFragment.class);
        remove(transaction, CreditCardMakePaymentFragment.class);
        remove(transaction, RedeemWithPointsDetailsFragment.class);
        remove(transaction, RedeemWithPointsConfirmationFragment.class);
        remove(transaction, ReplaceLostStolenCardDetailsFragment.class);
        remove(transaction, ReplaceLostStolenCardVerificationFragment.class);
        remove(transaction, RedeemPointsOptionsFragment.class);
        // One commit for all removals; classes with no fragment present go through remove as well.
        transaction.commit();
    }

    public void showMerchantLocation() {
        // The merchant info fragment is looked up by tag only, so it may be null, and it is passed
        // as the parent of the location screen.
        MerchantInfoFragment merchantInfoFragment = (MerchantInfoFragment) getFragmentManager().findFragmentByTag(MerchantInfoFragment.class.getCanonicalName());
        MerchantLocationFragment locationFragment = findOrCreateFragment(MerchantLocationFragment.class);
        showEmbedded(getContainerId(), locationFragment, merchantInfoFragment, true);
    }

    public void showTransactionsQuestionsFragment() {
        // Always opens as a dialog, in either mode, built with the false flag through the
        // companion factory.
        showDialog(TransactionsQuestionsFragment.Companion.newInstance(false));
    }

    public void showMerchantInfo() {
        if(isDialogMode()) {
            // Dialog mode always builds a new merchant info instance, while sheet mode passes the
            // class to showSheet.
            showDialog(new MerchantInfoFragment(), null, true);
        } else {
            showSheet(MerchantInfoFragment.class, true);
        }
    }

    public void closeMerchantPricingAndMerchantInfo() {
        // Popping with flags 0 removes the entries above the merchant info entry but keeps that
        // entry itself; the two dialogs are then dismissed if they are shown as dialogs.
        getFragmentManager().popBackStackImmediate(MerchantInfoFragment.class.getCanonicalName(), 0);
        InstallmentPaymentOptionsFragment installmentPaymentOptionsFragment = getFragment(InstallmentPaymentOptionsFragment.class);
        if (installmentPaymentOptionsFragment != null && installmentPaymentOptionsFragment.isDialog()) {
            installmentPaymentOptionsFragment.dismiss();
        }
        dismissMerchantInfoDialog();
    }

    public void dismissMerchantInfoDialog() {
        MerchantInfoFragment merchantInfoFragment = getFragment(MerchantInfoFragment.class);
        // Only a merchant info fragment shown as a dialog is dismissed; in sheet or embedded form
        // it is left in place.
        if (merchantInfoFragment != null && merchantInfoFragment.isDialog()) {
            merchantInfoFragment.dismiss();
        }
    }

    public void showRedeemWithPointsDetails() {
        RedeemWithPointsDetailsFragment redeemFragment = findOrCreateFragment(RedeemWithPointsDetailsFragment.class);
        if(isDialogMode()) {
            showDialog(redeemFragment, null, true);
        } else {
            // In non-dialog mode the redeem details screen is embedded with merchant info as its
            // parent, creating merchant info if it isn't found.
            MerchantInfoFragment merchantInfoFragment = findOrCreateFragment(MerchantInfoFragment.class);
            showEmbedded(getContainerId(), redeemFragment, merchantInfoFragment, true);
        }
    }

    public void showRedeemConfirmation() {
        // The details screen is removed in its own committed transaction before the confirmation
        // screen is shown.
        if(isFragmentVisible(RedeemWithPointsDetailsFragment.class)) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            remove(transaction, RedeemWithPointsDetailsFragment.class);
            transaction.commit();
        }

        RedeemWithPointsConfirmationFragment redeemWithPointsConfirmationFragment = findOrCreateFragment(RedeemWithPointsConfirmationFragment.class);

        if(isDialogMode()) {
            showDialog(redeemWithPointsConfirmationFragment, null, true);
        } else {
            // In non-dialog mode the confirmation is added on top of the container rather than
            // replacing what is already there.
            showEmbeddedWithoutRemovingPreviousFragment(getContainerId(), redeemWithPointsConfirmationFragment, true);
        }
    }

    public void showCreditCardMakePayment() {
        // Always a sheet, whatever the dialog mode.
        showSheet(CreditCardMakePaymentFragment.class, true);
    }

    public void showInstallmentPaymentHistory() {
        InstallmentPaymentHistoryFragment installmentPaymentHistoryFragment = findOrCreateFragment(InstallmentPaymentHistoryFragment.class);
        // Embedded with no parent fragment passed.
        showEmbedded(getContainerId(), installmentPaymentHistoryFragment, true);
    }

    public <T extends Fragment> void removeConfirmationFragment(Class<T> clazz) {
        // When the history screen exists, popping stops at its back stack entry, so history stays
        // on screen; otherwise the back stack is emptied.
        Fragment fragment = getFragmentManager().findFragmentByTag(InstallmentPaymentHistoryFragment.class.getCanonicalName());
        if (fragment != null) {
            removeConfirmationFragment(clazz, InstallmentPaymentHistoryFragment.class);
        } else {
            removeConfirmationFragment(clazz, null);
        }
    }

    public void showInstallmentPaymentDetails() {
        InstallmentPaymentDetailsFragment installmentPaymentDetailsFragment = findOrCreateFragment(InstallmentPaymentDetailsFragment.class);
        // The current top fragment becomes the parent of the details screen.
        showEmbedded(getContainerId(), installmentPaymentDetailsFragment, getTopFragment(), true, false);
    }

    public void showInstallmentPaymentCancellationConfirmation() {
        InstallmentPaymentCancellationConfirmationFragment installmentPaymentCancellationConfirmationFragment = findOrCreateFragment(InstallmentPaymentCancellationConfirmationFragment.class);
        if (isDialogMode()) {
            // Dialog mode uses the one-argument showDialog, unlike the other installment screens,
            // which pass a null parent and true.
            showDialog(installmentPaymentCancellationConfirmationFragment);
        } else {
            showEmbedded(getContainerId(), installmentPaymentCancellationConfirmationFragment, getTopFragment(), true,false);
        }
    }

    public void showInstallmentPaymentOptions() {
        InstallmentPaymentOptionsFragment installmentPaymentOptionsFragment = findOrCreateFragment(InstallmentPaymentOptionsFragment.class);
        if (isDialogMode()) {
            showDialog(installmentPaymentOptionsFragment, null, true);
        } else {
            MerchantInfoFragment merchantInfoFragment = findOrCreateFragment(MerchantInfoFragment.class);
            showEmbedded(getContainerId(), installmentPaymentOptionsFragment, merchantInfoFragment, true);
        }
    }

    public void showInstallmentPaymentConfirmation() {
        InstallmentPaymentConfirmationFragment installmentPaymentConfirmationFragment = findOrCreateFragment(InstallmentPaymentConfirmationFragment.class);
        if (isDialogMode()) {
            showDialog(installmentPaymentConfirmationFragment, null, true);
        } else {
            showEmbedded(getContainerId(), installmentPaymentConfirmationFragment, getTopFragment(), true, false);
        }
    }

    public void showDontRecognizeTransaction(Bundle extras) {
        MerchantInfoDontRecognizeTransactionFragment merchantInfoDontRecognizeTransactionFragment = findOrCreateFragment(MerchantInfoDontRecognizeTransactionFragment.class);
        // The given extras replace the fragment's arguments before it is shown, whether the
        // fragment was found or newly created.
        merchantInfoDontRecognizeTransactionFragment.setArguments(extras);
        if (isDialogMode()) {
            showDialog(merchantInfoDontRecognizeTransactionFragment, null, true);
        } else {
            MerchantInfoFragment merchantInfoFragment = findOrCreateFragment(MerchantInfoFragment.class);
            showEmbedded(getContainerId(), merchantInfoDontRecognizeTransactionFragment, merchantInfoFragment, true);
        }
    }

    public void showRedeemPointsOptionsFragment() {
        showSheet(RedeemPointsOptionsFragment.class, true);
    }

    public void showCardManagement() {
        if (isDialogMode()) {
            // Dialog mode always builds a fresh card management fragment.
            showDialog(new CreditCardManagementFragment());
        } else {
            showSheet(CreditCardManagementFragment.class, true);
        }
    }

    /**
     * Does nothing when a fragment of the dialog's class is already visible; the dialog passed in
     * is returned either way.
     */
    public Fragment showDialogWithoutRemovingPreviousFragment(@NonNull final DialogFragment dialogFragment, boolean addToBackStack) {
        if (!isFragmentVisible(dialogFragment.getClass())) {
            final FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // When this same instance is the top fragment, it is removed and shown again within
            // one transaction.
            if (getTopFragment() == dialogFragment) {
                transaction.remove(getTopFragment());
            }
            String canonicalName = dialogFragment.getClass().getCanonicalName();
            if (addToBackStack) {
                transaction.addToBackStack(canonicalName);
            }
            // DialogFragment.show adds the dialog under its canonical name tag and commits the
            // transaction itself, so no separate commit is needed.
            dialogFragment.show(transaction, canonicalName);
        }
        return dialogFragment;
    }

    public <T extends Fragment> T showEmbeddedWithoutRemovingPreviousFragment(@IdRes int containerViewId, @NonNull final T fragment, final boolean addToBackStack) {
        if (!isFragmentVisible(fragment.getClass())) {
            final FragmentTransaction transaction = getFragmentManager().beginTransaction();

            // Arguments set the enter, exit, pop enter and pop exit animations, in that order.
            transaction
                    .setCustomAnimations(R.anim.fade_in_delayed, R.animator.fade_out, R.anim.fade_in_delayed, R.animator.fade_out)
            ;

            if (getTopFragment() == fragment) {
                transaction.remove(getTopFragment());
            }
            String canonicalName = fragment.getClass().getCanonicalName();
            // add, not replace, keeps the fragments already in the container attached beneath the
            // new one.
            transaction.add(containerViewId, fragment, canonicalName);

            if (addToBackStack) {
                transaction.addToBackStack(canonicalName);
            }
            transaction.commit();
        }
        return fragment;
    }

    public <T extends Fragment, I extends Fragment> void removeConfirmationFragment(Class<T> clazz, @Nullable Class<I> backStackEntry) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        // The removal is committed before any back stack popping starts.
        remove(transaction, clazz);
        transaction.commit();
        if (backStackEntry != null) {
            // Flags 0 pops everything above the named entry and leaves that entry on the stack.
            getFragmentManager().popBackStackImmediate(backStackEntry.getCanonicalName(), 0);
        } else {
            // With no entry name, entries are popped one at a time until the count reaches zero;
            // for example, three entries mean three immediate pops.
            while (getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStackImmediate();
            }
        }
    }
}
