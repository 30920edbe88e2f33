package com.norledex.android.mobi.selrora;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.FormExitButtonViewHolder;
import com.norledex.android.mobi.selrora.dtos.CalendarEntryDTO;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.exceptions.TooManyAccountsException;
import com.norledex.android.mobi.selrora.exceptions.TooManyCreditCardsException;
import com.norledex.android.mobi.selrora.extras.ImageDownloadListener;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.BaseInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Contains all the delegate classes used by DC for communication between modules
 */
public class SelroRaDelegates {

  //region Singleton

  public static SelroRaDelegates instance;

  /**
   * Creates the holder on first use, so before setRequestor is called this returns null rather
   * than throwing.
   */
  public static SelroRaRequestor getRequestor() {
    if(instance == null) {
      instance = new SelroRaDelegates();
    }
    return instance.requestor;
  }

  /**
   * The requestor is stored on one static instance; a later call replaces it for every caller.
   */
  public static void setRequestor(SelroRaRequestor requestor) {
    if(instance == null) {
      instance = new SelroRaDelegates();
    }
    instance.requestor = requestor;
  }

  //endregion

  //region Properties

  public SelroRaRequestor requestor;

  //endregion

  //region Requestor

  public interface SelroRaRequestor {

    //region Host application

    // Gets the context
    Context getContext();

    /**
     * Whatever the argument, the result is typed as TelephonyManager.
     */
    TelephonyManager getSystemService(String telephony);

    // Checks if user is logged in to the host app
    boolean isUserLoggedIn();

    /**
     * Return a bitmap that represents a cheque image picked by user.
     * @param imagePath
     * @return Bitmap
     */
    Bitmap getChequeBitmapFromCache(String imagePath);

    void onClick(SelroRaBaseViewHolder holder, View v);

    void onClickExitButton(FormExitButtonViewHolder holder, View v);

    // Returns the list of selected products
    List getSelectedProducts();

    List getSelectedProductIds();

    void setSelectedProducts(List products);

    void clearRecommendedProducts();

    // Returns the list of products
    List getAdjudicatedCreditProducts();

    List getAdjudicatedDepositProducts();

    List getOriginalProducts();

    List getEligibleCreditProducts();
    List getEligibleDepositProducts();
    List getEligibleBundles();

    List getNotEligibleProductCodes();

    List getDownsellProducts();

    List getUpsellProducts();


    Locale getLocale();

    boolean isEnglishLocale();

    boolean isFrenchLocale();

    Resources getResources();

    boolean isTablet();

    // Parses a date string with the given format
    Date convertDate(String theDate, String inDateFormat);

    boolean isToday(Date date);

    void hideKeyboard(View parent);

    /**
     * Shows the soft keyboard
     *
     * @param editText
     *            the input view
     */
    void showKeyboard(View editText);

    /**
     * Gets the ebanking base URL
     */
    String getEBankingBaseUrl();

    /**
     * Gets the mobile web base URL
     */
    String getMobileWebBaseUrl();

    /**
     * Add the common WebView cookies
     */
    void populateEbankingCookies(Map<String, Object> headerMap);

    /**
     * Adds the given product ID to the list of actively selected products.
     * Also adds parent/child products to the list if applicable.
     * Also adds associated product ID to the list of actively selected product IDs.
     *
     * This is for adjudicated products only (since adjudicated products can be multi-selected).
     *
     * @param productId The selected product ID
     * @throws TooManyCreditCardsException  If max credit cards was reached
     * @throws TooManyAccountsException     If max accounts was reached
     */
    void selectProduct(String productId) throws TooManyCreditCardsException, TooManyAccountsException;

    /**
     * Removes the given product ID from the list of actively selected products.
     * Also removes associated product ID from the list of actively selected product IDs
     * @param productId The selected product ID
     */
    void unselectProduct(String productId);

    // Checks if the given product ID is an adjudicated product
    boolean isAdjudicatedProduct(String productId);

    // Checks if the given product ID refers to a selected product or parent product (in the case of chequeing)
    boolean isProductSelected(String productId);

    // Adjudication decision
    boolean isUpsell(String adjudicationDecision);

    boolean isDownsell(String adjudicationDecision);

    // Returns the list of active messages
    List getMessageList();

    // Data
    int maxLengthForBinding(String binding);

    String numberTypeForBinding(String binding);

    byte[] loadImageBytes(String imagePath);

    Bitmap loadChequeImageBitmap(String imagePath);

    CharSequence formatCurrency(String amount);

