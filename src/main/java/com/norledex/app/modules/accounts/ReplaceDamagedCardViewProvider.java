/*
 * Builds and shows the modal dialogs of the replace-damaged-card flow: confirmation, verification,
 * address out of date, forced reissue, replacement in progress, and the unlock-card confirmation
 * and verification. Each method takes its message from a string resource and builds a
 * SimpleAlertFragment through AlertFragmentFactory.Builder, using the verification layout and the
 * modal flag. It then wires a listener that receives the fragment, shows the fragment under its
 * own tag, and finally calls focusMessage. The activity is held only weakly, so every method needs
 * it to still be reachable when called.
 */
package com.norledex.app.modules.accounts;

import app.dialogs.ReplaceCardFollowingUnlockClickListener;
import app.dialogs.ReplaceDamagedCardClickListener;
import app.dialogs.ReplaceDamagedCardRetryClickListener;
import app.dialogs.ReplaceUnlockCardClickListener;
import app.dialogs.ReplaceVerificationAddressClickListener;
import app.forex.AlertDismissSwitchListener;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norledex.app.R;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

import java.lang.ref.WeakReference;

public class ReplaceDamagedCardViewProvider
{
  /**
   * Tags under which each dialog is added to the support fragment manager, one per dialog.
   */
  private static final String TAG_REPLACE_DAMAGED_CARD_VERIFICATION = "TAG_REPLACE_DAMAGED_CARD_VERIFICATION";
  private static final String TAG_REPLACE_DAMAGED_CARD_CONFIRMATION = "TAG_REPLACE_DAMAGED_CARD_CONFIRMATION";
  private static final String TAG_REPLACE_DAMAGED_CARD_FORCE_REISSUE_VERIFICATION = "TAG_REPLACE_DAMAGED_CARD_FORCE_REISSUE_VERIFICATION";
  private static final String TAG_REPLACE_DAMAGED_CARD_REPLACE_IN_PROGRESS = "TAG_REPLACE_DAMAGED_CARD_REPLACE_IN_PROGRESS";
  private static final String TAG_REPLACE_DAMAGED_CARD_ADDRESS_OUT_OF_DATE = "TAG_REPLACE_DAMAGED_CARD_ADDRESS_OUT_OF_DATE";
  private static final String TAG_REPLACE_DAMAGED_CARD_UNLOCK_CARD_CONFIRMATION = "TAG_REPLACE_DAMAGED_CARD_UNLOCK_CARD_CONFIRMATION";
  private static final String TAG_REPLACE_DAMAGED_CARD_UNLOCK_CARD_VERIFICATION = "TAG_REPLACE_DAMAGED_CARD_UNLOCK_CARD_VERIFICATION";
  
  
  /**
   * Weak hold on the activity. getContext returns null once the activity has been collected, and
   * every show method uses the result directly.
   */
  public final WeakReference<FragmentActivity> contextRef;
  
  public ReplaceDamagedCardViewProvider(FragmentActivity context)
  {
    this.contextRef = new WeakReference<>(context);
  }
  
  public FragmentActivity getContext()
  {
    return contextRef.get();
  }
  
  /**
   * Shows the confirmation after a replacement is requested, with instruction inserted into the
   * description. A single OK button is wired to AlertDismissSwitchListener with the value 7 as
   * given.
   */
  public void showReplaceDamagedCardConfirmation(String instruction)
  {
    // A null instruction becomes empty, so the formatted description does not contain the literal
    // text null.
    if (instruction == null) {
      instruction = "";
    }
    
    String description = getContext().getString(R.string.myaccounts_cardmanagement_replacedamagedcard_confirmation_description, instruction);
    
    SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                                           .addTitle(R.string.myaccounts_cardmanagement_replacedamagedcard_confirmation_title)
                                           .enableFlagModal()
                                           .addMessage(description)
                                           .addButton(R.id.positive, R.string.myaccounts_cardmanagement_replacedamagedcard_confirmation_button_ok, 0)
                                           .setLayoutId(R.layout.fragment_verification)
                                           .create();
    
    // Only the right-button listener is attached, matching the single positive button. Throughout
    // these providers, positive buttons are paired with the right slot and negative buttons with
    // the left.
    fragment.setRightButtonListener(new AlertDismissSwitchListener(fragment, 7));
    
    fragment.setShowsDialog(true);
    fragment.show(getContext().getSupportFragmentManager(), TAG_REPLACE_DAMAGED_CARD_CONFIRMATION);
  
    focusMessage(fragment);
  }
  
