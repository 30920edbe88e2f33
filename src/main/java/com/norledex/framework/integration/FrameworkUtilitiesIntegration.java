/*
 * Gives framework code a tools ActivityManager instance.
 */
package com.norledex.framework.integration;

import com.norledex.tools.system.ActivityManager;

public interface FrameworkUtilitiesIntegration {

    ActivityManager getActivityManager();

}
