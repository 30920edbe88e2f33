/*
 * Holds one ad-driven session (the module it belongs to, the inbound link Uri, and whether it came
 * from a Facebook ad) and reports start and end conversions for it. setExtra adds device and
 * platform entries to a caller's event map. trackEvent picks its reporting path from facebookAd
 * and module.
 */
package com.norledex.android.mobi.banking.main.helpers.ads;

import android.net.Uri;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.tools.basic.DisplayUtils;
import com.google.ads.conversiontracking.AdWordsConversionReporter;

import java.util.HashMap;

public class AdSession {
    public static final String PLATFORM = "android";
    public static final String DEVICE_TABLET = "tablet";
    public static final String DEVICE_PHONE = "phone";
    public static final String EXTRA_DEVICE = "device";
    public static final String EXTRA_PLATFORM = "platform";
    public static final String ACTION_START = "start";
    public static final String ACTION_END = "end";

    public static final String EXTRA_EVENT_NAME = "eventName";
    public static final String EXTRA_PRODUCT_NAME = "productName";
    public static final String EXTRA_PRODUCT_CODE = "productCode";

    /**
     * The inbound deep-link Uri is final, so it is fixed at construction, while module and
     * facebookAd can still change later.
     */
    public final Uri data;
    public String module;
    public boolean facebookAd;

    public AdSession(String module, final Uri data) {
        this.module = module;
        this.data = data;
    }

    public Uri getData() {
        return data;
    }

    /**
     * Mutates the caller's map in place instead of returning a new one, and overwrites any
     * existing "device" or "platform" keys. On a tablet the map gains {device=tablet,
     * platform=android}.
     */
    public void setExtra(HashMap<String, Object> params) {
        String device = DEVICE_PHONE;
        if (DisplayUtils.isTablet()) {
            device = DEVICE_TABLET;

        }
        params.put(EXTRA_DEVICE, device);
        params.put(EXTRA_PLATFORM, PLATFORM);
    }

    public void setFacebookAd(boolean facebookAd) {
        this.facebookAd = facebookAd;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * Reads facebookAd and module at call time, so setters must run before this call to affect it.
     * With facebookAd false, only module "OpenAccount" with action "start" or "end" sends a
     * conversion, and any other module or action does nothing. A null module throws in the string
     * switch.
     */
    public void trackEvent(String action) {
        String facebookAction = "";
        if (facebookAd) {
            // The prefix is "phone_" unless the device is a tablet, so a tablet "end" yields
            // "android_tablet_end_".
            String device = "phone_";
            if (DisplayUtils.isTablet()) {
                device = "tablet_";
            }
            // Event name is built but not reported anywhere
            facebookAction = "android_" + device + action + "_";

        } else {
            switch (this.module) {
                case "OpenAccount":
                    switch (action) {
                        case ACTION_START:
                            // Each conversion is reported with value "0.00" through the
                            // application context, so no Activity is needed; the last argument,
                            // true, marks it repeatable.
                            AdWordsConversionReporter.reportWithConversionId(BANKING.getApplicationContext(), "YOUR_CONVERSION_ID", "YOUR_CONVERSION_LABEL_START", "0.00", true);
                            break;
                        case ACTION_END:
                            AdWordsConversionReporter.reportWithConversionId(BANKING.getApplicationContext(), "YOUR_CONVERSION_ID", "YOUR_CONVERSION_LABEL_END", "0.00", true);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

    }
}
