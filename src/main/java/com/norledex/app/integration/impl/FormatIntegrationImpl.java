package com.norledex.app.integration.impl;

/**
 * Implementation of the Format API for this application.
 */
public class FormatIntegrationImpl extends BaseFormatIntegrationImpl {

}
