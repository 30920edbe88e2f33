package com.norledex.android.mobi.banking.integration.rules;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.User;

/**
 * Interface to define all the rules and other client specific business rules and methods
 * These methods should be implemented
 */
public interface RdcBusinessRules {

    /**
     * Flag to determine if this CAPTURE_IMAGE intent extra is for front or back of the cheque
     */
    String INTENT_EXTRA_CHEQUE_IMAGE_TYPE = "INTENT_EXTRA_CHEQUE_IMAGE_TYPE";

    /**
     * The CAPTURE_IMAGE Intent's extra key to get the captured cheque image as a byte array
     */
    String INTENT_EXTRA_CHEQUE_IMAGE = "INTENT_EXTRA_CHEQUE_IMAGE";

    /**
     * Checks if the user has RDC specific entitlements
     *
     * @param user the user to check entitlements
     * @return true if the user is eligible to use the RDC and false otherwise
     */
    boolean hasRdcEntitlement(User user);

    /**
     * Checks if the accounts has RDC specific attributes
     *
     * @param accountsManager the accounts manager to retrieve the accounts
     * @return true if the user has any RDC FeatureEligibilities
     */
    boolean hasRdcAccounts(AccountsManager accountsManager);

    /**
     * Gets the image width of the parsed image cheque for RDC
     *
     * @return width of image
     */
    int getImageWidth();

    /**
     * Gets the image quality of the parsed image cheque for RDC
     *
     * @return quality of image
     */
    int getImageQuality();

    /**
     * Determines if we should show the tenure reminder after successful RDC deposit
     *
     * @return true to show tenure reminder, else false
     */
    boolean shouldShowTenureReminder();

    /**
     * Gets the tenure for limitation in days
     *
     * @return number of days
     */
    int getTenureLimitInDays();

    /**
     * Gets the horizontal padding for cheque. This might be needed to adjust the cheque rendering
     *
     * @param context the context to build the view
     * @return padding(margin) in pixels size
     */
    int getHorizontalPaddingForCheque(Context context);

    /**
     * Checks if the activity is front or back cheque capture based on the image type param value
     *
     * @param intent the activity intent with the image type
     * @return true if the activity is for the front of cheque else false
     */
    boolean isFrontCapture(Intent intent);

    /**
     * Checks if the the device has flash to use
     *
     * @param context application context to access the package manager
     * @return true if device has flash
     */
    boolean hasFlash(Context context);

    /**
     * Gets the image bytes from the file path
     *
     * @param path the image file path
     * @return byte[] the image bytes
     */
    byte[] loadImageBytes(String path);

    /**
     * Depending on how the platform stores the cheque bitmap, this method will get it regardless
     * of how and where it is.
     *
     * @param chequeFrontPath the front image cheque file path
     * @return cheque bitmap of image front cheque
     */
    Bitmap loadChequeImageBitmap(String chequeFrontPath);

    /**
     * Get the cheque image bitmap from the cache
     *
     * @param id the tag id or image path
     * @return the bitmap of the image
     */
    Bitmap getChequeBitmapFromCache(String id);
}
