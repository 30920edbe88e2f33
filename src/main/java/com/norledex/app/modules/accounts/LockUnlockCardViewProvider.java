/*
 * Builds and shows the modal alert dialogs for locking and unlocking a card. Each dialog is built
 * with AlertFragmentFactory.Builder as a SimpleAlertFragment and shown on the activity's support
 * fragment manager under a fixed tag. Every show method follows the same order: add the title,
 * message and buttons, pick a layout, create the fragment, attach click listeners that receive the
 * fragment itself, mark it as a dialog, then show it. The activity is held only weakly, so each
 * show method needs it to still be reachable when called. The lock confirmation also forces the
 * pending show transaction to run so that its message text can take focus.
 */
package com.norledex.app.modules.accounts;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.alerts.AlertButtonClickListener;
import app.dialogs.LockUnlockClickListener;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.settings.SettingsClickHandler;
import com.norledex.ebanking.models.Account;
import com.norledex.rallaren.contacts.SimpleAlertClickListener;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.DateUtils;

import java.lang.ref.WeakReference;
import java.util.Date;

public class LockUnlockCardViewProvider
{
  /**
   * Fragment-manager tags. Each dialog is shown under its own tag, and the locked-information tag
   * is also used to find and replace a copy that is already showing.
   */
  private static final String TAG_LOCK_CONFIRMATION = "TAG_LOCK_CONFIRMATION";
  private static final String TAG_LOCK_VERIFICATION = "TAG_LOCK_VERIFICATION";
  private static final String TAG_OUT_OF_DATE_ADDRESS = "TAG_OUT_OF_DATE_ADDRESS";
  private static final String TAG_UNLOCK_CONFIRMATION = "TAG_UNLOCK_CONFIRMATION";
  private static final String TAG_LOCKED_INFORMATIVE_ALERT = "TAG_LOCKED_INFORMATIVE_ALERT";
  
  /**
   * Held weakly so this provider does not keep the activity alive. getContext returns null once
   * the activity has been collected, and every show method uses its result directly.
   */
  public final WeakReference<FragmentActivity> contextRef;
  
  public LockUnlockCardViewProvider(FragmentActivity context)
  {
    this.contextRef = new WeakReference<>(context);
  }
  
  public FragmentActivity getContext()
  {
    return contextRef.get();
  }
  
  /**
   * Shows a one-button unlock confirmation. The positive button is wired through the right-button
   * listener, and the value 20 is passed to SimpleAlertClickListener as given. A null
   * dismissListener is simply not set.
   */
  public void showUnlockConfirmation(SimpleAlertFragment.DismissListener dismissListener)
  {
    SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
            .addTitle(R.string.myaccounts_card_management_lock_unlock_card_unlock_confirmation_title)
            .addMessage(R.string.myaccounts_card_management_lock_unlock_card_unlock_confirmation_message)
            .addButton(R.id.positive, R.string.myaccounts_card_management_lock_unlock_card_ok_button, 0)
            .setLayoutId(R.layout.fragment_verification)
            .create();
    
    fragment.setRightButtonListener(new SimpleAlertClickListener(fragment, 20));
    fragment.setShowsDialog(true);
    if (dismissListener != null) {
      fragment.setDismissListener(dismissListener);
    }
    fragment.show(getContext().getSupportFragmentManager(), TAG_UNLOCK_CONFIRMATION);
  }
  