  /**
   * Shows the verification prompt before replacing the card, with contactNumber inserted into the
   * chosen description.
   */
  public void showReplaceDamagedCardVerification(String contactNumber, boolean isCanadaPostStrike, boolean isUserEligibleForPaperless)
  {
    
    // The default text is used unless isCanadaPostStrike is set. If it is set, paperless
    // eligibility picks the with-email or without-email variant. For example, strike true with
    // paperless false picks the without-email text, while strike false ignores the paperless flag
    // entirely.
    int message = R.string.myaccounts_cardmanagement_replacedamagedcard_verification_description;
    if (isCanadaPostStrike)
    {
      if (isUserEligibleForPaperless)
      {
        message = R.string.myaccounts_cardmanagement_replacedamagedcard_verification_description_canada_post_strike_with_email;
      }
      else
      {
        message = R.string.myaccounts_cardmanagement_replacedamagedcard_verification_description_canada_post_strike_without_email;
      }
    }
  
    // contactNumber is passed as the format argument whichever text was chosen.
    String description = getContext().getString(message, contactNumber);
    
    SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                                       .addTitle(R.string.myaccounts_cardmanagement_replacedamagedcard_verification_title)
                                       .enableFlagModal()
                                       .addMessage(description)
                                       .addButton(R.id.positive, R.string.myaccounts_cardmanagement_replacedamagedcard_verification_button_replace, 0)
                                       .addButton(R.id.negative, R.string.myaccounts_cardmanagement_replacedamagedcard_verification_button_cancel, 0)
                                       .setLayoutId(R.layout.fragment_verification)
                                       .create();
    
    // Replace and cancel share one listener, registered on both the left and right slots.
    ReplaceDamagedCardClickListener listener = new ReplaceDamagedCardClickListener(fragment);
    
    fragment.setLeftButtonListener(listener);
    fragment.setRightButtonListener(listener);
    
    fragment.setShowsDialog(true);
    fragment.show(getContext().getSupportFragmentManager(), TAG_REPLACE_DAMAGED_CARD_VERIFICATION);
    
    focusMessage(fragment);
  }
  
  /**
   * Shows the address-out-of-date alert with update-address and cancel buttons. The description
   * takes no format arguments, so getString is called with the id alone.
   */
  public void showReplaceDamagedCardAddressOutOfDate()
  {
    String description = getContext().getString(R.string.myaccounts_cardmanagement_replacedamagedcard_address_out_of_date_description);
    
    SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                                           .addTitle(R.string.myaccounts_cardmanagement_replacedamagedcard_address_out_of_date_title)
                                           .enableFlagModal()
                                           .addMessage(description)
                                           .addButton(R.id.positive, R.string.myaccounts_cardmanagement_replacedamagedcard_address_out_of_date_button_update_address, 0)
                                           .addButton(R.id.negative, R.string.myaccounts_cardmanagement_replacedamagedcard_address_out_of_date_button_cancel, 0)
                                           .setLayoutId(R.layout.fragment_verification)
                                           .create();
    
    // Both buttons go to one ReplaceVerificationAddressClickListener through the left and right
    // slots.
    ReplaceVerificationAddressClickListener listener = new ReplaceVerificationAddressClickListener(fragment);
    
    fragment.setLeftButtonListener(listener);
    fragment.setRightButtonListener(listener);
    
    fragment.setShowsDialog(true);
    fragment.show(getContext().getSupportFragmentManager(), TAG_REPLACE_DAMAGED_CARD_ADDRESS_OUT_OF_DATE);
  
    focusMessage(fragment);
  }
  
  /**
   * Shows the forced-reissue prompt. contactNumber is formatted into the description as in the
   * normal verification, and both buttons go to the retry listener.
   */
  public void showReplaceDamagedCardForceReissueVerification(String contactNumber)
  {
    String description = getContext().getString(R.string.myaccounts_cardmanagement_replacedamagedcard_force_reissue_verification_description, contactNumber);
    
    SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                                       .addTitle(R.string.myaccounts_cardmanagement_replacedamagedcard_force_reissue_verification_title)
                                       .enableFlagModal()
                                       .addMessage(description)
                                       .addButton(R.id.positive, R.string.myaccounts_cardmanagement_replacedamagedcard_force_reissue_verification_button_replace, 0)
                                       .addButton(R.id.negative, R.string.myaccounts_cardmanagement_replacedamagedcard_force_reissue_verification_button_cancel, 0)
                                       .setLayoutId(R.layout.fragment_verification)
                                       .create();
    
    ReplaceDamagedCardRetryClickListener listener = new ReplaceDamagedCardRetryClickListener(fragment);
    
    fragment.setLeftButtonListener(listener);
    fragment.setRightButtonListener(listener);
    
    fragment.setShowsDialog(true);
    fragment.show(getContext().getSupportFragmentManager(), TAG_REPLACE_DAMAGED_CARD_FORCE_REISSUE_VERIFICATION);
  
    focusMessage(fragment);
  }
  
