/*
 * Builds the display state for one alert delivery method (push, inbox, email, SMS, home or
 * business phone) and exposes it to Android data binding. The constructor derives visibility,
 * editability, enabled state and the checked flag from the supported channel, the subscription and
 * the user, then fills the title, subtitle and button text resources. updateUser later recomputes
 * the user-dependent fields, notifies bound views only for values that changed, and unchecks an
 * editable method that has become hidden or disabled. Checked changes reach a single Listener,
 * flagged either as user-caused or as a reaction to state updates.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.alertdetails;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.app.R;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.tools.basic.PhoneNumberUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;

public class AlertContactMethodPresenter  extends BaseObservable {

    public final AlertContactType type;
    public final AlertSubscriptionMapping.SupportedChannel channel;
    public final AlertSubscription subscription;
    /**
     * String resource id for the method's title; it stays 0 when the type matches none of the
     * switch cases.
     */
    public int contentText;
    /**
     * Copied from the channel only when the method is visible, so hidden methods stay non-editable
     * and are never auto-unchecked.
     */
    public boolean editable;
    public final boolean formatNumbers;
    /**
     * String resource id for the button label; it keeps its old value (0 at construction) when no
     * branch of updateMessageText applies.
     */
    public int messageText;
    /**
     * mandatoryPurpose is set only for purpose code "59" and changes the push and SMS subtitles
     * and the button label.
     */
    public boolean enabled, checked, visible, mandatoryPurpose;
    public String subtitle;

    /**
     * Receives checked changes; after clearListener sets it to null, changes are only notified to
     * bindings.
     */
    public Listener listener;

    /**
     * Order matters: editable and enabled must be set before updateSubtitle and updateMessageText
     * read them, and updateVisibility runs last so its business-phone rule overrides the
     * channel-based visibility.
     */
    public AlertContactMethodPresenter(Context context,
                                       final AlertContactType type,
                                       @Nullable AlertSubscriptionMapping.SupportedChannel channel,
                                       final @Nullable AlertSubscription subscription,
                                       @Nullable User user,
                                       Listener listener,
                                       final boolean formatNumbers) {
        this.type = type;
        this.channel = channel;
        this.listener = listener;
        this.formatNumbers = formatNumbers;
        this.subscription = subscription;
        // The purpose code is compared as a string, and only an exact match sets mandatoryPurpose.
        if (subscription.getPurposeCode().equals("59"))
            mandatoryPurpose = true;


        // With no supported channel the method is hidden, and enabled, editable and checked all
        // stay false.
        if (channel == null) {
            this.visible = false;
        } else if(AlertContactType.PUSH_TYPE.equals(channel.getName()) && (user != null && user.getCustomerInfo() != null &&
                StringUtils.isEmpty(user.getCustomerInfo().getBrazeId()))) {
            // A push channel is hidden when the user has customer info but the id read from it is
            // empty; a null user or missing customer info does not hide it.
            this.visible = false;
        } else {
            this.visible = true;
            this.editable = channel.isEditable();
            // updateEnabled returns early on a null user, so enabled stays false in that case.
            updateEnabled(user);
            if (subscription != null) {
                final AlertSubscriptionDeliveryChannel deliveryChannel = subscription.getDeliveryChannelByType(type);
                if (deliveryChannel != null) {
                    // checked starts from the stored selection of this type's delivery channel; a
                    // subscription without such a channel leaves it false.
                    this.checked = deliveryChannel.isSelected();
                }
            }
        }

        switch (type) {
            case PUSH_TYPE:
                contentText = R.string.systemaccess_managealerts_details_contacttype_title_push;
                break;
            case INBOX_TYPE:
                contentText = R.string.systemaccess_managealerts_details_contacttype_title_activityfeed;
                break;
            case EMAIL_TYPE:
                contentText = R.string.systemaccess_managealerts_details_contacttype_title_email;
                break;
            case SMS_TYPE:
                contentText = R.string.systemaccess_managealerts_details_contacttype_title_sms;
                break;
            case HOME_TYPE:
                contentText = R.string.systemaccess_managealerts_details_contacttype_title_homephone;
                break;
            case BUSINESS_TYPE:
                contentText = R.string.systemaccess_managealerts_details_contacttype_title_businessphone;
                break;
            default:
                break;
        }

        updateSubtitle(context, user, formatNumbers);
        updateMessageText();
        updateVisibility(user);

        // Example: an SMS method stored as selected while the user has no mobile number is
        // visible, editable and disabled, so it is unchecked and the listener is told with
        // userCaused false.
        if (checked && ((!visible || !enabled) && editable)) {
            setCheckedReactionary(false);
        }
    }

    /**
     * Only business phones are affected: a work phone with a non-empty extension hides the method,
     * otherwise it is shown whenever a channel exists. Other types keep their visibility.
     */
    public final void updateVisibility(User user){
        if(AlertContactType.BUSINESS_TYPE.equals(type)) {
            if(user != null && user.hasCustomerInfo()
                    && user.getCustomerInfo().getContactInfo() != null
                    && user.getCustomerInfo().getContactInfo().getWorkPhone() != null
                    && StringUtils.isNotEmpty(user.getCustomerInfo().getContactInfo().getWorkPhone().getExtension())) {
                this.visible = false;
            }else if(channel != null){
                this.visible = true;
            }
        }
    }

    /**
     * A null user leaves enabled unchanged, so a later updateUser with null keeps the prior value.
     * With a user, push is enabled, the inbox disabled, and the others need a non-empty email,
     * mobile number or phone full number.
     */
    public final void updateEnabled(@Nullable User user){
        if (user == null) {
            return;
        }
        switch (type) {
            case PUSH_TYPE:
                this.enabled = true;
                break;
            case INBOX_TYPE:
                this.enabled = false;
                break;
            case EMAIL_TYPE:
                this.enabled = StringUtils.isNotEmpty(user.getCustomerEmail());
                break;
            case SMS_TYPE:
                this.enabled = StringUtils.isNotEmpty(user.getCustomerMobilePhoneNumber());
                break;
            case HOME_TYPE:
                this.enabled = user.hasCustomerInfo() &&
                        user.getCustomerInfo().getContactInfo() != null &&
                        user.getCustomerInfo().getContactInfo().getHomePhone() != null &&
                        StringUtils.isNotEmpty(user.getCustomerInfo().getContactInfo().getHomePhone().getFullNumber());
                break;
            case BUSINESS_TYPE:
                this.enabled = user.hasCustomerInfo() &&
                        user.getCustomerInfo().getContactInfo() != null &&
                        user.getCustomerInfo().getContactInfo().getWorkPhone() != null &&
                        StringUtils.isNotEmpty(user.getCustomerInfo().getContactInfo().getWorkPhone().getFullNumber());
                break;
            default:
                break;
        }
    }

    /**
     * Priority: a mandatory-purpose push or SMS gets the off label, then a non-editable method
     * gets on, then a disabled one gets setup. When none applies, messageText is not reset.
     */
    public final void updateMessageText(){

        if (subscription.getPurposeCode().equals("59")
                && (type.equals(AlertContactType.PUSH_TYPE) || (type.equals(AlertContactType.SMS_TYPE))))
            messageText = R.string.systemaccess_managealerts_details_contacttype_button_off;
        else if (!editable)
            messageText = R.string.systemaccess_managealerts_details_contacttype_button_on;
        else if (!enabled)
            messageText = R.string.systemaccess_managealerts_details_contacttype_button_setup;
    }

    /**
     * After this, setChecked and setCheckedReactionary only notify bindings.
     */
    public void clearListener() {
        listener = null;
    }

    /**
     * An editable method that is not enabled shows the not-set text whatever its type. Otherwise a
     * null user yields the empty string, except for the inbox, whose subtitle does not read the
     * user.
     */
    public final void updateSubtitle(Context context, @Nullable User user, final boolean formatNumbers) {
        if (!enabled && editable) {
            subtitle = context.getString(R.string.systemaccess_managealerts_details_contacttype_subtitle_notset);
        } else if (user != null || type == AlertContactType.INBOX_TYPE) {
            switch (type) {
                case PUSH_TYPE:
                    if (mandatoryPurpose)
                        subtitle = context.getString(R.string.systemaccess_managealerts_details_contacttype_subtitle_push);
                    else
                        subtitle = context.getString(R.string.empty_string);

                    break;
                case INBOX_TYPE:
                    subtitle = context.getString(R.string.systemaccess_managealerts_details_contacttype_subtitle_activityfeed);
                    break;
                case EMAIL_TYPE:
                    subtitle = user.getCustomerEmail();
                    break;
                case SMS_TYPE:
                    // The mandatory SMS suffix is concatenated directly after the formatted
                    // number, with no separator added here.
                    subtitle = PhoneNumberUtils.formatPhoneNumber(user.getCustomerMobilePhoneNumber(), formatNumbers);
                    if (mandatoryPurpose)
                        subtitle = subtitle + context.getString(R.string.systemaccess_managealerts_details_contacttype_subtitle_sms);
                    break;
                case HOME_TYPE:
                    // Home and business phones fall back to the empty string when customer info,
                    // contact info or the phone is missing.
                    if (user.getCustomerInfo() != null && user.getCustomerInfo().getContactInfo() != null &&
                            user.getCustomerInfo().getContactInfo().getHomePhone() != null) {
                        subtitle = PhoneNumberUtils.formatPhoneNumber(
                                user.getCustomerInfo().getContactInfo().getHomePhone().getFullNumber(),
                                formatNumbers
                        );
                    } else {
                        subtitle = context.getString(R.string.empty_string);
                    }
                    break;
                case BUSINESS_TYPE:
                    if (user.getCustomerInfo() != null && user.getCustomerInfo().getContactInfo() != null &&
                            user.getCustomerInfo().getContactInfo().getWorkPhone() != null) {
                        subtitle = PhoneNumberUtils.formatPhoneNumber(
                                user.getCustomerInfo().getContactInfo().getWorkPhone().getFullNumber(),
                                formatNumbers
                        );
                    } else {
                        subtitle = context.getString(R.string.empty_string);
                    }
                    break;
                default:
                    break;
            }
        } else {
            subtitle = context.getString(R.string.empty_string);
        }
    }

    /**
     * Snapshots visible, enabled and subtitle first so only changed properties are notified.
     * visible is reset from the channel alone, so the push rule on the customer-info id is not
     * applied here, and enabled is recomputed only for visible methods.
     */
    public void updateUser(Context context, @Nullable User user) {
        final boolean prevVisible = visible;
        final boolean prevEnabled = enabled;
        final String prevSubTitle = subtitle;
        visible = channel != null;
        if (visible) {
            updateEnabled(user);
        }
        updateSubtitle(context, user, formatNumbers);
        updateVisibility(user);

        // Data binding property ids
        if (prevVisible != visible) {
            notifyPropertyChanged(342);
        }
        if (prevEnabled != enabled) {
            notifyPropertyChanged(96);
        }
        // The message text is recomputed only when the subtitle changed, so a change of enabled
        // alone does not refresh it.
        if (Utils.notEquals(prevSubTitle, subtitle)) {
            notifyPropertyChanged(317);
            updateMessageText();
            notifyPropertyChanged(219);
        }
        // Same auto-uncheck rule as the constructor, applied once the new state is known.
        if (checked && ((!visible || !enabled) && editable)) {
            setCheckedReactionary(false);
        }

        // This id is notified at the end of every call, even when nothing changed.
        notifyPropertyChanged(54);
    }

    public AlertContactType getType() {
        return type;
    }

    @Bindable
    public CharSequence getSubtitleText() {
        return subtitle;
    }

    @Bindable
    public int getMessageText() {
        return messageText;
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    public int getContentText() {
        return contentText;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * For user actions: updates checked, refreshes the binding and reports userCaused true.
     */
    public void setChecked(final boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(54);
        if (listener != null) {
            listener.onCheckedChanged(checked, type, true);
        }
    }

    /**
     * Updates only the bound state; the listener is not called.
     */
    public void setCheckedNoListener(final boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(54);
    }

    /**
     * Used for state-driven changes such as the auto-uncheck; reports userCaused false so the
     * listener can tell these apart from user actions.
     */
    public void setCheckedReactionary(final boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(54);
        if (listener != null) {
            listener.onCheckedChanged(checked, type, false);
        }
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /**
     * userCaused is true only when the change came through setChecked.
     */
    public interface Listener {

        void onCheckedChanged(final boolean checked, final AlertContactType type, final boolean userCaused);

    }

}