  /**
   * Shows a modal confirmation after locking. unlockDate may be null. It is formatted twice, so
   * the visible message and the content description use different date formats with the same
   * string resource.
   */
  public void showLockConfirmation(@Nullable Date unlockDate, boolean isLockedByFlema, boolean isHotCardLockAvailable)
  {
    String description = getContext().getString(R.string.myaccounts_card_management_lock_unlock_card_lock_confirmation_description,
            DateUtils.formatDate(unlockDate, DateUtils.getShortFormat()));
  
    String contentDescription = getContext().getString(
            R.string.myaccounts_card_management_lock_unlock_card_lock_confirmation_description,
            DateUtils.formatDate(unlockDate, DateUtils.getShortMonthFormat()));

    AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
            .addTitle(R.string.myaccounts_card_management_lock_unlock_card_lock_confirmation_title)
            .addButton(R.id.positive, R.string.myaccounts_card_management_lock_unlock_card_lock_confirmation_button_unlock_my_card, 0)
            .addButton(R.id.cancel_button, R.string.myaccounts_card_management_lock_unlock_card_ok_button, 0)
            .enableFlagModal()
            .addMessage(description)
            .addMessageContentDescription(contentDescription);

    // The lost/stolen button is added only when hot-card locking is available; otherwise only the
    // unlock and OK buttons are added.
    if (isHotCardLockAvailable) {
      builder.addButton(
              R.id.negative,
              R.string.myaccounts_card_management_lock_unlock_card_lock_confirmation_button_report_lost_stolen,
              0);
    }

    builder.setLayoutId(R.layout.fragment_simple_three_button_vertical);
    SimpleAlertFragment fragment = builder.create();

    // One listener instance receives clicks from the left slot, the right slot and the
    // cancel_button id. isLockedByFlema is handed to it unchanged.
    LockUnlockClickListener listener = new LockUnlockClickListener(fragment, isLockedByFlema);

    fragment.setLeftButtonListener(listener);
    fragment.setRightButtonListener(listener);
    fragment.setClickListener(R.id.cancel_button, listener);
    fragment.setShowsDialog(true);
    fragment.show(getContext().getSupportFragmentManager(), TAG_LOCK_CONFIRMATION);
    
    // Once the fragment has been added, move focus to the message text
    getContext().getSupportFragmentManager().executePendingTransactions();
    TextView textView = (TextView) fragment.getView().findViewById(R.id.message);
    // If the layout has no view with id message, focus is left where it is.
    if (textView != null) {
      textView.requestFocus();
    }
  }
  
  /**
   * Shows the lock verification prompt with cancel and lock buttons. Both go to one
   * AlertButtonClickListener, which also gets the card number and the value 5.
   */
  public void showLockVerification(String cardNumber)
  {
    AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
            .addTitle(R.string.myaccounts_card_management_lock_unlock_card_lock_verification_title)
            .addButton(R.id.negative, R.string.myaccounts_card_management_lock_unlock_card_cancel_button, 0)
            .addButton(R.id.positive, R.string.myaccounts_card_management_lock_unlock_card_lock_verification_button_lock, 0)
            .setLayoutId(R.layout.fragment_verification);
    builder.addMessage(getContext().getString(R.string.myaccounts_card_management_lock_unlock_card_lock_verification_description));
    SimpleAlertFragment fragment = builder.create();

    AlertButtonClickListener listener = new AlertButtonClickListener(fragment, cardNumber, 5);
    fragment.setLeftButtonListener(listener);
    fragment.setRightButtonListener(listener);
    
    fragment.setShowsDialog(true);
    fragment.show(getContext().getSupportFragmentManager(), TAG_LOCK_VERIFICATION);
  }

  /**
   * Shows the out-of-date-address alert. Primary users get their own message and an extra
   * update-address button; authorized users see only cancel. The dismiss listener is set as
   * passed, even when it is null.
   */
  public void showOutOfDateAddress(boolean isPrimaryUser, SimpleAlertFragment.DismissListener dismissListener)
  {
    AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
            .addTitle(R.string.myaccounts_card_management_lock_unlock_card_out_of_date_address_title)
            .addButton(R.id.negative, R.string.myaccounts_card_management_lock_unlock_card_cancel_button, 0)
            .setLayoutId(R.layout.fragment_verification);

    if (isPrimaryUser) {
      builder.addMessage(R.string.myaccounts_card_management_lock_unlock_card_out_of_date_address_description)
             .addButton(R.id.positive, R.string.myaccounts_card_management_lock_unlock_card_out_of_date_address_button_update_my_address, 0);
    } else {
      builder.addMessage(R.string.myaccounts_card_management_lock_unlock_card_out_of_date_address_description_for_authorized_user);
    }

    SimpleAlertFragment fragment = builder.create();
    
    // Both slots share one listener even when the positive button was not added. The value 21 is
    // passed through as given.
    SimpleAlertClickListener listener = new SimpleAlertClickListener(fragment, 21);
    fragment.setLeftButtonListener(listener);
    fragment.setRightButtonListener(listener);

    fragment.setDismissListener(dismissListener);
    fragment.setShowsDialog(true);
    fragment.show(getContext().getSupportFragmentManager(), TAG_OUT_OF_DATE_ADDRESS);
  }
  
