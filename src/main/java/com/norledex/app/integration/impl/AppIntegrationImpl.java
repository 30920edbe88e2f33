/*
 * Bundles the app's rules, configuration, formatting, utilities and session objects into the
 * single integration object that the service, framework and banking layers ask for. The
 * constructor takes each object as a type that meets every layer's contract at once, while the
 * fields keep only the service-level type. Each getter casts back to the full generic type, which
 * holds because only the constructor assigns the final fields. The API loader and environment come
 * from their shared singletons, while the debug object is built new on each call.
 */
package com.norledex.app.integration.impl;

import com.norledex.android.mobi.banking.debug.BankingDebugInterfaces;
import com.norledex.android.mobi.banking.integration.BankingConfigIntegration;
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration;
import com.norledex.android.mobi.banking.integration.BankingIntegration;
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration;
import com.norledex.app.debug.FunStuff;
import com.norledex.ebanking.api.ApiLoader;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.integration.ServiceBusinessRules;
import com.norledex.ebanking.integration.ServiceConfigIntegration;
import com.norledex.ebanking.integration.ServiceIntegration;
import com.norledex.ebanking.integration.ServiceUtilitiesIntegration;
import com.norledex.ebanking.integration.ServicesFormatIntegration;
import com.norledex.ebanking.integration.SessionInfo;
import com.norledex.framework.integration.FrameworkFormatIntegration;
import com.norledex.framework.integration.FrameworkIntegration;
import com.norledex.framework.integration.FrameworkUtilitiesIntegration;

public class AppIntegrationImpl<Rules extends ServiceBusinessRules & BankingRulesIntegration, Config extends ServiceConfigIntegration & BankingConfigIntegration,
        Format extends ServicesFormatIntegration & FrameworkFormatIntegration & BankingFormatIntegration,
        Utilities extends ServiceUtilitiesIntegration & FrameworkUtilitiesIntegration & BankingUtilitiesIntegration,
        Session extends SessionInfo & com.norledex.android.mobi.banking.integration.utilities.SessionInfo> implements
        ServiceIntegration,
        FrameworkIntegration, BankingIntegration {

    /**
     * Public and final, so callers may read these directly, but they see only the service-level
     * type, not the combined type the getters return.
     */
    public final ServiceBusinessRules rules;
    public final ServiceConfigIntegration config;
    public final ServicesFormatIntegration format;
    public final ServiceUtilitiesIntegration utilities;
    public final SessionInfo session;

    @Override
    public Rules getRules() {
        return (Rules) rules;
    }

    @Override
    public Config getConfig() {
        return (Config) config;
    }

    @Override
    public Format getFormat() {
        return (Format) format;
    }

    @Override
    public Utilities getUtilities() {
        return (Utilities) utilities;
    }

    @Override
    public Session getSessionInfo() {
        return (Session) session;
    }

    public AppIntegrationImpl(Rules rules, Config config, Format format, Utilities utilities, Session session) {
        this.rules = rules;
        this.config = config;
        this.format = format;
        this.utilities = utilities;
        this.session = session;
    }

    @Override
    public ApiLoader getApiLoader() {
        return ApiLoader.getInstance();
    }

    @Override
    public BankingDebugInterfaces getFunStuff() {
        // Returns a fresh FunStuff on every call, so state held in one returned object is not seen
        // through the next.
        return new FunStuff();
    }

    @Override
    public ApiProfile getEnvironment() {
        return ApiProfile.getInstance();
    }
}
