/*
 * Adds no members; it only names the framework utilities type for this service layer.
 */
package com.norledex.ebanking.integration;

import com.norledex.framework.services.integration.SimpleServiceUtilitiesIntegration;

public interface ServiceUtilitiesIntegration extends SimpleServiceUtilitiesIntegration {
}