  /**
   * Shows the locked-card informational alert. Any copy already showing under the same tag is
   * replaced, so only one is on screen.
   */
  public void showLockedInformationalMessage(@Nullable Account account, boolean isHotCardLockAvailable, SimpleAlertFragment.DismissListener dismissListener)
  {
    SimpleAlertFragment existingFragment = (SimpleAlertFragment) getContext().getSupportFragmentManager().findFragmentByTag(TAG_LOCKED_INFORMATIVE_ALERT);
    if (existingFragment != null)
    {
      // Clearing the old copy's dismiss listener first keeps it from firing when this method
      // dismisses that copy itself.
      existingFragment.setDismissListener(null);
      existingFragment.dismiss();
    }
    
    AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder();
    // With an account, the multi-button layout offers unlock, dismiss and, if hot-card locking is
    // available, lost/stolen. Without an account, the verification layout shows only a dismiss
    // button.
    if (account != null) {
      builder.addTitle(R.string.myaccounts_card_management_lock_unlock_card_locked_information_dialog_title)
              .addMessage(getContext().getString(R.string.myaccounts_card_management_lock_unlock_card_locked_information_dialog_message))
              .addButton(R.id.button_primary, R.string.myaccounts_card_management_lock_unlock_card_locked_information_button_unlock_card, 0)
              .addButton(R.id.negative, R.string.myaccounts_card_management_lock_unlock_card_locked_information_button_dismiss, 0)
              .setDefaultButtonIds(new int[]{R.id.button_primary, R.id.button_secondary, R.id.negative})
              .setLayoutId(R.layout.fragment_confirmation_multiple_buttons);
      if (isHotCardLockAvailable) {
        builder.addButton(
                R.id.button_secondary,
                R.string.myaccounts_card_management_lock_unlock_card_lock_confirmation_button_report_lost_stolen,
                0);
      }
    }
    else {
      builder.addTitle(R.string.myaccounts_card_management_lock_unlock_card_locked_information_dialog_title)
              .addMessage(getContext().getString(R.string.myaccounts_card_management_lock_unlock_card_locked_information_dialog_message))
              .addButton(R.id.negative, R.string.myaccounts_card_management_lock_unlock_card_locked_information_button_dismiss, 0)
              .setLayoutId(R.layout.fragment_verification);
    }

    SimpleAlertFragment fragment = builder.create();
  
    // The handler gets the account, which may be null. It is registered on all four button slots
    // whether or not those buttons were added.
    SettingsClickHandler clickHandler = new SettingsClickHandler(fragment, account);
    fragment.setRightButtonListener(clickHandler);
    fragment.setLeftButtonListener(clickHandler);
    fragment.setClickListener(R.id.button_primary, clickHandler);
    fragment.setClickListener(R.id.button_secondary, clickHandler);

    if (dismissListener != null) {
      fragment.setDismissListener(dismissListener);
    }

    fragment.setShowsDialog(true);
    fragment.show(getContext().getSupportFragmentManager(), TAG_LOCKED_INFORMATIVE_ALERT);
  }
  
  /**
   * Exposes the unlock-confirmation tag so callers can look that dialog up in the fragment
   * manager.
   */
  public String getUnlockConfirmationAlertTag()
  {
    return TAG_UNLOCK_CONFIRMATION;
  }

  /**
   * Exposes the tag that showLockedInformationalMessage uses to find and replace an existing copy.
   */
  public String getLockedInformativeAlertTag()
  {
    return TAG_LOCKED_INFORMATIVE_ALERT;
  }
}
