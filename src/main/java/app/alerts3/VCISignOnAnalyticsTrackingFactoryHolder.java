/*
 * Holds one shared VCISignOnAnalyticsTracking_Factory, created when the class initializes and
 * returned to every reader.
 */
package app.alerts3;

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.VCISignOnAnalyticsTracking_Factory;

public abstract class VCISignOnAnalyticsTrackingFactoryHolder {

    public static final VCISignOnAnalyticsTracking_Factory trackingFactory = new VCISignOnAnalyticsTracking_Factory();
}
