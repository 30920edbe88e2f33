/*
 * Backs the data-bound view for switching one alert subscription on or off. It turns the mapping's
 * localized content into a description, an accessibility description and an amount hint, and works
 * out which extra controls are shown. Account placeholders are filled from AccountsManager, and
 * the threshold amount comes from the thresholdValues map. setAlertActivated is the single entry
 * point for toggling: it updates the state, tells the listener and refreshes the bound getters.
 * Spend-category count and selections must be set before the subtitle is read.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.AlertPurposeCodeFilter;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.tools.AccountPresenter;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.StringUtils;

import java.util.Map;

public class ManageAlertSubscriptionsActivationPresenter extends BaseObservable {

    /**
     * Current switch state; it is changed only by setAlertActivated so that bindings and the
     * listener stay in step.
     */
    public boolean alertActivated;
    public final AlertSubscription subscription;
    public final AlertSubscriptionMapping mapping;
    /**
     * Maps a threshold key from the mapping's input field to the amount string shown in the hint.
     */
    public final Map thresholdValues;
    /**
     * Chooses between the En and Fr text of every piece of DynamicContent this class reads.
     */
    public final boolean english;
    /**
     * Stays null when the six-argument constructor is used, so isManageCategoriesVisible is then
     * always false.
     */
    public String purposeCode;
    /**
     * Total number of spend categories; used as the "y" in the "x of y turned on" subtitle.
     */
    public int spendCategoryCount = 0;
    public AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories;
    public Listener listener;

    public ManageAlertSubscriptionsActivationPresenter(boolean active,
                                                       AlertSubscription subscription,
                                                       AlertSubscriptionMapping mapping,
                                                       Map<String, String> thresholdValues,
                                                       Listener listener,
                                                       boolean english) {
        this.alertActivated = active;
        this.subscription = subscription;
        this.mapping = mapping;
        this.thresholdValues = thresholdValues;
        this.listener = listener;
        this.english = english;
    }

    public ManageAlertSubscriptionsActivationPresenter(boolean active,
                                                       AlertSubscription subscription,
                                                       AlertSubscriptionMapping mapping,
                                                       Map<String, String> thresholdValues,
                                                       Listener listener,
                                                       boolean english,
                                                       String purposeCode) {
        this.alertActivated = active;
        this.subscription = subscription;
        this.mapping = mapping;
        this.thresholdValues = thresholdValues;
        this.listener = listener;
        this.english = english;
        this.purposeCode = purposeCode;
    }

    public void clearListener(){
        // After this call, toggles still update state and bindings but no longer call back.
        listener = null;
    }

    public void setSpendCategoryCount(int count){
        this.spendCategoryCount = count;
    }

    public void setSelectedSpendCategories(AlertSubscriptionSelectedSpendCategory[] selections){
        this.selectedSpendCategories = selections;
    }

    public CharSequence getActivateAlertDescriptionContentDescription(){
        // Same as getActivateAlertDescription except that it uses the account presenter's
        // accessibility name and number instead of the display forms.
        String description = english ? mapping.getContent().getAlertDetailsDescription().getEn() :
                mapping.getContent().getAlertDetailsDescription().getFr();
        if(subscription.getAccountId() != null){
            Account account = AccountsManager.getInstance().getAccount(subscription.getAccountId());
            AccountPresenter accountPresenter = new AccountPresenter(null, SERVICES.getFormat());
            accountPresenter.setAccount(account);
            String name = accountPresenter.getContentDescriptionName();
            String number = accountPresenter.getContentDescriptionAccountNumber();

            description = description.replace("<account name>", name)
                    .replace("<account number>", number);
        }
        return description;
    }

    public CharSequence getActivateAlertDescription(){
        String description = english ? mapping.getContent().getAlertDetailsDescription().getEn() :
                mapping.getContent().getAlertDetailsDescription().getFr();
        // Placeholders are replaced only for subscriptions tied to an account; otherwise the raw
        // localized text is returned, including any literal "<account name>".
        if(subscription.getAccountId() != null){
            Account account = AccountsManager.getInstance().getAccount(subscription.getAccountId());
            AccountPresenter accountPresenter = new AccountPresenter(null, SERVICES.getFormat());
            accountPresenter.setAccount(account);
            // For example, "Alerts for <account name> <account number>" becomes the display name
            // followed by the formatted account number.
            String name = accountPresenter.getDisplayName();
            String number = accountPresenter.getDisplayAccountNumber();

            description = description.replace("<account name>", name)
                    .replace("<account number>", number);
        }
        return description;
    }

    public CharSequence getInputHint(){
        AlertSubscriptionMapping.InputField amountField = mapping.getInputField();
        String threshold = null;
        if (amountField != null) {
            threshold = mapping.getInputField().getThreshold();
        }
        DynamicContent dynamicHint = mapping.getContent().getInputHelp();
        // No threshold key or no help content gives an empty hint. Help text without "%s" is
        // returned unchanged.
        if(!StringUtils.isEmpty(threshold) && dynamicHint != null){
            String description = english ? dynamicHint.getEn() : dynamicHint.getFr();
            if(description.contains("%s")){
                String amount = null;
                if(thresholdValues != null) {
                    amount = (String) thresholdValues.get(threshold);
                }
                if(amount != null){
                    // Example: threshold key "low" with thresholdValues {"low": "100"} and help
                    // text "Notify me below %s" yields that text with "100" formatted as currency.
                    return String.format(description, CurrencyUtils.formatCurrency(amount).toString());
                }else{
                    // A %s template with no known amount is hidden as an empty string rather than
                    // shown with an unfilled placeholder.
                    return "";
                }
            }
            return description;
        }

        return "";
    }

    public String getManageSpendCategoriesSubtitle(Context context){
        if(selectedSpendCategories != null){
            // Counts selected entries. With 2 of 5 selected the result is the x-of-y string; with
            // 0 it is "all turned off"; when the count equals spendCategoryCount it is "all turned
            // on". The zero check comes first, so a total of 0 reads as all off.
            int count = 0;
            for(AlertSubscriptionSelectedSpendCategory category : selectedSpendCategories){
                if(category.isSelected()){
                    count++;
                }
            }
            if(count == 0){
                return context.getResources().getString(R.string.systemaccess_push_notifications_alert_management_spend_category_all_turned_off);
            }else if(count == spendCategoryCount){
                return context.getResources().getString(R.string.systemaccess_push_notifications_alert_management_spend_category_all_categories_turned_on);
            }else{
                return context.getResources().getString(R.string.systemaccess_push_notifications_alert_management_spend_category_x_of_y_turned_on,
                        count, spendCategoryCount);
            }
        }else{
            return context.getResources().getString(R.string.systemaccess_push_notifications_alert_management_spend_category_all_turned_off);
        }
    }

    public boolean hasAmountField(){
        return mapping.getInputField() != null;
    }

    public boolean isEditable(){
        // A selected subscription with purpose code "59" is locked regardless of what the mapping
        // says.
        if (subscription.getPurposeCode().equals("59") &&
                subscription.isSelected()) {
            return false;
        }

        return mapping.isEditable();
    }

    @Bindable
    public boolean isAlertActivated(){
        return alertActivated;
    }

    @Bindable
    public boolean isManageCategoriesVisible(){
        // The purpose code is compared case-insensitively with the SWPA filter's code; a null
        // purposeCode never matches.
        return alertActivated && AlertPurposeCodeFilter.SWPA.getPurposeCode().equalsIgnoreCase(purposeCode);
    }

    @Bindable
    public boolean isInputHintVisible(){
        AlertSubscriptionMapping.InputField amountField = mapping.getInputField();
        String threshold = null;
        if (amountField != null) {
            threshold = amountField.getThreshold();
        }
        String amount = null;
        if(threshold != null && thresholdValues != null) {
            amount = (String) thresholdValues.get(threshold);
        }
        // The hint is shown only while the alert is on and an amount exists for the field's
        // threshold key, which mirrors the case where getInputHint returns a filled template.
        return alertActivated && amount != null;
    }

    @Bindable
    @StringRes
    public int getActivateAlertSwitchLabel(){
        int resourceId;
        if(alertActivated){
            resourceId = R.string.systemaccess_push_notifications_alert_management_activate_switch_label_on;
        }else{
            resourceId = R.string.systemaccess_push_notifications_alert_management_activate_switch_label_off;
        }
        return resourceId;
    }

    public void setAlertActivated(boolean checked){
        alertActivated = checked;
        // The listener runs before the binding refresh, so it sees the new state before the view
        // updates.
        if(listener != null){
            listener.onActivationChanged(checked);
        }
        // data binding property ids of the bindable getters
        notifyPropertyChanged(27);
        notifyPropertyChanged(19);
        notifyPropertyChanged(172);
        notifyPropertyChanged(203);
    }

    /**
     * Receives each change of the activation switch made through setAlertActivated.
     */
    public interface Listener {

        void onActivationChanged(boolean activationState);
    }
}
