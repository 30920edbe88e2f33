package com.welrolix.convesationui.async;

import android.util.Log;

import sdk.common.account.ext.AccountInfoExtensions;
import com.welrolix.nanoengine.Account;
import sdk.engine.account.AccountUpdater;
import sdk.engine.account.BaseAccount;
import sdk.engine.core.common.IdGenerator;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public final class AsyncAccount extends BaseAccount {

    /**
     * A key counts as async only if the whole string is "async:" followed by two non-whitespace
     * parts separated by a colon, e.g. "async:app1:key1".
     */
    private static final String AsyncPattern = "^async:\\S+:\\S+";

    /**
     * Companion to provide helper methods
     */
    @SuppressWarnings("WeakerAccess")
    public final static Companion Companion = new Companion(null);

    /**
     * Creates a new async account.
     * <p>When the key is in the async format ("async:applicationId:apiKey"), the api key is extracted from it.
     * The application id is extracted from it as well, in case the provided applicationId is blank.
     * <p>Otherwise the key is used as is and the provided applicationId is applied.
     *
     * @param key            async formatted key or a plain api key.
     * @param applicationId  application id, used when the key is not in the async format.
     */
    public AsyncAccount(@NotNull String key, @NotNull String applicationId) {
        super(key);

        // For an async key the base class first receives the whole formatted key and the plain api
        // key replaces it only through setApiKey below; on a malformed key the formatted key stays
        // as the api key.
        if (Companion.isAsync(key)) {
            try {
                Pair<String, String> details = Companion.extractDetails(key);

                String applicationId1 = details.component1();
                String apiKey = details.component2();

                // A non-blank applicationId argument wins over the one embedded in the key; a
                // blank one is replaced by the embedded id.
                if (StringsKt.isBlank(applicationId))
                    AccountInfoExtensions.setApplicationId(info(), applicationId1);

                setApiKey(apiKey);

            } catch (Exception e) {
                Log.e("AsyncAccount","malformed async formatted key");
            }
        } else {
            Log.w("AsyncAccount","provided apiKey not an async format key");
            // A plain key always takes the given applicationId, even when it is blank.
            AccountInfoExtensions.setApplicationId(info(), applicationId);
        }

        // the generated id is zero-padded to 19 digits
        info().setId(StringsKt.padStart(String.valueOf(IdGenerator.instance.next()), 19, '0'));
    }

    public AsyncAccount(String key, String applicationId, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask marks applicationId as omitted, so it defaults to an empty string and
        // an async key then supplies its own id.
        this(key, (mask & 2) != 0 ? "" : applicationId);
    }

    /**
     * Updates the info of this account from the given account.
     * @param account  source account
     */
    public void updateInfo(@NotNull Account account) {
        AccountUpdater.update(this, account);
    }

    @SuppressWarnings("WeakerAccess")
    public final static class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the actual apiKey from the async apiKey format in case it is async.
         * @param apiKey async format key
         * @return  actual apiKey
         */
        @NotNull
        public final String getLiveApiKey(@NotNull String apiKey) {
            // A non-async key is returned unchanged, so this is safe to call on plain keys.
            return isAsync(apiKey)
                    ? extractDetails(apiKey).getSecond()
                    : apiKey;
        }

        public final boolean isAsync(@NotNull String apiKey) {

            return new Regex(AsyncPattern).matches(apiKey);
        }

        private Pair<String, String> extractDetails(String apiKey) {

            // The split is limited to 3 parts, so colons inside the api key survive, e.g.
            // "async:app:a:b" gives ("app", "a:b").
            List<String> data = StringsKt.split(apiKey, new String[]{":"}, false, 3);

            return new Pair<>(data.get(1), data.get(2));
        }
    }
}
