/*
 * Turns alert-management data into display text for rows and detail screens. Most getters find a
 * mapping entry by purpose code, product type and category through ManageAlertSubscriptionsHelper,
 * searching the subscriptionsMapping given at construction. They then return the English or French
 * string of one content field, depending on isEnglish, and a missing entry yields an empty string.
 * getRowSubtitle instead builds one localized phrase listing the delivery channels selected for a
 * subscription. Both fields are final and set once, so the getters can be called in any order.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;

/**
 * Class used to decide what text to pull from the manage alert mapping model, based on the subscription that was loaded.
 */
public class ManageAlertSubscriptionsFormatter
{
    /**
     * Mapping model searched by every purpose lookup in this class; the reference is final and set
     * only in the constructor.
     */
    public final AlertSubscriptionsMapping subscriptionsMapping;
    /**
     * Chooses between getEn() and getFr() in every text getter; false means French.
     */
    public final boolean                   isEnglish;

    public ManageAlertSubscriptionsFormatter(AlertSubscriptionsMapping subscriptionsMapping, boolean english)
    {
        this.subscriptionsMapping = subscriptionsMapping;
        isEnglish = english;
    }

    /**
     * Reads the row title straight from the given mapping rather than searching
     * subscriptionsMapping; a null mapping gives an empty string.
     */
    public CharSequence getRowTitle(AlertSubscriptionMapping subscriptionMapping)
    {
        if (subscriptionMapping == null)
        {
            return "";
        }

        if (isEnglish)
        {
            return subscriptionMapping.getContent().getRowTitle().getEn();
        }
        return subscriptionMapping.getContent().getRowTitle().getFr();
    }

