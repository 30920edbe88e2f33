/*
 * Supplies the connection manager, activity manager and alert factory that this services package
 * obtains through SimpleServiceModule.getUtilities().
 */
package com.norledex.framework.services.integration;

import com.norledex.framework.services.interfaces.HttpConnectionManager;
import com.norledex.tools.system.ActivityManager;

public interface SimpleServiceUtilitiesIntegration {
   HttpConnectionManager getConnectionManager();
   ActivityManager getActivityManager();
   ServiceAlertFactory getServiceAlertFactory();
}
