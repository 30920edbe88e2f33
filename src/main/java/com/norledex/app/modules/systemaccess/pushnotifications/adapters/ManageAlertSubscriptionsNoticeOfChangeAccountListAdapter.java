/*
 * Lays out the notice-of-change list of an alert management screen. Statement preferences are
 * first grouped into account rows per product type, then emitted as one header per product type
 * followed by that type's account rows. The constructor creates an empty row list for every
 * product type in the mapping. prepare fills those lists from the statement preferences, then
 * walks the product types in a fixed order to produce cells. Each header pairs the product type
 * title with the alert method chosen for that type, and each account row shows the account and its
 * statement delivery method.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.adapters;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsMessageData;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementDeliveryPreference;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreference;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.tools.AccountPresenter;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.models.ValueGetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManageAlertSubscriptionsNoticeOfChangeAccountListAdapter extends BaseFactoryRecyclerAdapter {

    public final AlertSubscriptionMapping alertSubscriptionMapping;
    /**
     * Maps each product type to an ArrayList of TitleSubtitleDescriptionActionIconData rows that
     * prepare collects for it.
     */
    public final HashMap                  productTypeRows;
    public final StatementPreferences     statementPreferences;
    /**
     * Maps each product type to the text of its chosen alert method, which is shown under that
     * type's header.
     */
    public final HashMap                  selectedAlertMethods;

    public ManageAlertSubscriptionsNoticeOfChangeAccountListAdapter(AlertSubscriptionMapping alertSubscriptionMapping, StatementPreferences statementPreferences, HashMap<AlertSubscriptionProductType, String> selectedAlertMethods) {
        this.alertSubscriptionMapping = alertSubscriptionMapping;
        this.statementPreferences = statementPreferences;
        this.selectedAlertMethods = selectedAlertMethods;
        // One empty list per mapped product type means the add in prepare always has a list for
        // any type that passes the containsProductType check.
        this.productTypeRows = new HashMap<>();
        for (AlertSubscriptionProductType alertSubscriptionProductType : alertSubscriptionMapping.getProductTypes()) {
            productTypeRows.put(alertSubscriptionProductType, new ArrayList<TitleSubtitleDescriptionActionIconData>());
        }
    }

    @Override public void prepare(List<ViewHolderModel> viewHolderModels) {
        // Without preferences there is nothing to group, so no cells are added at all, not even
        // headers.
        if (statementPreferences == null) {
            return;
        }
        if (statementPreferences.getStatementPreferenceArray() == null || statementPreferences.getStatementPreferenceArray().length <= 0) {
            return;
        }

        // A single presenter is reused for every preference via setAccount, so its display values
        // are read right after each setAccount, while building that account's row.
        AccountPresenter accountPresenter = new AccountPresenter(null, SERVICES.getFormat());
        for (StatementPreference statementPreference : statementPreferences.getStatementPreferenceArray()) {

            Account account = statementPreference.getAccount();
            AccountQuickDetails accountQuickDetails = account.getDetails();

            accountPresenter.setAccount(account);

            AlertSubscriptionProductType alertSubscriptionProductType = statementPreference.getGroup();
            // Preferences whose group is not in the mapping are dropped entirely.
            if (alertSubscriptionMapping.containsProductType(alertSubscriptionProductType)) {
                // A line-of-credit account is skipped only when its details exist and
                // statementConsent is false; with null details it is still listed.
                if (account.getType() == AccountType.PLC) {
                    if (accountQuickDetails != null && !accountQuickDetails.statementConsent) {
                        continue;
                    }
                }

                // PAPER maps to the mail statement text and PAPERLESS to the e-statement text. Any
                // other value, including null, gives an empty subtitle, since the constant's
                // equals is called on the possibly null value.
                StatementDeliveryPreference statementDeliveryPreference = statementPreference.getStatementDeliveryPreference();
                TitleSubtitleDescriptionActionIconData titleSubtitleDescriptionActionIconData = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setTitle(accountPresenter.getDisplayAccount(), accountPresenter.getContentDescriptionAccount())
                        .setSubtitle(StatementDeliveryPreference.PAPER.equals(statementDeliveryPreference)
                                ? BANKING.getApplicationContext().getString(R.string.systemaccess_push_notifications_alert_management_notice_of_change_delivery_preference_mail_statement)
                                : StatementDeliveryPreference.PAPERLESS.equals(statementDeliveryPreference)
                                ? BANKING.getApplicationContext().getString(R.string.systemaccess_push_notifications_alert_management_notice_of_change_delivery_preference_estatement)
                                : "")
                        .build();
                ((ArrayList) productTypeRows.get(alertSubscriptionProductType)).add(titleSubtitleDescriptionActionIconData);
            }
        }

        // The inner loop only tests membership, so sections follow getOrderedProductTypes rather
        // than the mapping's order. For example, if the mapping lists PLC before DEP but the
        // ordered list puts DEP first, the DEP section still comes first.
        for (AlertSubscriptionProductType alertSubscriptionProductType : AlertSubscriptionProductType.getOrderedProductTypes()) {
            for (AlertSubscriptionProductType alertSubscriptionProductType2 : alertSubscriptionMapping.getProductTypes()) {
                if (alertSubscriptionProductType == alertSubscriptionProductType2) {
                    ArrayList alertSubscribedAccounts = (ArrayList) productTypeRows.get(alertSubscriptionProductType);
                    // Product types that collected no accounts get no header either.
                    if (alertSubscribedAccounts != null && alertSubscribedAccounts.size() > 0) {

                        // The empty string resource is the fallback title for any product type the
                        // switch does not name.
                        int productTypeTextResId = R.string.empty_string;
                        switch (alertSubscriptionProductType) {
                            case DEP:
                                productTypeTextResId = R.string.deposit_accounts_title;
                                break;
                            case CARD:
                                productTypeTextResId = R.string.account_type_cibc_mastercard;
                                break;
                            case VISA:
                                productTypeTextResId = R.string.account_type_cibc_visa;
                                break;
                            case PLC:
                                productTypeTextResId = R.string.account_type_line_of_credit;
                                break;
                        }

                        ValueGetter.TextGetterImpl productTypeTitle = new ValueGetter.TextGetterImpl(productTypeTextResId);

                        // The description is built even when no method was selected (concatenating
                        // a null gives "null"); the flag from StringUtils.isNotEmpty decides
                        // whether it is shown.
                        String selectedAlertMethod = (String) selectedAlertMethods.get(alertSubscriptionProductType);
                        String selectedAlertMethodsDescriptionWithTitle = BANKING.getApplicationContext().getString(R.string.systemaccess_push_notifications_alert_management_notice_of_change_selected_alert_methods) + "\n" + selectedAlertMethod;
                        ValueGetter.TextGetterImpl productTypeDescription = new ValueGetter.TextGetterImpl(selectedAlertMethodsDescriptionWithTitle);
                        boolean showSelectedAlertMethod = StringUtils.isNotEmpty(selectedAlertMethod);
                        ManageAlertSubscriptionsMessageData productTypeListDescription = new ManageAlertSubscriptionsMessageData(productTypeTitle, showSelectedAlertMethod, productTypeDescription);
                        // View type 103 is the section header, and it is always placed before that
                        // type's account rows.
                        viewHolderModels.add(new ViewHolderModelImpl(103, productTypeListDescription));

                        for (TitleSubtitleDescriptionActionIconData alertSubscribedAccount : (ArrayList<TitleSubtitleDescriptionActionIconData>) alertSubscribedAccounts) {
                            // Each account row is rebuilt as message data from the stored title
                            // and subtitle text, with the description flag forced on and view type
                            // 121.
                            ValueGetter.Text titleText = alertSubscribedAccount.getTitle().getTextInfo();
                            ValueGetter.Text subTitleText = alertSubscribedAccount.getSubtitle().getTextInfo();
                            ManageAlertSubscriptionsMessageData accountItemsDescription = new ManageAlertSubscriptionsMessageData(titleText, true, subTitleText);
                            viewHolderModels.add(new ViewHolderModelImpl(121, accountItemsDescription));
                        }
                    }
                }
            }
        }
    }

}
