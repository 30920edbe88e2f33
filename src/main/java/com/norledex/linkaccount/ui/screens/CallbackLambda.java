package com.norledex.linkaccount.ui.screens;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.models.config.RolloutServices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One callback class for several callers, chosen by kind: 9 tells whether the account tier
 * feature is on (the same rule and rollout check as the deposit account tier card), 10 whether the
 * customer is a small business (both are the providers of the tiers profile repository); every
 * other kind is a callback that does nothing (the profile benefits and 3-D Secure previews).
 */
public final class CallbackLambda implements Function0<Object> {
    public final int kind;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9: {
                boolean enabled = BANKING.getRules().hasFeature("AccountTypeConversion");
                RolloutServices rolloutServices = BANKING.getSessionInfo().getRolloutServices();
                if (rolloutServices != null) {
                    enabled = enabled && rolloutServices.isFeatureShown(RolloutServices.Feature.JEDI);
                }
                return enabled;
            }
            case 10:
                return BANKING.getRules().getCustomerRules().isSmallBusiness();
            default:
                return Unit.INSTANCE;
        }
    }
}
