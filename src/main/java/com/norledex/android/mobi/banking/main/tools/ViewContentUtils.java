package com.norledex.android.mobi.banking.main.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.interfaces.Receiver;
import com.norledex.framework.services.modules.contacts.Contact;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.ui.ProfileUtils;

import java.math.BigDecimal;

public class ViewContentUtils {

    /**
     * Always returns true once the load is queued, whether or not the image later loads. Disk and
     * memory caches are skipped so each call fetches the image again.
     */
    public static boolean loadProfileImage(ImageView imageView, String urlString) {

        Glide.with(imageView)
                .load(urlString)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_circle_profile)
                .circleCrop()
                .into(imageView);
        return true;
    }

    public static boolean loadProfileImage(ImageView imageView, Contact contact) {
        if (contact == null) {
            return loadNoImagePlaceHolder(imageView);
        }

        return ProfileUtils.loadProfileImage(imageView, contact.getPhotoUri(), R.drawable.ic_circle_border, R.drawable.ic_circle_profile);
    }

    /**
     * Formats the account's <b>Available Funds</b> to uniform currency and sets the respective content description
     *
     * @param account  An instance of {@link com.norledex.ebanking.models.Account}
     * @param textView A {@link TextView} instance whose text is set to the formatted <b>Available Funds</b> of {@code account}
     */
    public static void formatAccountAvailableFunds(Account account, TextView textView) {
        if (textView != null) {
            textView.setText(account.getFormattedAvailableFunds());
            textView.setContentDescription(account.getContentDescriptionAvailableFunds());
        }
    }

    /**
     * Formats the account's <b>Funds On Hold</b> to uniform currency and sets the respective content description
     *
     * @param fundsOnHold An instance of {@link Funds}
     * @param textView    A {@link TextView} instance whose text is set to the formatted <b>Funds On Hold</b> amount and content description
     */
    public static void formatAccountFundsOnHold(Funds fundsOnHold, TextView textView) {
        if (textView != null) {
            textView.setText(getFormattedFundOnHold(fundsOnHold));
            textView.setContentDescription(Funds.formatAbsoluteContentDescription(fundsOnHold));
        }
    }

    /**
     * Formats the account's <b>Over Draft Limit</b> to uniform currency and sets the respective content description
     *
     * @param overDraftLimit An instance of {@link Funds}
     * @param textView       A {@link TextView} instance whose text is set to the formatted <b>Over Draft Limit</b> amount and content description
     */
    public static void formatAccountOverdraftLimit(Funds overDraftLimit, TextView textView) {
        if (textView != null) {
            textView.setText(getFormattedOverDraftFundWithNotApplicable(overDraftLimit));
            textView.setContentDescription(Funds.formatAbsoluteContentDescriptionNotApplicable(overDraftLimit));
        }
    }

    /**
     * Formats the account's <b>Available Funds</b> prefixed with "= " and sets the respective content description
     *
     * @param account  An instance of {@link com.norledex.ebanking.models.Account}
     * @param textView A {@link TextView} instance whose text is set to the formatted <b>Available Funds</b> of {@code account}
     */
    public static void formatDepositAccountAvailableFunds(Account account, TextView textView) {
        if (textView != null) {
            StringBuilder builder = new StringBuilder("= ");
            builder.append(account.getFormattedAvailableFunds());

            textView.setText(builder);
            textView.setContentDescription(account.getContentDescriptionAvailableFunds());
        }
    }

    /**
     * Formats the dormant account's <b>Available Funds</b> to uniform currency and sets the respective content description
     *
     * @param fundsOnHold An instance of {@link Funds}
     * @param textView    A {@link TextView} instance whose text is set to the formatted <b>Available Funds</b> of dormant account
     */
    public static void formatDormantAccountFundsOnHold(Funds fundsOnHold, TextView textView) {
        if (textView != null) {
            textView.setText(getFormattedDormantAccountFundOnHold(fundsOnHold));
            textView.setContentDescription(Funds.formatAbsoluteContentDescription(fundsOnHold));
        }
    }

    public static void formatFunds(Funds funds, TextView textView) {
        textView.setText(Funds.format(funds));
        textView.setContentDescription(Funds.formatContentDescription(funds));
    }

    /**
     * Formats the {@link Receiver}'s <b>Balance</b> to uniform currency and sets the respective content description
     *
     * @param payee    An instance of {@link Receiver}
     * @param textView A {@link TextView} instance whose text is set to the formatted <b>Balance</b> of {@code payee}
     */
    public static void formatReceiverBalance(Receiver payee, TextView textView) {
        textView.setText(payee.getFormattedBalance());
        textView.setContentDescription(payee.getContentDescriptionBalance());
    }

    /**
     * Displays the formatted amount of a <b>funds on hold</b>. It has the following format:
     * - amount (ex. "- $1,0000.00")
     *
     * @param fundsOnHold The funds on hold of the account.
     * @return This function returns the string representation of the Funds On Hold Amount for the account
     */
    public static CharSequence getFormattedDormantAccountFundOnHold(Funds fundsOnHold) {
        StringBuilder builder = new StringBuilder();
        // The minus sign is added only when there is an amount, so a missing amount is shown
        // without a leading "- ".
        if (fundsOnHold != null && fundsOnHold.getAmount() != null) {
            builder.append("- ");
        }
        builder.append(Funds.formatDormantAccountAvailableFund(fundsOnHold));
        return builder;
    }

    /**
     * Displays the formatted amount of a <b>funds on hold</b>.
     * - means it subtracts from the total available amount of the account
     * format:
     * - amount (ex. "- $1,0000.00")
     *
     * @param fundsOnHold The funds on hold of the account.
     * @return This function returns the string representation of the Funds On Hold Amount for the account
     */
    public static CharSequence getFormattedFundOnHold(Funds fundsOnHold) {
        StringBuilder builder = new StringBuilder();
        if (fundsOnHold != null && fundsOnHold.getAmount() != null) {
            builder.append("- ");
        }
        builder.append(Funds.format(fundsOnHold));
        return builder;
    }

    /**
     * Displays the formatted amount of the <b>over draft</b> of the account. It has the following format:
     * overDraft (ex. + $1,0000.00)
     * + means it adds up to the total available amount of the account
     * "N/A": if the over draft limit is not applicable
     *
     * @param overDraftLimit Over draft Limit of the account.
     * @return This function returns the over draft limit of the account.
     */
    public static CharSequence getFormattedOverDraftFundWithNotApplicable(Funds overDraftLimit) {
        StringBuilder overDraftAmountText = new StringBuilder();
        // Any non-positive amount counts as not applicable, so a zero limit is shown as the
        // not-available text, not "+ $0.00".
        if (isOverDraftNotApplicable(overDraftLimit)) {
            return overDraftAmountText.append(SERVICES.getFormat().getFormattedNotAvailableString());
        } else {
            // The absolute amount is used, so the sign comes only from the "+ " prefix.
            overDraftAmountText.append("+ ").append(overDraftLimit.getFormattedAbsoluteAmount());
            return overDraftAmountText;
        }
    }

    public static boolean isOverDraftNotApplicable(Funds overDraftLimit) {
        // compareTo gives 1 only for a value above zero; zero, negatives and a null amount all
        // return true.
        return overDraftLimit == null || overDraftLimit.getAmount() == null || !(overDraftLimit.getAmount().compareTo(BigDecimal.ZERO) == 1);
    }

    public static boolean loadNoImagePlaceHolder(ImageView imageView) {
        return ProfileUtils.loadProfileImage(imageView, (Uri) null, R.drawable.ic_circle_border, R.drawable.ic_circle_profile);
    }

    public static boolean loadRecipientInitialsImage(Activity activity, ImageView imageView, String recipientName) {
        int backgroundColor = ContextCompat.getColor(activity, R.color.rallaren_contact_image_background);
        // A 50dp square with 22dp text, e.g. 150x150 px at a density of 3.
        int width = DisplayUtils.convertDpToPx(activity, 50);
        int height = DisplayUtils.convertDpToPx(activity, 50);
        int fontSize = DisplayUtils.convertDpToPx(activity, 22);
        String initials = nameToInitials(recipientName);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backgroundColor);
        Paint paint = new Paint();
        int xPos = (canvas.getWidth() / 2);
        // A baseline at two thirds of the height places centered text roughly in the middle, e.g.
        // 100 for a 150 px height.
        long yPos = Math.round(canvas.getHeight() / 1.5f);
        paint.setColor(Color.WHITE);
        paint.setTextSize(fontSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(initials, xPos, yPos, paint);

        return ProfileUtils.loadProfileImage(imageView, bitmap, 0, R.drawable.ic_circle_profile, 0);
    }

    /**
     * Takes the first letter of up to two non-blank words, uppercased: "  jane  q doe" gives "JQ".
     * An empty or all-blank name gives "". A null name throws, since split is called on it.
     */
    public static String nameToInitials(String text) {
        String[] words = text.split("\\s+");
        StringBuilder result = new StringBuilder();
        int i = 0;
        try {
            // The bound on i stops the loop before it reads past the array, so the catch below is
            // never reached by this loop.
            while (result.length() < 2 && i < words.length) {
                if (StringUtils.isNotEmpty(words[i].trim())) {
                    result.append(Character.toUpperCase(words[i].trim().charAt(0)));
                }
                i++;
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        return String.valueOf(result);
    }

    /**
     * Describes the avatar for accessibility only when a profile photo load was started; the
     * placeholder is hidden from accessibility services.
     */
    public static void setupAvatarProfileView(ImageView avatarProfile) {
        boolean profileUri = false;
        CardProfile profile = BANKING.getSessionInfo().getCardProfile();
        if (profile != null && !TextUtils.isEmpty(profile.getPhotoUri())) {
            profileUri = ViewContentUtils.loadProfileImage(avatarProfile, profile.getPhotoUri());
        } else {
            avatarProfile.setImageResource(R.drawable.ic_circle_profile);
        }
        if (profileUri) {
            avatarProfile.setContentDescription(avatarProfile.getContext().getString(R.string.accessibility_systemaccess_myprofile_image));
            ViewCompat.setImportantForAccessibility(avatarProfile, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            avatarProfile.setContentDescription("");
            ViewCompat.setImportantForAccessibility(avatarProfile, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }
}
