/*
 * Declares a provider for account data: besides the inherited provide call, which takes a
 * completion callback, implementers accept account changes through two methods. DefaultImpls sends
 * the updateAccountInfo default to AccountUpdater.
 */
package com.welrolix.convesationui.structure.handlers;

import sdk.engine.account.AccountUpdater;
import sdk.engine.model.Account2;
import com.welrolix.sdkcore.utils.Completion;
import sdk.engine.common.events.Provider;

import org.jetbrains.annotations.NotNull;

public interface AccountInfoProvider extends Provider {

    @Override
    void provide(Object data, @NotNull Completion callback);

    void updateAccountInfo(@NotNull Account2 account);

    void update(@NotNull Account2 account);

    final class DefaultImpls {
        public static void updateAccountInfo(AccountInfoProvider provider, @NotNull Account2 account) {
            AccountUpdater.updateAccountInfo(provider, account);
        }
    }
}
