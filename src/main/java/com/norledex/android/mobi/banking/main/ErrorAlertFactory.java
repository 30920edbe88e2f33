/*
 * Turns API error codes into alert dialogs that all share the fragment tag "dialog_error". Every
 * show method first dismisses whatever is open under that tag, so a new error replaces the one on
 * screen. handleDefaultError chooses the dialog from the codes in a Problems: the sorry popup, the
 * upgrade alert, a bulleted list or a single message. Text comes from the BANKING error formatter,
 * and a FormatErrorMessageCallback can rewrite it per code. Errors are sent to analytics only
 * through the single and multiple message paths; the other dialogs track nothing.
 */
package com.norledex.android.mobi.banking.main;

import androidx.fragment.app.FragmentActivity;

import alerts.ErrorCodeButtonListener;
import alert.buttons.AlertButtonClickListener;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.framework.fragments.alert.AlertFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Problems;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ErrorAlertFactory {

    /**
     * Every dialog here is shown under this tag, which is also the tag each method dismisses
     * first.
     */
    public static final String ALERT_ERROR = "dialog_error";

    /**
     * The callback receives the code, the text already formatted for it, and the matching model or
     * null. Its return value is shown instead of the formatted text.
     */
    public interface FormatErrorMessageCallback {
        String formatErrorMessage(String code, String message, ErrorModel errorModel);
    }

    /**
     * Passes on the codes that Problems generates together with its models, so tracking and model
     * matching both use the models.
     */
    public static SimpleAlertFragment showMultipleErrorMessage(final FragmentActivity activity, final Problems problems, FormatErrorMessageCallback callback){
        return showMultipleErrorMessage(activity, problems.generateErrorCodeList(), problems.getModels(), callback);
    }

    /**
     * Shows the formatter's text for the code without a model or any rewriting; only the code is
     * tracked.
     */
    public static SimpleAlertFragment showSingleErrorMessage(final FragmentActivity activity, final String errorCode){
        return showSingleErrorMessage(activity, errorCode, null, null);
    }

    public static SimpleAlertFragment showSingleErrorMessage(final FragmentActivity activity, final String errorCode, final ErrorModel errorModel, FormatErrorMessageCallback callback){
        // Tracking uses the caller's code before the null default below, so a null code with no
        // model records nothing.
        trackError(errorCode, errorModel);
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), ALERT_ERROR);

        // A null code falls back to "0001", which is then used for the text, the heading and the
        // button listener.
        final String code = (errorCode != null) ? errorCode : "0001";
        String message;
        // Both branches format the text the same way; when a callback is present, it receives that
        // text and may replace it.
        if(callback == null){
             message = BANKING.getFormat().getErrorFormatter().getFormattedApiError(code);
        } else {
            message = BANKING.getFormat().getErrorFormatter().getFormattedApiError(code);
            message = callback.formatErrorMessage(code, message, errorModel);
        }

        // For the content description, each occurrence of the code in the text is swapped for the
        // form toNumbersReadIndividually gives; the visible message keeps the plain code.
        String contentDescription = message.replace(code, AccessibilityUtils.toNumbersReadIndividually(code));

        // The builder puts a bullet before the visible message but not before the content
        // description.
        final AlertFragmentFactory.Builder alertBuilder = getAlertFragmentBuilder(activity, code, message,contentDescription);
        String title = BANKING.getFormat().getErrorFormatter().getApiErrorHeading(code);
        alertBuilder.addTitle(title);
        final SimpleAlertFragment alert = alertBuilder.create();
        // Both buttons share one listener, which is given the code.
        final ErrorCodeButtonListener listener = new ErrorCodeButtonListener(alert, code, 0);
        alert.setLeftButtonListener(listener);
        alert.setRightButtonListener(listener);

        // Only an activity that implements DismissListener is attached to the alert; other
        // activities get no dismiss callback.
        if (activity instanceof SimpleAlertFragment.DismissListener) {
            alert.setDismissListener((SimpleAlertFragment.DismissListener) activity);
        }

        alert.show(activity.getSupportFragmentManager(), ALERT_ERROR);

        return alert;
    }

    public static SimpleAlertFragment showMultipleErrorMessage(final FragmentActivity activity, final List<String> errorCodes){
        return showMultipleErrorMessage(activity, errorCodes, null, null);
    }

    /**
     * When a model list is given, each model is tracked with its own code and the code list plays
     * no part in tracking. Without models, every code is tracked, duplicates included, because
     * deduplication happens later in showErrorMessageList.
     */
    public static SimpleAlertFragment showMultipleErrorMessage(final FragmentActivity activity, final List<String> errorCodes, List<ErrorModel> problemModels, FormatErrorMessageCallback callback){
        if(problemModels != null){
            for (int i=0; i<problemModels.size(); i++){
                ErrorModel errorModel = problemModels.get(i);
                trackError(errorModel.getCode(), errorModel);
            }
        }else if(errorCodes != null){
            for (int i=0; i<errorCodes.size(); i++){
                String strErrorCode = errorCodes.get(i);
                trackError(strErrorCode, null);
            }
        }
        return showErrorMessageList(activity, errorCodes, problemModels, callback, true);
    }

    /**
     * Lists the codes using the formatter's plain getApiError text in place of the formatted one,
     * and tracks nothing.
     */
    public static SimpleAlertFragment showMultipleErrorMessageWithNoErrorCode(final FragmentActivity activity, final List<String> errorCodes){
        return showErrorMessageList(activity, errorCodes, null, null, false);
    }

    /**
     * The raw lists are read as Strings and ErrorModels, and the models are consulted only when a
     * callback is given.
     */
    public static SimpleAlertFragment showErrorMessageList(final FragmentActivity activity, List errorCodes, List problemModels, FormatErrorMessageCallback callback, boolean withErrorCode){
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), ALERT_ERROR);

        final StringBuilder message = new StringBuilder();
        // A HashSet drops duplicates, so the bullets follow the set's iteration order rather than
        // the input order. For example, ["10","10","20"] gives two bullets, one per distinct code.
        ArrayList<String> noDupeErrorCodes = new ArrayList<>(new HashSet<String>(errorCodes));

        final StringBuilder contentDescription = new StringBuilder();

        for(int x = 0; x < noDupeErrorCodes.size(); ++x)
        {
            final String code = noDupeErrorCodes.get(x);
            // The separator goes before every bullet except the first, so codes A and B give "•
            // A<br/><br/>• B".
            if(message.length() > 0)
            {
                message.append("<br/><br/>");
            }

            String formatted;
            if(withErrorCode){
                formatted = BANKING.getFormat().getErrorFormatter().getFormattedApiError(code);
            }else{
                formatted = BANKING.getFormat().getErrorFormatter().getApiError(code);
            }
            if (callback != null) {
                ErrorModel errorModel = null;
                // Each code takes the model that carries it, so a model stays with its own code
                // after dedup or reordering; a code without a model gets none.
                if(problemModels != null){
                    for (Object model : problemModels) {
                        if (code != null && code.equals(((ErrorModel) model).getCode())) {
                            errorModel = (ErrorModel) model;
                            break;
                        }
                    }
                }
                formatted = callback.formatErrorMessage(code, formatted, errorModel);
            }

            message.append("\u2022 ");
            message.append(formatted);

            // The content description gets the same bullets and code swap but none of the
            // line-break separators.
            String contentDescribed = formatted.replace(code, AccessibilityUtils.toNumbersReadIndividually(code));

            contentDescription.append("\u2022 ");
            contentDescription.append(contentDescribed);

        }

        // Unlike the single-code dialog, no heading is looked up, so the title stays null.
        final AlertFragmentFactory.Builder alertBuilder = new AlertFragmentFactory.Builder().disableFlagDialerLinks()
                .addTitle(null)
                .addMessage(message.toString())
                .addMessageContentDescription(contentDescription.toString())
                .addButton(R.id.positive, R.string.ok, 0);
        final SimpleAlertFragment alert = alertBuilder.create();
        // The number passed to AlertButtonClickListener differs per dialog kind (20, 19, 18).
        final AlertButtonClickListener listener = new AlertButtonClickListener(alert, 20);
        alert.setLeftButtonListener(listener);
        alert.setRightButtonListener(listener);

        if (activity instanceof SimpleAlertFragment.DismissListener) {
            alert.setDismissListener((SimpleAlertFragment.DismissListener) activity);
        }

        alert.show(activity.getSupportFragmentManager(), ALERT_ERROR);
        return alert;
    }

    /**
     * With a model, its code, type and field are tracked and the errorCode argument is ignored.
     * Without a model, only a non-empty code is tracked, with null type and field.
     */
    public static void trackError(String errorCode, ErrorModel errorModel){
        ErrorsAnalyticsTracking analyticsTrackerError = BANKING.getUtilities().getAnalyticsTrackingManager().getErrorsPackage();
        if (errorModel != null) {
            analyticsTrackerError.trackErrorState(errorModel.getCode(), errorModel.getType(), errorModel.getField());
        } else {
            if ( StringUtils.isNotEmpty(errorCode) ) {
                analyticsTrackerError.trackErrorState(errorCode, null, null);
            }
        }
    }

    /**
     * The title is null here; showSingleErrorMessage adds the heading after calling this.
     */
    public static AlertFragmentFactory.Builder getAlertFragmentBuilder(FragmentActivity activity, String errorCode, String errorMessage, String errorMessageContentDescription){
        return new AlertFragmentFactory.Builder().disableFlagDialerLinks()
                .addTitle(null)
                .addMessage("\u2022 " + errorMessage)
                .addMessageContentDescription(errorMessageContentDescription)
                .addButton(R.id.positive, R.string.ok, 0);
    }

    /**
     * The checks run in a fixed order and the first match wins. ["5011","MAINTENANCE"] shows the
     * upgrade alert, and any list containing SORRYPAGE shows the sorry popup. The count decides
     * only when none of the three special codes is present, and null problems or an empty list
     * shows nothing.
     */
    public static void handleDefaultError(FragmentActivity activity, Problems problems){
        if(problems != null){

            FormatErrorMessageCallback errorCallback = null;

            // The activity becomes the formatting callback only if it implements the interface;
            // otherwise messages are shown unchanged.
            if(activity instanceof FormatErrorMessageCallback){
                errorCallback = (FormatErrorMessageCallback) activity;
            }

            List errorCodes = problems.generateErrorCodeList();
            if (errorCodes.contains("SORRYPAGE")) {

                showSorryErrorMessage(activity, problems.getModel("SORRYPAGE"));

            }else if (errorCodes.contains("5011")) {

                showUpgradeError(activity, problems);

            } else if ( errorCodes.contains("MAINTENANCE") ) {

                showSorryErrorMessage(activity, problems.getModel("MAINTENANCE"));

            } else if (errorCodes.size() > 1) {

                showMultipleErrorMessage(activity, errorCodes, problems.getModels(), errorCallback);

            } else if(errorCodes.size() == 1) {

                // The single case uses the code and model that Problems reports directly, not the
                // list entry.
                showSingleErrorMessage(activity, problems.getCode(), problems.getModel(), errorCallback);
            }
        }
    }

    /**
     * The formatter's text for this code becomes the body of the network retry dialog.
     */
    private final static String ERROR_CODE = "5073";

    /**
     * Builds a modal dialog with Close and Retry buttons that share one listener; nothing is
     * tracked.
     */
    public static AlertFragment showNetworkRetryDialog(final FragmentActivity activity) {

        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), ALERT_ERROR);

        final String message = BANKING.getFormat().getErrorFormatter().getFormattedApiError(ERROR_CODE);
        String contentDescription =  message.replace(ERROR_CODE, AccessibilityUtils.toNumbersReadIndividually(ERROR_CODE));

        final AlertFragmentFactory.Builder alertBuilder = new AlertFragmentFactory.Builder().disableFlagDialerLinks()
                .addTitle(null)
                .addMessage("\u2022 ".concat(message))
                .addMessageContentDescription(contentDescription)
                .enableFlagModal()
                .addButton(R.id.negative, R.string.close, 0)
                .addButton(R.id.positive, R.string.retry, 0);
        final SimpleAlertFragment alert = alertBuilder.create();
        final AlertButtonClickListener listener = new AlertButtonClickListener(alert, 19);
        alert.setLeftButtonListener(listener);
        alert.setRightButtonListener(listener);

        if (activity instanceof SimpleAlertFragment.DismissListener) {
            alert.setDismissListener((SimpleAlertFragment.DismissListener) activity);
        }

        alert.show(activity.getSupportFragmentManager(), ALERT_ERROR);
        return alert;
    }

    /**
     * Sorry Error Popup
     * @param activity
     */
    public static SimpleAlertFragment showSorryErrorMessage(FragmentActivity activity, ErrorModel model){

        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), ALERT_ERROR);

        String title;
        String message;

        // Title and message are read from the model's details JSON: the "_en" keys in an English
        // locale, the "_fr" keys in any other locale.
        if(Utils.isEnglishLocale()){
            title = model.getDetails().getAsJsonObject().get("title_en").getAsString();
            message = model.getDetails().getAsJsonObject().get("message_en").getAsString();
        } else {
            title = model.getDetails().getAsJsonObject().get("title_fr").getAsString();
            message = model.getDetails().getAsJsonObject().get("message_fr").getAsString();
        }

        // displayAlert gets the tag and a single OK label, and only the right button is given a
        // listener here.
        SimpleAlertFragment alert = AlertFragmentFactory.displayAlert(activity, ALERT_ERROR, title ,message, activity.getString(R.string.ok));
        alert.setRightButtonListener(new AlertButtonClickListener(alert, 18));
        if (activity instanceof SimpleAlertFragment.DismissListener) {
            alert.setDismissListener((SimpleAlertFragment.DismissListener) activity);
        }
        return alert;
    }

    /**
     * The text comes from ErrorManager for the Problems code, not from the error formatter used
     * elsewhere. AppUpgradeHelpers then puts the installed app version into it, and no tracking or
     * listener is added.
     */
    public static void showUpgradeError(FragmentActivity activity, Problems problems) {
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), ALERT_ERROR);
        String upgradeMessage = ErrorManager.Companion.getInstance().getApiError( problems.getCode());
        upgradeMessage = AppUpgradeHelpers.replaceVersionNumber(upgradeMessage, AppUpgradeHelpers.getAppVersion(activity));

        AlertFragmentFactory.displayAlert(activity, ALERT_ERROR, null ,upgradeMessage);
    }

}
