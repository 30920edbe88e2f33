/*
 * Gives API error and not-available message strings, plain or formatted, with the error texts
 * looked up by key.
 */
package com.norledex.framework.integration;

public interface FrameworkFormatIntegration {

    String getApiError(String key);

    String getFormattedApiError(String key);

    String getDescriptionNotAvailable();

    String getFormattedNotAvailable();
}
