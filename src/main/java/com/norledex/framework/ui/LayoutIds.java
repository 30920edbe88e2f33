/*
 * Builds, once at class initialisation, a static lookup from layout keys to layout resource ids.
 * Each key is a resource folder name such as "layout" or "layout-w600dp-land", then a slash, the
 * layout name and a "_0" suffix, and each value is the matching R.layout id. Two layouts,
 * component_account_data_display and component_collapsible_container, get three keys each (the
 * default folder plus w1024dp and w600dp-land), all mapping to one id. Every other layout gets
 * only its "layout/" key. The class is abstract and has no instance members, so the map is reached
 * only through the static field.
 */
package com.norledex.framework.ui;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;

import java.util.HashMap;

public abstract class LayoutIds {

    /**
     * Filled entirely by the static block below. A later put with an existing key would replace
     * its id. HashMap rounds the initial capacity 63 up to 64 buckets, and with the default 0.75
     * load factor the table resizes once it holds more than 48 entries, which the 59 direct puts
     * here already pass. Because the map is a raw type, lookups return Object and callers must
     * cast the value to Integer.
     */
    public static final HashMap layoutIds = new HashMap<>(63);

    static {
        // The local variable holds the id so that the putIntEntries call and the plain "layout/"
        // put share one value. It is reused for the second three-key layout further down.
        int layout = R.layout.component_account_data_display;
        // Relies on putIntEntries pairing each id with the key that follows it; keep the arguments
        // in id, map, key, id, key order.
        AnalyticsUtils.putIntEntries(layout, layoutIds,
                "layout-w1024dp/component_account_data_display_0", layout,
                "layout-w600dp-land/component_account_data_display_0");
        // The default-folder key for the same layout is added directly, so after this line all
        // three account-data-display keys resolve to one id.
        layoutIds.put("layout/component_account_data_display_0", layout);
        // From here each layout has exactly one key, in the unqualified "layout/" folder. A lookup
        // using any other folder prefix for these layouts finds no entry and returns null.
        layoutIds.put("layout/component_advert_0", R.layout.component_advert);
        layoutIds.put("layout/component_advert_image_0", R.layout.component_advert_image);
        layoutIds.put("layout/component_button_0", R.layout.component_button);
        layoutIds.put("layout/component_button_tertiary_0", R.layout.component_button_tertiary);
        layoutIds.put("layout/component_buttons_two_0", R.layout.component_buttons_two);
        layoutIds.put("layout/component_card_container_0", R.layout.component_card_container);
        layoutIds.put("layout/component_card_container_with_shadow_0", R.layout.component_card_container_with_shadow);
        layoutIds.put("layout/component_carousel_0", R.layout.component_carousel);
        layoutIds.put("layout/component_cell_0", R.layout.component_cell);
        // This reassignment must come before the next call and the put after it. Moving it later
        // would file the collapsible-container keys under the account-data-display id.
        layout = R.layout.component_collapsible_container;
        AnalyticsUtils.putIntEntries(layout, layoutIds,
                "layout-w1024dp/component_collapsible_container_0", layout,
                "layout-w600dp-land/component_collapsible_container_0");
        layoutIds.put("layout/component_collapsible_container_0", layout);
        layoutIds.put("layout/component_collapsible_text_field_0", R.layout.component_collapsible_text_field);
        layoutIds.put("layout/component_data_display_0", R.layout.component_data_display);
        layoutIds.put("layout/component_data_display_lite_0", R.layout.component_data_display_lite);
        layoutIds.put("layout/component_data_display_multiple_row_0", R.layout.component_data_display_multiple_row);
        layoutIds.put("layout/component_data_display_row_0", R.layout.component_data_display_row);
        layoutIds.put("layout/component_date_0", R.layout.component_date);
        layoutIds.put("layout/component_frequency_0", R.layout.component_frequency);
        layoutIds.put("layout/component_masthead_0", R.layout.component_masthead);
        layoutIds.put("layout/component_masthead_brand_0", R.layout.component_masthead_brand);
        layoutIds.put("layout/component_masthead_login_0", R.layout.component_masthead_login);
        layoutIds.put("layout/component_masthead_title_0", R.layout.component_masthead_title);
        layoutIds.put("layout/component_progress_indicator_0", R.layout.component_progress_indicator);
        layoutIds.put("layout/component_quick_action_0", R.layout.component_quick_action);
        layoutIds.put("layout/component_radio_selection_0", R.layout.component_radio_selection);
        layoutIds.put("layout/component_selection_0", R.layout.component_selection);
        layoutIds.put("layout/component_state_container_0", R.layout.component_state_container);
        layoutIds.put("layout/component_textbox_0", R.layout.component_textbox);
        layoutIds.put("layout/component_textfield_0", R.layout.component_textfield);
        layoutIds.put("layout/component_tile_0", R.layout.component_tile);
        layoutIds.put("layout/component_toggle_0", R.layout.component_toggle);
        // The remaining keys use the layout_ prefix rather than component_, but they follow the
        // same "layout/<name>_0" pattern and the single-key rule.
        layoutIds.put("layout/layout_binding_actionbar_0", R.layout.layout_binding_actionbar);
        layoutIds.put("layout/layout_binding_buttonbar_0", R.layout.layout_binding_buttonbar);
        layoutIds.put("layout/layout_binding_buttonbar_fixed_0", R.layout.layout_binding_buttonbar_fixed);
        layoutIds.put("layout/layout_binding_buttonbar_fixed_scrollview_0", R.layout.layout_binding_buttonbar_fixed_scrollview);
        layoutIds.put("layout/layout_binding_buttonbar_masthead_component_0", R.layout.layout_binding_buttonbar_masthead_component);
        layoutIds.put("layout/layout_binding_buttonbar_masthead_component_wide_0", R.layout.layout_binding_buttonbar_masthead_component_wide);
        layoutIds.put("layout/layout_binding_confirmation_frame_0", R.layout.layout_binding_confirmation_frame);
        layoutIds.put("layout/layout_binding_dialog_description_0", R.layout.layout_binding_dialog_description);
        layoutIds.put("layout/layout_binding_dialog_description_fixed_0", R.layout.layout_binding_dialog_description_fixed);
        layoutIds.put("layout/layout_binding_dialog_description_fixed_no_button_bar_0", R.layout.layout_binding_dialog_description_fixed_no_button_bar);
        layoutIds.put("layout/layout_binding_dialog_description_no_button_bar_0", R.layout.layout_binding_dialog_description_no_button_bar);
        layoutIds.put("layout/layout_binding_dialog_header_0", R.layout.layout_binding_dialog_header);
        layoutIds.put("layout/layout_binding_dialog_header_actionbar_0", R.layout.layout_binding_dialog_header_actionbar);
        layoutIds.put("layout/layout_binding_dialog_header_description_0", R.layout.layout_binding_dialog_header_description);
        layoutIds.put("layout/layout_binding_dialog_header_description_frame_0", R.layout.layout_binding_dialog_header_description_frame);
        layoutIds.put("layout/layout_binding_dialog_header_description_frame_linear_layout_not_clickable_0", R.layout.layout_binding_dialog_header_description_frame_linear_layout_not_clickable);
        layoutIds.put("layout/layout_binding_dialog_header_description_icon_0", R.layout.layout_binding_dialog_header_description_icon);
        layoutIds.put("layout/layout_binding_dialog_header_description_icon_shadow_0", R.layout.layout_binding_dialog_header_description_icon_shadow);
        layoutIds.put("layout/layout_binding_dialog_header_description_scrollview_no_padding_0", R.layout.layout_binding_dialog_header_description_scrollview_no_padding);
        layoutIds.put("layout/layout_binding_dialog_header_icon_0", R.layout.layout_binding_dialog_header_icon);
        layoutIds.put("layout/layout_binding_dialog_masthead_description_buttonbar_scrollview_0", R.layout.layout_binding_dialog_masthead_description_buttonbar_scrollview);
        layoutIds.put("layout/layout_binding_installment_payment_dialog_description_fixed_0", R.layout.layout_binding_installment_payment_dialog_description_fixed);
        layoutIds.put("layout/layout_binding_no_dialog_description_0", R.layout.layout_binding_no_dialog_description);
        layoutIds.put("layout/layout_binding_sheet_description_0", R.layout.layout_binding_sheet_description);
        layoutIds.put("layout/layout_binding_verification_frame_0", R.layout.layout_binding_verification_frame);
        layoutIds.put("layout/layout_binding_verification_frame_header_grey_0", R.layout.layout_binding_verification_frame_header_grey);
        layoutIds.put("layout/layout_frame_actionbar_with_left_and_right_buttons_0", R.layout.layout_frame_actionbar_with_left_and_right_buttons);
        // If each putIntEntries call adds its two keys, the map ends at 63 entries, the number
        // passed as its capacity.
        layoutIds.put("layout/layout_full_screen_message_0", R.layout.layout_full_screen_message);
    }
}
