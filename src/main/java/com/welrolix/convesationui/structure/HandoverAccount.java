/*
 * An account for handover sessions. It stores the given provider configuration in its info map
 * under "providerConfig" and hands info updates to AccountUpdater.
 */
package com.welrolix.convesationui.structure;

import sdk.engine.account.AccountUpdater;
import sdk.engine.account.BaseAccount;
import com.welrolix.nanoengine.Account;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HandoverAccount extends BaseAccount {

    public void updateInfo(@NotNull Account account) {
        AccountUpdater.updateInfo(this, account);
    }

    public HandoverAccount(@Nullable String providerConfig) {
        super("");
        Intrinsics.checkParameterIsNotNull(this.info(), "$this$providerConfig");
        Intrinsics.checkParameterIsNotNull(providerConfig != null ? providerConfig : "", "value");
        // A null configuration is stored as an empty string, so the constructor always puts the
        // entry into the info map.
        this.info().put(new Pair("providerConfig", providerConfig != null ? providerConfig : ""));
    }

    public HandoverAccount() {
        this((String)null);
    }
}
