/*
 * Extends the module integration so that callers receive the service-specific config, format,
 * rules and utilities types. It also adds the API loader, the session info and the environment
 * profile.
 */
package com.norledex.ebanking.integration;

import com.norledex.ebanking.api.ApiLoader;
import com.norledex.ebanking.api.ApiProfile;

public interface ServiceIntegration extends com.norledex.tools.Module.Integration {

    @Override
    ServiceConfigIntegration getConfig();

    @Override
    ServicesFormatIntegration getFormat();

    @Override
    ServiceBusinessRules getRules();

    @Override
    ServiceUtilitiesIntegration getUtilities();

    ApiLoader getApiLoader();

    SessionInfo getSessionInfo();

    ApiProfile getEnvironment();
}
