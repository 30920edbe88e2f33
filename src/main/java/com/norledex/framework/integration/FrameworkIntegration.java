/*
 * Narrows the tools Module.Integration getters so they return the framework's format and utilities
 * integrations.
 */
package com.norledex.framework.integration;

public interface FrameworkIntegration extends com.norledex.tools.Module.Integration {

    @Override
    FrameworkFormatIntegration getFormat();

    @Override
    FrameworkUtilitiesIntegration getUtilities();
}
