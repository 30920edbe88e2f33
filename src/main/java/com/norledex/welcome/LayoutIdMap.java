/*
 * Maps layout tag strings to layout resource ids in a static table filled once, when the class is
 * initialized. Each tag names the resource folder, the layout file and a trailing _0. So the same
 * layout file under a qualified folder, such as layout-sw600dp or layout-fr, gets its own key.
 */
package com.norledex.welcome;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;

import java.util.HashMap;

public abstract class LayoutIdMap {

    /**
     * 13 is only the initial HashMap capacity, not a limit on entries; adding more makes the map
     * resize.
     */
    public static final HashMap layoutIds = new HashMap<String, Integer>(13);

    static {
        layoutIds.put("layout/activity_welcome_screen_0", R.layout.activity_welcome_screen);
        layoutIds.put("layout/carousel_component_0", R.layout.carousel_component);
        layoutIds.put("layout/fragment_first_time_sign_on_0", R.layout.fragment_first_time_sign_on);
        // This call receives the fragment_forex_rates id together with both its layout-sw600dp and
        // layout tags, and the map to fill.
        AnalyticsUtils.putIntEntries(R.layout.fragment_forex_rates, layoutIds, "layout-sw600dp/fragment_forex_rates_0", R.layout.fragment_forex_rates, "layout/fragment_forex_rates_0");
        layoutIds.put("layout/fragment_nearest_branch_0", R.layout.fragment_nearest_branch);
        layoutIds.put("layout/fragment_onboarding_existing_client_screen_0", R.layout.fragment_onboarding_existing_client_screen);
        layoutIds.put("layout/fragment_onboarding_non_client_0", R.layout.fragment_onboarding_non_client);
        layoutIds.put("layout/fragment_onboarding_welcome_screen_0", R.layout.fragment_onboarding_welcome_screen);
        // This call does the same for fragment_sign_on_frame, passing its layout and layout-fr
        // tags.
        AnalyticsUtils.putIntEntries(R.layout.fragment_sign_on_frame, layoutIds, "layout/fragment_sign_on_frame_0", R.layout.fragment_sign_on_frame, "layout-fr/fragment_sign_on_frame_0");
        layoutIds.put("layout/layout_sign_on_content_base_0", R.layout.layout_sign_on_content_base);
        layoutIds.put("layout/layout_sign_on_switch_card_0", R.layout.layout_sign_on_switch_card);
    }
}
