/*
 * Acts as a Koin definition: given a Scope and a ParametersHolder, it resolves ApplicationPlugin
 * from the scope, builds a Ktor HttpClient from the plugin's configuration and wraps that client
 * in a request builder chosen by variant. The client gets the environment's base URL, the language
 * derived from the app region, the build type, the brand, and cookie getter and adder callbacks
 * bound to the plugin. Variant 0 also resolves GlobalCallbacks and adds a session getter, while
 * any other variant uses the Alt cookie callbacks and passes true as the last client flag.
 */
package com.norledex.app.di;

import com.norledex.app.plugins.ApplicationPlugin;
import com.norledex.app.plugins.Configuration;
import com.norledex.services.ebclient.EbHttpClientKt;
import com.norledex.services.ebclient.EbRequestBuilder;
import com.norledex.services.ebclient.EbResourcesRequestBuilder;
import com.norledex.services.networking.GlobalCallbacks;
import com.norledex.services.utilities.Locale;

import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EbRequestBuilderDefinition implements Function2 {
    /**
     * Fixed at construction and read on every invoke, so one instance always yields the same kind
     * of builder.
     */
    public final int variant;

    public EbRequestBuilderDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope scope = (Scope) o;
        final ParametersHolder it = (ParametersHolder) o1;
        // 0 builds the request builder, any other value the resources request builder
        switch (variant) {
            case 0: {
                // Each scope.get call passes no qualifier and no parameters, so the plain
                // ApplicationPlugin binding supplies both the configuration and the callbacks.
                final Configuration configuration = ((ApplicationPlugin)scope.get(Reflection.getOrCreateKotlinClass(ApplicationPlugin.class), null, null)).getConfiguration();
                final ApplicationPlugin applicationPlugin = (ApplicationPlugin)scope.get(Reflection.getOrCreateKotlinClass(ApplicationPlugin.class), null, null);
                final HttpClient client = EbHttpClientKt.createEbHttpClient(configuration.getEnvironment().getBaseUrl(), new Locale(configuration.getAppRegion()).getLang(), false, configuration.getBuildType(), configuration.getBrand(), (Function0) new EbankingCookiesGetter(applicationPlugin), (Function2) new EbankingCookiesAdder(applicationPlugin), false);
                final GlobalCallbacks callbacks = (GlobalCallbacks)scope.get(Reflection.getOrCreateKotlinClass(GlobalCallbacks.class), null, null);
                return new EbRequestBuilder(callbacks, client, (Function0) new SessionGetter(applicationPlugin));
            }
            default: {
                final Configuration configuration = ((ApplicationPlugin)scope.get(Reflection.getOrCreateKotlinClass(ApplicationPlugin.class), null, null)).getConfiguration();
                final ApplicationPlugin applicationPlugin2 = (ApplicationPlugin)scope.get(Reflection.getOrCreateKotlinClass(ApplicationPlugin.class), null, null);
                return new EbResourcesRequestBuilder(EbHttpClientKt.createEbHttpClient(configuration.getEnvironment().getBaseUrl(), new Locale(configuration.getAppRegion()).getLang(), false, configuration.getBuildType(), configuration.getBrand(), (Function0) new EbankingCookiesGetterAlt(applicationPlugin2), (Function2) new EbankingCookiesAdderAlt(applicationPlugin2), true));
            }
        }
    }
}
