package com.norledex.app.modules.accounts.replaceloststolencard.tools;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

import com.norledex.app.R;
import com.norledex.tools.basic.resources.StringResource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;

/**
 * Presenter class that holds methods that provide logic for the replace lost stolen card flow
 */
public class ReplaceLostStolenCardPresenter extends BaseObservable {

    @NonNull
    public StringResource getCanadaPostStrikeAlertMessage(final Boolean hasEmail) {
        // A null argument throws on unboxing; callers pass the boxed strike or email flags
        // straight in.
        final int resourceId = hasEmail
                ? R.string.myaccounts_cardmanagement_replaceloststolencard_verification_message_canada_post_alert_email_on_file
                : R.string.myaccounts_cardmanagement_replaceloststolencard_verification_message_canada_post_alert_email_not_on_file;
        return new StringResource(resourceId, Collections.EMPTY_LIST);
    }


    /**
     * Equivalent of {@link View#getVisibility()}
     */
    @IntDef({View.VISIBLE, View.INVISIBLE, View.GONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {}

    public @Visibility int getCanadaPostStrikeAlertVisibility(final Boolean canadaPostStrike) {
        // Unboxes its argument, so a null strike flag throws here instead of hiding the alert.
        return canadaPostStrike ? View.VISIBLE : View.GONE;
    }

    /**
     * Gets the fraudulent transactions checkmark icon resource
     *
     * @param fraudulentTransactionsSelected True if fraudulent transactions option has been selected, False if not
     * @return Checkbox resource based on the flag passed
     */
    @DrawableRes
    public int getFraudulentTransactionsNoButtonDescriptionIconResource(Boolean fraudulentTransactionsSelected) {
        // Only an explicit false gives the checked icon; null, meaning no choice yet, shows both
        // Yes and No unchecked.
        return Boolean.FALSE.equals(fraudulentTransactionsSelected) ? R.drawable.ic_green_checkmark_small : R.drawable.ic_white_circle_small;
    }

    /**
     * Gets the content description for the fraudulent transactions no checkmark icon
     *
     * @param context Context of the application
     * @param fraudulentTransactionsSelected True if no option has been selected, False if not
     * @return Content Description for the no option selected
     */
    public String getFraudulentTransactionsNoButtonIconContentDescriptionResource(Context context, Boolean fraudulentTransactionsSelected) {
        // Matches the icon rule above, so the spoken state and the shown icon always agree,
        // including when the value is null.
        return Boolean.FALSE.equals(fraudulentTransactionsSelected) ?
                context.getString(R.string.myaccounts_cardmanagement_replaceloststolencard_details_checkbox_selected) :
                context.getString(R.string.myaccounts_cardmanagement_replaceloststolencard_details_checkbox_not_selected);
    }

    /**
     * Gets the fraudulent transactions checkmark icon resource
     *
     * @param fraudulentTransactionsSelected True if fraudulent transactions option has been selected, False if not
     * @return Checkbox resource based on the flag passed
     */
    @DrawableRes
    public int getFraudulentTransactionsYesButtonDescriptionIconResource(Boolean fraudulentTransactionsSelected) {
        // Null is treated as not selected, so a reset state shows the empty circle.
        return Boolean.TRUE.equals(fraudulentTransactionsSelected) ? R.drawable.ic_green_checkmark_small : R.drawable.ic_white_circle_small;
    }

    /**
     * Gets the content description for the fraudulent transactions yes checkmark icon
     *
     * @param context Context of the application
     * @param fraudulentTransactionsSelected True if yes option has been selected, False if not
     * @return Content Description for the yes option selected
     */
    public CharSequence getFraudulentTransactionsYesButtonIconContentDescriptionResource(Context context, Boolean fraudulentTransactionsSelected) {
        return Boolean.TRUE.equals(fraudulentTransactionsSelected) ?
                context.getString(R.string.myaccounts_cardmanagement_replaceloststolencard_details_checkbox_selected) :
                context.getString(R.string.myaccounts_cardmanagement_replaceloststolencard_details_checkbox_not_selected);
    }

    /**
     * Returns the background resource for the lost or stolen button
     *
     * @param lostCardSelected True if lost option has been selected, False if not
     * @return Gets the background resource based on the flag passed
     */
    @DrawableRes
    public int getLostButtonBackgroundResource(Boolean lostCardSelected) {
        // Lost and stolen buttons read the same flag: true selects lost and false selects stolen,
        // while null leaves both unselected.
        return Boolean.TRUE.equals(lostCardSelected) ? R.drawable.background_rounded_rectangle_selected : R.drawable.background_rounded_rectangle_unselected;
    }

    /**
     * Gets the description content description for the lost or stolen buttons
     *
     * @param context      Context of the application
     * @param lostCardSelected True if Lost option has been selected, False if not
     * @return Content Description for the lost button
     */
    public String getLostButtonDescriptionIconContentDescription(Context context, Boolean lostCardSelected) {
        return Boolean.TRUE.equals(lostCardSelected) ?
                context.getString(R.string.myaccounts_cardmanagement_replaceloststolencard_details_checkbox_selected) :
                context.getString(R.string.myaccounts_cardmanagement_replaceloststolencard_details_checkbox_not_selected);
    }

    /**
     * Returns the checkmark icon resource
     *
     * @param lostCardSelected True if lost option has been selected, False if not
     * @return Checkbox resource based on the flag passed
     */
    @DrawableRes
    public int getLostButtonDescriptionIconResource(Boolean lostCardSelected) {
        return Boolean.TRUE.equals(lostCardSelected) ? R.drawable.ic_green_checkmark_large : R.drawable.ic_white_circle_large;
    }

    /**
     * Returns the visibility of the lost card fraudulent transactions container
     *
     * @param lostCardFraudulentTransactionsSelected True if lost card fraudulent transactions option has been selected, False if not
     * @return the visibility of the lost card fraudulent transactions container relative to the flag passed in
     */
    public @Visibility int getLostCardFraudulentTransactionsContainerVisibility(Boolean lostCardFraudulentTransactionsSelected) {
        // Hidden unless the value is explicitly true; null hides it.
        return Boolean.TRUE.equals(lostCardFraudulentTransactionsSelected) ? View.VISIBLE : View.GONE;
    }

    /**
     * Returns the lost or stolen title to be displayed
     *
     * @param lostCardSelected True if lost card, False if stolen
     * @return the lost title if lostCardSelected is true, else the stolen title
     */
    @StringRes
    public int getLostOrStolenTitle(Boolean lostCardSelected) {
        // Null falls through to the stolen title, unlike the button helpers, which show neither
        // option when the value is null.
        return Boolean.TRUE.equals(lostCardSelected) ? R.string.myaccounts_cardmanagement_replaceloststolencard_verification_lost_text_title :
                R.string.myaccounts_cardmanagement_replaceloststolencard_verification_stolen_text_title;
    }

    /**
     * Returns the lost or stolen message to be displayed
     *
     * @param canadaPostStrike True if is canada post strike
     * @return the canada post strike message if flag, else the normal message
     */
    @StringRes
    public int getLostOrStolenVerificationMessage(Boolean canadaPostStrike) {
        // Unboxes its argument, so a null strike flag throws.
        return canadaPostStrike ? R.string.myaccounts_cardmanagement_replaceloststolencard_verification_message_canada_post_strike :
                R.string.myaccounts_cardmanagement_replaceloststolencard_verification_message;
    }

    /**
     * Returns the background resource for the stolen button
     *
     * @param lostCardSelected True if lost option has been selected, False if not
     * @return Gets the background resource based on the flag passed
     */
    @DrawableRes
    public int getStolenButtonBackgroundResource(Boolean lostCardSelected) {
        // Only an explicit false selects stolen, so an unset choice highlights neither button.
        return Boolean.FALSE.equals(lostCardSelected) ? R.drawable.background_rounded_rectangle_selected : R.drawable.background_rounded_rectangle_unselected;
    }

    /**
     * Gets the description content description for the lost or stolen buttons
     *
     * @param context      Context of the application
     * @param lostCardSelected True if Lost option has been selected, False if not
     * @return Content Description for the stolen button
     */
    public String getStolenButtonDescriptionIconContentDescription(Context context, Boolean lostCardSelected) {
        return Boolean.FALSE.equals(lostCardSelected) ?
                context.getString(R.string.myaccounts_cardmanagement_replaceloststolencard_details_checkbox_selected) :
                context.getString(R.string.myaccounts_cardmanagement_replaceloststolencard_details_checkbox_not_selected);
    }

    /**
     * Returns the checkmark icon resource for the stolen button
     *
     * @param lostCardSelected True if lost option has been selected, False if not
     * @return Checkbox resource based on the flag passed
     */
    @DrawableRes
    public int getStolenButtonDescriptionIconResource(Boolean lostCardSelected) {
        return Boolean.FALSE.equals(lostCardSelected) ? R.drawable.ic_green_checkmark_large : R.drawable.ic_white_circle_large;
    }

    /**
     * Returns the visibility of the stolen card fraudulent transactions container
     *
     * @param stolenCardFraudulentTransactionsSelected True if stolen card fraudulent transactions option has been selected, False if not
     * @return the visibility of the stolen card fraudulent transactions container relative to the flag passed in
     */
    public @Visibility int getStolenCardFraudulentTransactionsContainerVisibility(Boolean stolenCardFraudulentTransactionsSelected) {
        // Shown only for an explicit false, the opposite of the lost container, which needs true;
        // null hides it.
        return Boolean.FALSE.equals(stolenCardFraudulentTransactionsSelected) ? View.VISIBLE : View.GONE;
    }

    /**
     * Returns the visibility of the update address problems message if the feature is not CPS
     *
     * @param canadaPostStrike True if is CPS
     * @return the visibility of the update address problems message is not CPS
     */
    @Visibility
    public int getUpdateAddressMessageVisibility(Boolean canadaPostStrike) {
        // Unboxes its argument; the message is shown only when there is no strike, the opposite of
        // the strike alert.
        return canadaPostStrike ? View.GONE : View.VISIBLE;
    }
}