    /**
     * Returns the selected delivery channels as one localized phrase. The result is an empty
     * string when the subscription is unselected, has no channel array, or no label survives the
     * filters. Labels are always added in the fixed order push, email, text, home phone, business
     * phone, my messages, whatever order the channels arrive in. The two flags let callers drop
     * the business-phone and my-messages labels.
     */
    public String getRowSubtitle(Context context, @NonNull User user, @NonNull AlertSubscription subscription, boolean excludeBusinessPhone, boolean excludeMyMessages)
    {
        // Fetched up front, but it is only used before the last label when two or more labels are
        // collected.
        String separatorAnd = context.getString(R.string.systemaccess_push_notifications_alert_management_contact_type_separator_and);
        AlertSubscriptionDeliveryChannel[] deliveryChannels = subscription.getDeliveryChannels();
        if (deliveryChannels == null || !subscription.isSelected())
        {
            return "";
        }

        // Keeps the contact types of channels that are themselves selected; a channel with a null
        // type is skipped. Duplicates are harmless because only contains() is used below.
        ArrayList<AlertContactType> contactTypes = new ArrayList<>();
        for (AlertSubscriptionDeliveryChannel deliveryChannel : deliveryChannels)
        {
            AlertContactType contactType = deliveryChannel.getContactType();
            if (contactType != null && deliveryChannel.isSelected())
            {
                contactTypes.add(contactType);
            }
        }

        ArrayList<String> contactTypeList = new ArrayList<>();
        // Push is listed only when the customer info carries a non-empty value from getBrazeId, so
        // a selected push channel is left out for a user without one.
        if (contactTypes.contains(AlertContactType.PUSH_TYPE)
                && user != null
                && user.getCustomerInfo() != null
                && StringUtils.isNotEmpty(user.getCustomerInfo().getBrazeId()))
        {
            contactTypeList.add(context.getString(R.string.systemaccess_push_notifications_alert_management_contact_type_push));
        }
        if (contactTypes.contains(AlertContactType.EMAIL_TYPE))
        {
            contactTypeList.add(context.getString(R.string.systemaccess_push_notifications_alert_management_contact_type_email));
        }
        if (contactTypes.contains(AlertContactType.SMS_TYPE))
        {
            contactTypeList.add(context.getString(R.string.systemaccess_push_notifications_alert_management_contact_type_text));
        }
        if (contactTypes.contains(AlertContactType.HOME_TYPE))
        {
            contactTypeList.add(context.getString(R.string.systemaccess_push_notifications_alert_management_contact_type_home_phone));
        }
        if (contactTypes.contains(AlertContactType.BUSINESS_TYPE) && !excludeBusinessPhone)
        {
            contactTypeList.add(context.getString(R.string.systemaccess_push_notifications_alert_management_contact_type_business_phone));
        }
        // The my-messages label needs four things: a purpose code, the exclude flag unset, a
        // mapping found for the subscription's purpose, type and category, and that mapping's
        // notification type being ACCOUNT_LIST with an inbox channel selected.
        if(subscription.getPurposeCode() != null && !excludeMyMessages)
        {
            final AlertSubscriptionMapping mappingByPurpose = ManageAlertSubscriptionsHelper.getMappingByPurpose(subscription.getPurposeCode(),
                    subscription.getProductType(), subscription.getProductCategory(), subscriptionsMapping);
            if(mappingByPurpose != null)
            {
                AlertSubscriptionNotificationType notificationType = mappingByPurpose.getNotificationType();
                if (AlertSubscriptionNotificationType.ACCOUNT_LIST.equals(notificationType) && contactTypes.contains(AlertContactType.INBOX_TYPE))
                {
                    contactTypeList.add(context.getString(R.string.systemaccess_push_notifications_alert_management_contact_type_my_messages));
                }
            }
        }

        // Joins labels as an English-style list: the first is taken off the list, and each later
        // one is preceded by ", " except the last, which gets separatorAnd. Example with push,
        // email and text: sb starts as push, i=0 adds ", email", and i=1 is the last index so it
        // adds separatorAnd then text. With one label the loop does not run and that label alone
        // is returned.
        if(!contactTypeList.isEmpty())
        {
            StringBuilder sb = new StringBuilder();
            sb.append(contactTypeList.remove(0));
            for (int i = 0; i < contactTypeList.size(); i++)
            {
                if(i == contactTypeList.size()-1)
                {
                    sb.append(separatorAnd);
                }
                else
                {
                    sb.append(", ");
                }
                sb.append(contactTypeList.get(i));
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Finds the mapping by purpose, type and category across all alert types and returns its
     * category row header in the chosen language; no match gives an empty string. The following
     * getters use the same lookup and only read a different content field.
     */
    public CharSequence getCategoryRowHeader(String alertPurpose,
                                             @Nullable AlertSubscriptionProductType productType,
                                             @Nullable AlertSubscriptionProductCategory productCategory)
    {
        AlertSubscriptionMapping subscriptionMapping = ManageAlertSubscriptionsHelper.getMappingByPurpose(alertPurpose, productType, productCategory, subscriptionsMapping);
        if (subscriptionMapping == null)
        {
            return "";
        }

        if (isEnglish)
        {
            return subscriptionMapping.getContent().getCategoryRowHeader().getEn();
        }
        return subscriptionMapping.getContent().getCategoryRowHeader().getFr();
    }

    /**
     * Three-argument overload using the helper search; the two-argument overload below looks the
     * entry up differently.
     */
    public CharSequence getCategoryRowTitle(String alertPurpose,
                                            @Nullable AlertSubscriptionProductType productType,
                                            @Nullable AlertSubscriptionProductCategory productCategory)
    {
        AlertSubscriptionMapping subscriptionMapping = ManageAlertSubscriptionsHelper.getMappingByPurpose(alertPurpose, productType, productCategory, subscriptionsMapping);
        if (subscriptionMapping == null)
        {
            return "";
        }

        if (isEnglish)
        {
            return subscriptionMapping.getContent().getCategoryRowTitle().getEn();
        }
        return subscriptionMapping.getContent().getCategoryRowTitle().getFr();
    }

    /**
     * Detail description for the purpose; empty when no mapping matches.
     */
    public CharSequence getAlertDetailsDescription(String alertPurpose,
                                                   @Nullable AlertSubscriptionProductType productType,
                                                   @Nullable AlertSubscriptionProductCategory productCategory)
    {
        AlertSubscriptionMapping subscriptionMapping = ManageAlertSubscriptionsHelper.getMappingByPurpose(alertPurpose, productType, productCategory, subscriptionsMapping);
        if (subscriptionMapping == null)
        {
            return "";
        }

        if (isEnglish)
        {
            return subscriptionMapping.getContent().getAlertDetailsDescription().getEn();
        }
        return subscriptionMapping.getContent().getAlertDetailsDescription().getFr();
    }

    /**
     * Input-help text for the purpose; empty when no mapping matches.
     */
    public CharSequence getInputHelp(String alertPurpose,
                                     @Nullable AlertSubscriptionProductType productType,
                                     @Nullable AlertSubscriptionProductCategory productCategory)
    {
        AlertSubscriptionMapping subscriptionMapping = ManageAlertSubscriptionsHelper.getMappingByPurpose(alertPurpose, productType, productCategory, subscriptionsMapping);
        if (subscriptionMapping == null)
        {
            return "";
        }

        if (isEnglish)
        {
            return subscriptionMapping.getContent().getInputHelp().getEn();
        }
        return subscriptionMapping.getContent().getInputHelp().getFr();
    }

    /**
     * The glossary title and, in the next method, the glossary content use the same lookup and
     * both fall back to an empty string.
     */
    public CharSequence getGlossaryTitle(String alertPurpose,
                                         @Nullable AlertSubscriptionProductType productType,
                                         @Nullable AlertSubscriptionProductCategory productCategory)
    {
        AlertSubscriptionMapping subscriptionMapping = ManageAlertSubscriptionsHelper.getMappingByPurpose(alertPurpose, productType, productCategory, subscriptionsMapping);
        if (subscriptionMapping == null)
        {
            return "";
        }

        if (isEnglish)
        {
            return subscriptionMapping.getContent().getGlossaryTitle().getEn();
        }
        return subscriptionMapping.getContent().getGlossaryTitle().getFr();
    }

    public CharSequence getGlossaryContent(String alertPurpose,
                                           @Nullable AlertSubscriptionProductType productType,
                                           @Nullable AlertSubscriptionProductCategory productCategory)
    {
        AlertSubscriptionMapping subscriptionMapping = ManageAlertSubscriptionsHelper.getMappingByPurpose(alertPurpose, productType, productCategory, subscriptionsMapping);
        if (subscriptionMapping == null)
        {
            return "";
        }

        if (isEnglish)
        {
            return subscriptionMapping.getContent().getGlossaryContent().getEn();
        }
        return subscriptionMapping.getContent().getGlossaryContent().getFr();
    }

    /**
     * Unlike the three-argument overload, this one does not search every alert type through the
     * helper. It asks subscriptionsMapping directly, with the alert type fixed to
     * ALERT_TYPE_LOW_BALANCE and no product type. The category row title is returned in the chosen
     * language, or an empty string when nothing matches.
     */
    public CharSequence getCategoryRowTitle(String purpose, AlertSubscriptionProductCategory category)
    {
        AlertSubscriptionMapping subscriptionMapping = subscriptionsMapping.getMappingByPurpose(AlertType.ALERT_TYPE_LOW_BALANCE, purpose, category);
        if (subscriptionMapping == null)
        {
            return "";
        }

        if (isEnglish)
        {
            return subscriptionMapping.getContent().getCategoryRowTitle().getEn();
        }
        return subscriptionMapping.getContent().getCategoryRowTitle().getFr();
    }
}
