/*
 * Adds onConfigUpdate to the account provider contract. That method receives an account, an origin
 * string and an optional sender. This DefaultImpls holder sends both onConfigUpdate and
 * updateAccountInfo to SessionUpdater.
 */
package com.welrolix.convesationui.structure.handlers;

import sdk.engine.ui.handlers.defaults.SessionUpdater;
import sdk.engine.model.Account2;
import com.welrolix.sdkcore.utils.Completion;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountSessionListener extends AccountInfoProvider {
    void onConfigUpdate(@NotNull Account2 account, @NotNull String origin, @Nullable Object sender);

    @Override
    void provide(Object data, @NotNull Completion callback);

    final class DefaultImpls {
        public static void onConfigUpdate(AccountSessionListener listener, @NotNull Account2 account,
                @NotNull String origin, @Nullable Object sender) {
            SessionUpdater.onConfigUpdate(listener, account, origin, sender);
        }

        /**
         * Separate from AccountInfoProvider.DefaultImpls.updateAccountInfo, which goes to
         * AccountUpdater, so the holder a caller picks decides which updater runs.
         */
        public static void updateAccountInfo(AccountSessionListener listener, @NotNull Account2 account) {
            SessionUpdater.updateAccountInfo(listener, account);
        }
    }
}
