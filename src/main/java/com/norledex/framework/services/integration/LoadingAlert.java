package com.norledex.framework.services.integration;

/**
 * This is used to identify an alert that is used for loading
 */
public interface LoadingAlert {
}
