/*
 * Kotlin no-argument function bound to the push verification fragment; its mode picks between
 * looking up the push delivery channel from the navigation arguments, calling updateState(false),
 * or running the primary action.
 */
package com.norledex.otvc.verification.ui.fragment;

import com.norledex.android.mobi.banking.service.models.OtvcDeliveryChannel;
import com.norledex.ebanking.types.DeliveryChannelType;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PushChannelLookupFunction implements Function0 {
    // Selects the result: 0 finds the push delivery channel, 1 updates the state, anything else runs the primary action.
    public final int mode;

    public final OtvcIdentityVerificationPushFragment fragment;

    public PushChannelLookupFunction(OtvcIdentityVerificationPushFragment otvcIdentityVerificationPushFragment, int i) {
        this.mode = i;
        this.fragment = otvcIdentityVerificationPushFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        OtvcIdentityVerificationPushFragment otvcIdentityVerificationPushFragment = this.fragment;
        switch (i) {
            case 0:
                // Scans the delivery channels in list order and returns the first whose type is
                // PUSH; any later PUSH entries are ignored.
                for (OtvcDeliveryChannel channel : otvcIdentityVerificationPushFragment.getArgs().getOtvcData().getDeliveryChannels()) {
                    if (channel.getChannel() == DeliveryChannelType.PUSH) {
                        return channel;
                    }
                }
                // An empty list, or one with no PUSH channel, throws here instead of returning
                // null, so mode 0 only works when the arguments contain a push channel.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 1:
                otvcIdentityVerificationPushFragment.updateState(false);
                break;
            default:
                otvcIdentityVerificationPushFragment.onPrimaryAction();
                break;
        }
        // Modes other than 0 have no value to return, so they give Kotlin's Unit.
        return Unit.INSTANCE;
    }
}
