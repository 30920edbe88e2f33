/*
 * Account whose validation requires a non-empty api key, with helpers that read, add and remove
 * entries in the info's extra data, plus skipPrechat, which adds a flag entry. The no-argument
 * constructor goes through the default-argument constructor, where mask bit 1 substitutes "" for
 * the api key.
 */
package com.welrolix.convesationui.bold.model;

import com.welrolix.nanoengine.Account;
import sdk.engine.account.AccountUpdater;
import sdk.engine.account.BaseAccount;
import com.welrolix.sdkcore.utils.ChatError;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BoldAccount extends BaseAccount {

    @Override
    @NotNull
    public String toString() {
        return "BoldAccount:" + this.info();
    }

    public void updateInfo(@NotNull Account account) {
        AccountUpdater.update(this, account);
    }

    @Override
    @Nullable
    public ChatError validate() {
        CharSequence apiKey = this.apiKey();
        boolean isEmpty = apiKey.length() == 0;
        // apiKey becomes null when it is non-empty, so a non-null value here means it was empty.
        // "" yields a ChatError and "abc" yields null.
        apiKey = isEmpty ? apiKey : null;
        return apiKey != null ? new ChatError("statement_error", "missing_params_error", "Chat can't be activated due to missing apiKey", null, 8) : null;
    }

    public BoldAccount(@NotNull String apiKey) {
        super(apiKey);
    }

    public BoldAccount() {
        // Passes mask 1 so the empty-string default replaces the null argument.
        this(null, 1, null);
    }

    @Nullable
    public final <T> T getExtraData(@NotNull String dataKey) {
        return this.info().getExtraData(dataKey);
    }

    public final void addExtraData(@NotNull Pair<String, ? extends Object>... data) {
        // Hands a copy of the varargs array to info, not the caller's array.
        this.info().addExtraData(Arrays.copyOf(data, data.length));
    }

    public final void removeExtraData(@NotNull String dataKey) {
        this.info().extraData.remove(dataKey);
    }

    public final void skipPrechat() {
        // Stores skipPrechat=true through info().add rather than addExtraData.
        Pair[] p = (new Pair[]{new Pair("skipPrechat", Boolean.valueOf(true))});
        info().add(p);
    }
    public BoldAccount(String apiKey, int mask, DefaultConstructorMarker marker) {
        // When bit 1 of mask is set, the caller omitted apiKey and "" is used instead.
        this((mask & 1) != 0 ? "" : apiKey);
    }
}
