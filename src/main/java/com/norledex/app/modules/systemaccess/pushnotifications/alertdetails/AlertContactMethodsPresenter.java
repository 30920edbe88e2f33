/*
 * Creates one AlertContactMethodPresenter for each known contact type of a subscription and keeps
 * them in a map keyed by type. Every presenter shares the same context, subscription, user,
 * listener and number-format flag, and gets its channel from the subscription mapping; a null
 * channel hides that presenter. While building, it records whether any visible method is not
 * editable. updateUser and clearListener fan out to all presenters, and the typed getters return
 * null for a type with no presenter, which is every type when the subscription is null.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.alertdetails;

import android.content.Context;

import androidx.annotation.Nullable;

import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;

import java.util.HashMap;

public class AlertContactMethodsPresenter {

    /**
     * Set once any visible, non-editable method is built; it is never cleared and is not
     * recomputed by updateUser.
     */
    public boolean hasMandatoryMethods = false;
    /**
     * Holds at most one presenter per AlertContactType; HashMap iteration order is unspecified, so
     * fan-out calls visit presenters in no fixed order.
     */
    public final HashMap<AlertContactType, AlertContactMethodPresenter> presenters;

    public AlertContactMethodsPresenter(final Context context,
                                        final AlertSubscriptionMapping subscriptionMapping,
                                        final @Nullable AlertSubscription subscription,
                                        final @Nullable User user,
                                        final AlertContactMethodPresenter.Listener listener,
                                        final boolean formatNumbers) {
        presenters = new HashMap<>();
        for (AlertContactType type : AlertContactType.values()) {
            // UNKNOWN_TYPE is skipped, and a null subscription builds nothing, leaving the map
            // empty.
            if (!AlertContactType.UNKNOWN_TYPE.equals(type) && subscription != null) {
                AlertContactMethodPresenter presenter = new AlertContactMethodPresenter(
                        context,
                        type,
                        subscriptionMapping.findSupportedChannel(type),
                        subscription,
                        user,
                        listener,
                        formatNumbers);
                presenters.put(type, presenter);

                // Visibility here is the constructor's final result, including the business-phone
                // extension rule.
                if (!hasMandatoryMethods && !presenter.isEditable() && presenter.isVisible()) {
                    hasMandatoryMethods = true;
                }
            }
        }
    }

    public void clearListener() {
        for (AlertContactMethodPresenter presenter :
                presenters.values()) {
            presenter.clearListener();
        }
    }

    public AlertContactMethodPresenter getBusinessPhonePresenter() {
        return presenters.get(AlertContactType.BUSINESS_TYPE);
    }

    public AlertContactMethodPresenter getEmailPresenter() {
        return presenters.get(AlertContactType.EMAIL_TYPE);
    }

    public AlertContactMethodPresenter getHomePhonePresenter() {
        return presenters.get(AlertContactType.HOME_TYPE);
    }

    public AlertContactMethodPresenter getInboxPresenter() {
        return presenters.get(AlertContactType.INBOX_TYPE);
    }

    public AlertContactMethodPresenter getPresenterByType(final AlertContactType type) {
        return presenters.get(type);
    }

    public AlertContactMethodPresenter getPushPresenter() {
        return presenters.get(AlertContactType.PUSH_TYPE);
    }

    public AlertContactMethodPresenter getSmsPresenter() {
        return presenters.get(AlertContactType.SMS_TYPE);
    }

    public boolean isHasMandatoryMethods() {
        return hasMandatoryMethods;
    }

    /**
     * The map is not rebuilt, so the set of types stays fixed after construction; each presenter
     * notifies only its own bindings.
     */
    public void updateUser(final Context context, @Nullable User user) {
        for (AlertContactMethodPresenter presenter :
                presenters.values()) {
            presenter.updateUser(context, user);
        }
    }
}