  /**
   * Shows the replacement-in-progress notice, which has only a cancel button.
   */
  public void showReplaceDamagedCardReplaceInProgress()
  {
    String description = getContext().getString(R.string.myaccounts_cardmanagement_replacedamagedcard_replace_in_progress_description);
    
    SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                                       .addTitle(R.string.myaccounts_cardmanagement_replacedamagedcard_replace_in_progress_title)
                                       .enableFlagModal()
                                       .addMessage(description)
                                       .addButton(R.id.negative, R.string.myaccounts_cardmanagement_replacedamagedcard_replace_in_progress_button_cancel, 0)
                                       .setLayoutId(R.layout.fragment_verification)
                                       .create();
    
    // Only the left slot gets a listener, since the negative button is the sole button here. The
    // value 6 is passed to AlertDismissSwitchListener as given.
    fragment.setLeftButtonListener(new AlertDismissSwitchListener(fragment, 6));
    
    fragment.setShowsDialog(true);
    fragment.show(getContext().getSupportFragmentManager(), TAG_REPLACE_DAMAGED_CARD_REPLACE_IN_PROGRESS);
  
    focusMessage(fragment);
  }
  
  /**
   * Shows the unlock-card confirmation with replace and cancel buttons. Unlike the other methods,
   * it hands the message to the builder as a resource id instead of a formatted string.
   */
  public void showReplaceDamagedCardUnlockCardConfirmation()
  {
    SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                                       .addTitle(R.string.myaccounts_cardmanagement_replacedamagedcard_unlock_card_confirmation_title)
                                       .enableFlagModal()
                                       .addMessage(R.string.myaccounts_cardmanagement_replacedamagedcard_unlock_card_confirmation_description)
                                       .addButton(R.id.positive, R.string.myaccounts_cardmanagement_replacedamagedcard_unlock_card_confirmation_button_replace, 0)
                                       .addButton(R.id.negative, R.string.myaccounts_cardmanagement_replacedamagedcard_unlock_card_confirmation_button_cancel, 0)
                                       .setLayoutId(R.layout.fragment_verification)
                                       .create();
    
    // Replace and cancel share one ReplaceCardFollowingUnlockClickListener through the left and
    // right slots.
    ReplaceCardFollowingUnlockClickListener listener = new ReplaceCardFollowingUnlockClickListener(fragment);
    
    fragment.setLeftButtonListener(listener);
    fragment.setRightButtonListener(listener);
    
    fragment.setShowsDialog(true);
    fragment.show(getContext().getSupportFragmentManager(), TAG_REPLACE_DAMAGED_CARD_UNLOCK_CARD_CONFIRMATION);
  
    focusMessage(fragment);
  }
  
  /**
   * Shows the unlock-card verification with unlock and cancel buttons, both routed to one
   * ReplaceUnlockCardClickListener.
   */
  public void showReplaceDamagedCardUnlockCardVerification()
  {
    String description = getContext().getString(R.string.myaccounts_cardmanagement_replacedamagedcard_unlock_card_verification_description);
    
    SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                                       .addTitle(R.string.myaccounts_cardmanagement_replacedamagedcard_unlock_card_verification_title)
                                       .enableFlagModal()
                                       .addMessage(description)
                                       .addButton(R.id.positive, R.string.myaccounts_cardmanagement_replacedamagedcard_unlock_card_verification_button_unlock_card, 0)
                                       .addButton(R.id.negative, R.string.myaccounts_cardmanagement_replacedamagedcard_unlock_card_verification_button_cancel, 0)
                                       .setLayoutId(R.layout.fragment_verification)
                                       .create();
    
    ReplaceUnlockCardClickListener listener = new ReplaceUnlockCardClickListener(fragment);
    
    fragment.setLeftButtonListener(listener);
    fragment.setRightButtonListener(listener);
    
    fragment.setShowsDialog(true);
    fragment.show(getContext().getSupportFragmentManager(), TAG_REPLACE_DAMAGED_CARD_UNLOCK_CARD_VERIFICATION);
  
    focusMessage(fragment);
  }
  
  /**
   * Runs pending fragment transactions, then moves focus to the dialog's message text.
   */
  public final void focusMessage(SimpleAlertFragment fragment)
  {
    // show only commits the transaction. Running it here creates the fragment's view, so getView
    // below has a view to search. executePendingTransactions must run on the main thread.
    getContext().getSupportFragmentManager().executePendingTransactions();
    TextView textView = (TextView) fragment.getView().findViewById(R.id.message);
    // If the layout has no view with id message, focus stays where the dialog put it.
    if (textView != null) {
      textView.requestFocus();
    }
  }

}
