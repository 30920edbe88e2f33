/*
 * Routes the lost or stolen card replacement flow's screens and alert dialogs onto an activity.
 * The three launch methods check the runtime type of the panel manipulator they are given. They
 * then hand the details, verification or confirmation fragment to one of two static helpers, which
 * show it as a dialog or embed it, depending on the manipulator's dialog mode. The show methods
 * build alerts with AlertFragmentFactory.Builder, choose buttons by tablet or phone layout, attach
 * click listeners, show the dialog through the activity's support fragment manager and then try to
 * focus its message. Every activity access goes through getContext, which reads the weakly held
 * activity passed to the constructor.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.tools;

import alert.buttons.AlertButtonClickListener;
import alert.buttons.ReplaceCardNegativeClickListener;
import alert.buttons.ReplaceCardPositiveClickListener;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountCreditCardDetailsPanelStateManipulator;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardConfirmationFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardDetailsFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardVerificationFragment;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.tools.BasePanelStateManipulator;
import com.norledex.framework.tools.PanelStateManipulator;
import com.norledex.tools.basic.DisplayUtils;

import java.lang.ref.WeakReference;

/**
 * Provides view for Replace lost stolen card
 *
 */
public class ReplaceLostStolenCardViewProvider {

    /**
     * Held weakly, so this provider does not keep the activity from being garbage collected; read
     * only through getContext, which yields null once the activity is gone.
     */
    public final WeakReference<FragmentActivity> activityRef;

    /**
     * Dispatches on the manipulator's runtime type. An account manipulator goes to the overload
     * below and the account panel container, and any other BasePanelStateManipulator goes to the
     * generic container. The account test runs first, so it wins if a type matches both. A null or
     * any other type matches neither branch, and nothing is shown.
     */
    public void launchReplaceLostStolenCardDetails(final PanelStateManipulator panelStateManipulator) {
        if (panelStateManipulator instanceof AccountCreditCardDetailsPanelStateManipulator) {
            launchReplaceLostStolenCardDetails((AccountCreditCardDetailsPanelStateManipulator) panelStateManipulator);
        } else if (panelStateManipulator instanceof BasePanelStateManipulator) {
            showFragmentInBasePanel((BasePanelStateManipulator) panelStateManipulator, ReplaceLostStolenCardDetailsFragment.class);
        }
    }

    public void launchReplaceLostStolenCardDetails(final AccountCreditCardDetailsPanelStateManipulator panelStateManipulator) {
        showFragmentInAccountPanel(panelStateManipulator, ReplaceLostStolenCardDetailsFragment.class);
    }

