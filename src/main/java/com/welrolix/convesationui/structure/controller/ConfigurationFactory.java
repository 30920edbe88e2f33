/*
 * Maps an Account2 to the ConfigurationSource that supplies its Configuration, through one shared
 * ConfigurationProvider instance. Bot accounts get a BotConfigurationSource built from the account
 * itself. Bold and async accounts both get a BoldConfigurationSource, which answers at once with a
 * newly constructed Configuration.
 */
package com.welrolix.convesationui.structure.controller;

import sdk.engine.core.result.callback.ConfigurationCallback;
import sdk.engine.model.Account2;
import libs.sdk.engine.Configuration;
import com.welrolix.nanoengine.bot.BotAccount;
import sdk.engine.model.config.source.BotConfigurationSource;
import com.welrolix.nanoengine.model.configuration.ConfigurationProvider;
import sdk.engine.model.config.source.ConfigurationSource;

import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.async.AsyncAccount;
import com.welrolix.convesationui.bold.model.BoldAccount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigurationFactory implements ConfigurationProvider {

    private ConfigurationFactory() { }

    public static final ConfigurationFactory INSTANCE = new ConfigurationFactory();

    @Override
    @Nullable
    public ConfigurationSource create(@NotNull Account2 account) {
        Intrinsics.checkParameterIsNotNull(account, "account");

        // The order of checks decides the source for an account matching several types. Any
        // unlisted type returns null, which leaves the caller with no configuration source.
        if (account instanceof BotAccount) {
            return new BotConfigurationSource((BotAccount) account);
        } else if (account instanceof BoldAccount || account instanceof AsyncAccount){
            return new BoldConfigurationSource();
        } else {
            return null;
        }
    }

    public static final class BoldConfigurationSource implements ConfigurationSource {
        @Override
        public void fetchConfiguration(@NotNull ConfigurationCallback<Configuration> response) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            // The response callback runs synchronously inside fetchConfiguration, before the call
            // returns.
            response.onResponse(new Configuration());
        }
    }
}
