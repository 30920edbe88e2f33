/*
 * Adapts a Boolean callback into a three-argument report of notification type, the stored
 * channel's contact type and a selection value. Variant 0 forwards the received Boolean with the
 * multiple-channel type; every other variant reports the single-channel type with true regardless
 * of the input.
 */
package alerts.ui;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType;
import com.norledex.network.model.AlertContactType;
import com.norledex.network.model.SingleAlertDeliveryChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class NudgeCallback implements Function1 {
    // 0 reports a multiple-channel change, anything else a single-channel selection
    public final int switching_field;
    public final Function3 callback;
    public final SingleAlertDeliveryChannel channel;

    public NudgeCallback(Function3 callback, SingleAlertDeliveryChannel channel, int i) {
        this.switching_field = i;
        this.callback = callback;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object value) {
        int switching_field = this.switching_field;
        // The cast and unboxing run before the switch, so both variants need a non-null Boolean.
        Boolean checked = (Boolean) value;
        checked.booleanValue();
        switch (switching_field) {
            case 0:
                {
                    AlertSubscriptionNotificationType type = AlertSubscriptionNotificationType.MULTIPLE_CHANNELS;
                    // The contact type is read from the channel at each call, not captured at
                    // construction.
                    AlertContactType contactType = this.channel.getContactType();
                    this.callback.invoke(type, contactType, checked);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AlertSubscriptionNotificationType type = AlertSubscriptionNotificationType.SINGLE_CHANNEL;
                    AlertContactType contactType = this.channel.getContactType();
                    // A single-channel choice is reported as selected whatever the input, so false
                    // from the caller still produces true.
                    Boolean selected = Boolean.TRUE;
                    this.callback.invoke(type, contactType, selected);
                    return Unit.INSTANCE;
                }
        }
    }
}