    public ReplaceLostStolenCardViewProvider(final FragmentActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Gets the fragment of the given class from the manipulator and shows it through the
     * manipulator's show-without-removing-previous-fragment calls. In dialog mode it appears as a
     * dialog; otherwise it is embedded in the merchant location map container. A null manipulator
     * makes this a no-op.
     */
    public static void showFragmentInAccountPanel(final AccountCreditCardDetailsPanelStateManipulator panelStateManipulator,
                                                  final Class<? extends BaseFragment> fragmentClass) {
        if (panelStateManipulator != null) {
            // The cast relies on the returned object being a BaseFragment; fragmentClass is
            // bounded to BaseFragment subclasses.
            final BaseFragment fragmentToDisplay = (BaseFragment) panelStateManipulator.findOrCreateFragment(fragmentClass);
            if (panelStateManipulator.isDialogMode()) {
                panelStateManipulator.showDialogWithoutRemovingPreviousFragment(fragmentToDisplay, true);
            } else {
                panelStateManipulator.showEmbeddedWithoutRemovingPreviousFragment(R.id.merchant_location_map_container, fragmentToDisplay, true);
            }
        }
    }

    /**
     * Same steps as showFragmentInAccountPanel for a base panel manipulator, except that the
     * embedded case uses the generic R.id.container view instead of the map container.
     */
    public static void showFragmentInBasePanel(final BasePanelStateManipulator panelStateManipulator,
                                               final Class<? extends BaseFragment> fragmentClass) {
        if (panelStateManipulator != null) {
            final BaseFragment fragmentToDisplay = (BaseFragment) panelStateManipulator.findOrCreateFragment(fragmentClass);
            if (panelStateManipulator.isDialogMode()) {
                panelStateManipulator.showDialogWithoutRemovingPreviousFragment(fragmentToDisplay, true);
            } else {
                panelStateManipulator.showEmbeddedWithoutRemovingPreviousFragment(R.id.container, fragmentToDisplay, true);
            }
        }
    }

    // Moves focus to the alert's message once the fragment has been shown
    public final void focusAlertMessage(final SimpleAlertFragment fragment) {
        // Without a view there is nothing to search, so the method returns without touching focus.
        if (fragment.getView() != null) {
            // Runs the fragment manager's queued transactions now, so a show() just issued is
            // carried out before the message view is looked up.
            getContext().getSupportFragmentManager().executePendingTransactions();
            final TextView textView = fragment.getView().findViewById(R.id.message);
            // The layout may lack a view with id message; focus is then left unchanged.
            if (textView != null) {
                textView.requestFocus();
            }
        }
    }

    /**
     * Returns the activity from the weak reference, or null once it has been collected. The show
     * methods call methods on the result directly, so they need the activity to be alive.
     */
    public FragmentActivity getContext() {
        return activityRef.get();
    }

    /**
     * Same dispatch as the details launcher, but both branches call the static helpers directly
     * with the confirmation fragment class. A null or unmatched type shows nothing.
     */
    public void launchReplaceLostStolenCardConfirmation(final PanelStateManipulator panelStateManipulator) {
        if (panelStateManipulator instanceof AccountCreditCardDetailsPanelStateManipulator) {
            showFragmentInAccountPanel((AccountCreditCardDetailsPanelStateManipulator) panelStateManipulator, ReplaceLostStolenCardConfirmationFragment.class);
        } else if (panelStateManipulator instanceof BasePanelStateManipulator) {
            showFragmentInBasePanel((BasePanelStateManipulator) panelStateManipulator, ReplaceLostStolenCardConfirmationFragment.class);
        }
    }

    /**
     * Verification counterpart of the dispatch above, with the same order of type checks and
     * nothing shown for other types.
     */
    public void launchReplaceLostStolenCardVerification(final PanelStateManipulator panelStateManipulator) {
        if (panelStateManipulator instanceof AccountCreditCardDetailsPanelStateManipulator) {
            showFragmentInAccountPanel((AccountCreditCardDetailsPanelStateManipulator) panelStateManipulator, ReplaceLostStolenCardVerificationFragment.class);
        } else if (panelStateManipulator instanceof BasePanelStateManipulator) {
            showFragmentInBasePanel((BasePanelStateManipulator) panelStateManipulator, ReplaceLostStolenCardVerificationFragment.class);
        }
    }

    /**
     * Builds a modal alert saying the card is already locked, with the call-us phone number
     * formatted into the message, and shows it under one tag that both layouts share.
     */
    public void showCardAlreadyLockedConfirmation() {
        final String callUsPhoneNumber = getContext().getString(R.string.myaccounts_cardmanagement_replaceloststolencard_card_already_locked_call_us_now_phone);
        // getString with a format argument substitutes the phone number into the description
        // resource's placeholder.
        final String message = getContext().getString(R.string.myaccounts_cardmanagement_replaceloststolencard_card_already_locked_description, callUsPhoneNumber);

        final AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
            .addTitle(R.string.myaccounts_cardmanagement_replaceloststolencard_card_already_locked_title)
            .enableFlagModal()
            .addMessage(message)
            .setLayoutId(R.layout.fragment_verification);

        // Tablets get only the call-later button on the right. Phones also get a call-us-now
        // button on the left, and one listener serves both buttons.
        if (DisplayUtils.isTablet()) {
            builder.addButton(R.id.positive, R.string.myaccounts_cardmanagement_replaceloststolencard_card_already_locked_button_call_later, 0);

            final SimpleAlertFragment fragment = builder.create();
            fragment.setRightButtonListener(new AlertButtonClickListener(fragment, 0));
            fragment.setShowsDialog(true);
            fragment.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_CONFIRMATION");

            focusAlertMessage(fragment);
        } else {
            builder.addButton(R.id.negative, R.string.myaccounts_cardmanagement_replaceloststolencard_card_already_locked_button_call_us_now, 0);
            builder.addButton(R.id.positive, R.string.myaccounts_cardmanagement_replaceloststolencard_card_already_locked_button_call_later, 0);

            final SimpleAlertFragment fragment = builder.create();

            // One listener object is registered on both the left and the right button, so telling
            // the two clicks apart is left to AlertButtonClickListener.
            final AlertButtonClickListener listener = new AlertButtonClickListener(fragment, 4);
            fragment.setRightButtonListener(listener);
            fragment.setLeftButtonListener(listener);

            fragment.setShowsDialog(true);
            fragment.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_CONFIRMATION");

            focusAlertMessage(fragment);
        }
    }

    /**
     * Alerts that the card cannot be locked. lostMyCard picks the lost or the stolen wording,
     * which is inserted into the description along with the phone number. Unlike the
     * already-locked alert, this one is built without enableFlagModal.
     */
    public void showCardIneligibleForLock(final boolean lostMyCard) {
        final int stringResourceId = lostMyCard ? R.string.myaccounts_cardmanagement_replaceloststolencard_card_ineligible_for_lock_description_lost :
            R.string.myaccounts_cardmanagement_replaceloststolencard_card_ineligible_for_lock_description_stolen;

        final String cardTypeString = getContext().getString(stringResourceId);
        final String callUsPhoneNumber = getContext().getString(R.string.myaccounts_cardmanagement_replaceloststolencard_card_ineligible_for_lock_call_us_now_phone);
        // Format arguments are passed in this order: card wording first, phone number second.
        final String message = getContext().getString(R.string.myaccounts_cardmanagement_replaceloststolencard_card_ineligible_for_lock_description, cardTypeString, callUsPhoneNumber);

        final AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
            .addTitle(R.string.myaccounts_cardmanagement_replaceloststolencard_card_ineligible_for_lock_title)
            .addMessage(message)
            .setLayoutId(R.layout.fragment_verification);

        // Same tablet and phone split as the already-locked alert: one call-later button on
        // tablets, and call-us-now plus call-later on phones.
        if (DisplayUtils.isTablet()) {
            builder.addButton(R.id.positive, R.string.myaccounts_cardmanagement_replaceloststolencard_card_ineligible_for_lock_button_call_later, 0);

            final SimpleAlertFragment fragment = builder.create();
            fragment.setRightButtonListener(new AlertButtonClickListener(fragment, 3));
            fragment.setShowsDialog(true);
            fragment.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_INELIGIBLE_FOR_LOCK");

            focusAlertMessage(fragment);
        } else {
            builder.addButton(R.id.negative, R.string.myaccounts_cardmanagement_replaceloststolencard_card_ineligible_for_lock_button_call_us_now, 0);
            builder.addButton(R.id.positive, R.string.myaccounts_cardmanagement_replaceloststolencard_card_ineligible_for_lock_button_call_later, 0);

            final SimpleAlertFragment fragment = builder.create();

            final AlertButtonClickListener listener = new AlertButtonClickListener(fragment, 1);
            fragment.setRightButtonListener(listener);
            fragment.setLeftButtonListener(listener);

            fragment.setShowsDialog(true);
            // The tag is the same in both branches, so either variant can be found under it
            // through the fragment manager.
            fragment.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_INELIGIBLE_FOR_LOCK");

            focusAlertMessage(fragment);
        }
    }

    /**
     * Shows the out-of-date address alert with cancel and update-address buttons on every device,
     * since there is no tablet branch. One listener handles both buttons.
     */
    public void showOutOfDateAddress() {

        // The message comes straight from a resource id with no format arguments, unlike the other
        // alerts here.
        final SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
            .addTitle(R.string.myaccounts_cardmanagement_replaceloststolencard_address_out_of_date_title)
            .addMessage(R.string.myaccounts_cardmanagement_replaceloststolencard_address_out_of_date_description)
            .addButton(R.id.negative, R.string.myaccounts_cardmanagement_replaceloststolencard_address_out_of_date_button_cancel, 0)
            .addButton(R.id.positive, R.string.myaccounts_cardmanagement_replaceloststolencard_address_out_of_date_button_update_address, 0)
            .setLayoutId(R.layout.fragment_verification)
            .create();

        final AlertButtonClickListener listener = new AlertButtonClickListener(fragment, 2);
        fragment.setLeftButtonListener(listener);
        fragment.setRightButtonListener(listener);

        fragment.setShowsDialog(true);
        fragment.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_ADDRESS_OUT_DATE");

        focusAlertMessage(fragment);
    }

    /**
     * Confirms that the card was locked, inserting lost or stolen wording and the call-us number
     * into the description. Tablets show a single dismiss button wired to
     * ReplaceCardPositiveClickListener. Phones add a call-us-now button and wire both buttons to
     * one ReplaceCardNegativeClickListener.
     */
    public void showReplaceLostStolenCardLockCardConfirmation(final boolean lostMyCard) {
        // For example, lostMyCard = true makes the lost-my-card wording the first format argument,
        // and false picks the card-was-stolen wording.
        final String cardTypeString = lostMyCard ? getContext().getString(R.string.myaccounts_cardmanagement_replaceloststolencard_lockcard_confirmation_lostmycard) :
            getContext().getString(R.string.myaccounts_cardmanagement_replaceloststolencard_lockcard_confirmation_cardwasstolen);
        final String callUsPhoneNumber = getContext().getString(R.string.myaccounts_cardmanagement_replaceloststolencard_lockcard_confirmation_call_us_now_phone_number);

        final String message = getContext().getString(R.string.myaccounts_cardmanagement_replaceloststolencard_lockcard_confirmation_description, cardTypeString, callUsPhoneNumber);

        final AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
            .addTitle(R.string.myaccounts_cardmanagement_replaceloststolencard_lockcard_confirmation_title)
            .enableFlagModal()
            .addMessage(message)
            .setLayoutId(R.layout.fragment_verification);

        if (DisplayUtils.isTablet()) {
            builder.addButton(R.id.positive, R.string.myaccounts_cardmanagement_replaceloststolencard_lockcard_confirmation_button_dismiss, 0);

            final SimpleAlertFragment fragment = builder.create();
            fragment.setRightButtonListener(new ReplaceCardPositiveClickListener(fragment));
            fragment.setShowsDialog(true);
            fragment.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_LOCK_CARD_CONFIRMATION");

            focusAlertMessage(fragment);
        } else {
            builder.addButton(R.id.negative, R.string.myaccounts_cardmanagement_replaceloststolencard_lockcard_confirmation_button_call_us_now, 0);
            builder.addButton(R.id.positive, R.string.myaccounts_cardmanagement_replaceloststolencard_lockcard_confirmation_button_dismiss, 0);

            final SimpleAlertFragment fragment = builder.create();

            final ReplaceCardNegativeClickListener listener = new ReplaceCardNegativeClickListener(fragment);
            fragment.setLeftButtonListener(listener);
            fragment.setRightButtonListener(listener);

            fragment.setShowsDialog(true);
            fragment.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_LOCK_CARD_CONFIRMATION");

            focusAlertMessage(fragment);
        }
    }
}