    CharSequence formatCurrency(BigDecimal amount);

    CharSequence formatCurrencyNoDecimal(String amount);

    int getPxFromDp(Context ctx, int dp);

    void initialize(OAProductResponseDTO.OAInfo response);

    boolean isValidEmailAddress(Context ctx, String email);

    /**
     * Utility method to validate the given model
     * @param model         The model to validate
     * @param showError     The flag to determine whether validation errors should be shown or not
     * @return True if the model valid, false otherwise
     */
    boolean isModelValid(BaseInputFieldModel model, boolean showError);

    String formatDate(Date date, int type);

    String formatDate(Date date, String pattern);

    String formatPostalCode(String postalCode);

    String formatSuperScript(String input);

    CharSequence getRead(View.AccessibilityDelegate cachedDelegate);

    /**
     * Values exposed as const_ methods come from the requestor, so this module keeps no copy of
     * them.
     */
    int const_RDC_IMAGE_WIDTH();

    int const_RDC_JPEG_QUALITY();

    byte[] compressBitmap(Bitmap bitmap);

    String const_EMPTY();

    String const_SPACE();

    String const_NEW_LINE();

    String const_DEFAULT_ERROR_CODE();

    int const_DATE_FORMAT_LONG();

    String const_DATE_FORMAT_LONG2();

    String const_DATE_FORMAT_SHORT_2();

    String getErrorMessage(String code);

    String getApiError(String code);

    String getRdcInfoEnglishFromAppConfig();

    boolean isPhoneDialerAvailable(Context context);

    String getProductDetailsLongName(String productCode);

    ContentDTO getContentFromCode(String code);

    void onCheckboxChecked(FormCheckboxInputFieldModel model);

    int const_MAX_CREDIT_CARD();

    int const_MAX_DEPOSIT();

    int const_INVALID_MAX_LENGTH();

    String const_ADJUDICATION_CODE_DECLINED();

    void enablePhoneNumbersClickable(TextView textView);

    void goToSignOn();

    int getNumberOfBalanceTransfers();

    int getNumberOfAdditionalCardholders();

    boolean isBalanceTransfersChecked();

    boolean isAdditionalCardholdersChecked();

    /**
     * The position is an index into the cached entries, presumably matching
     * getNumberOfBalanceTransfers.
     */
    JSONObject getCachedBalanceTransferAt(int pos);

    JSONObject getCachedAdditionalCardholderAt(int pos);

    void setBalanceTransfersChecked(boolean isChecked);

    void setAdditionalCardholdersChecked(boolean isChecked);

    void onOSABClicked();

    void processOSABSuccessURL(CalendarEntryDTO calendarEntryDTO);

    List convertProductIdsToProductCodes (List productIds);

    boolean isEnterEventType(AccessibilityEvent mEvent);

    @Deprecated
    void supportTextViewForLabelAndHint(View rootView, TextView textView, boolean userInputReadable);

    void setAsPasswordEditText(EditText textView, boolean isWatching);

    void setAsEmailTextView(TextView textView, boolean isWatching);

    void setAsNumberTextView(TextView textView, boolean isWatching);

    void setAsLowerCase(TextView textView);

    void setAsProperCase(TextView textView, boolean isWatching);

    void setAsAlphanumericTextView(TextView textView, boolean isWatching);

    View.AccessibilityDelegate Delegate(Context context, String inputLabel);

    void balanceTransferAdded();

    void balanceTransferRemoved();

    void additionalCardholderAdded();

    void additionalCardholderRemoved();

    int getTenureLimitInDays();

    /**
     * Sample of a callback-style request; the result arrives through onSomeResult, not as a return
     * value.
     */
    void exampleCallbackAttachedRequest(SelroRaDelegates.ExampleCallbackAttachedRequestor.ExampleCallbackAttachedCallback cb);

    void setMaxDeposit(int maxDeposit);

    void setMaxCreditCard(int maxCreditCard);

    void scrollToPosition(int position);

    void displayImage(ImageView statusImage, String idCard);

    void displayImage(ImageView statusImage, String idCard, ImageDownloadListener imageDownloadListener);

    HttpURLConnection urlConnectionInit(String url) throws IOException ;

    void launchGenericUrlWebView(String url, String title);
}

    //endregion

  //region Delegates

  public static class ExampleCallbackAttachedRequestor {
    /**
     * Attached callback method
     */
    public interface ExampleCallbackAttachedCallback {
      void onSomeResult(String something);
    }
  }
//endregion

}
