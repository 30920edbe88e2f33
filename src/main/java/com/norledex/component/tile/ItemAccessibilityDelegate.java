/*
 * Gives each real tile a spoken description made of a localized radio-button label, its checked
 * state and its one-based position out of the total. TileComponent attaches one instance per tile
 * in setupAdapter. The text is rebuilt every time node info is requested, so it follows the view's
 * current selected state.
 */
package com.norledex.component.tile;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.norledex.framework.ui.R;

public final class ItemAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final TileComponent component;
    /**
     * One-based position as passed by setupAdapter; itemCount is the adapter's total when the grid
     * was built.
     */
    public final int itemPosition;
    public final int itemCount;

    public ItemAccessibilityDelegate(TileComponent component, int itemPosition, int itemCount) {
        this.component = component;
        this.itemPosition = itemPosition;
        this.itemCount = itemCount;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        TileComponent component = this.component;
        String buttonLocalizedName =
                component.getResources().getString(R.string.component_tile_radio_button);
        // The checked state is read from the host's selected flag, which TileComponent's onClick
        // sets.
        String checked = host.isSelected()
                ? new StringBuilder().append(buttonLocalizedName)
                .append(", ")
                .append(component.getResources().getString(R.string.component_tile_item_checked))
                .toString()
                : new StringBuilder().append(buttonLocalizedName)
                        .append(", ")
                        .append(component.getResources().getString(R.string.component_tile_item_not_checked))
                        .toString();
        String position =  component.getResources().getString(
                R.string.component_tile_item_position_in_list, itemPosition, itemCount);

        // The node text is set in the order label, state, position, each followed by a comma
        // separator.
        info.setText(new StringBuilder().append(checked)
                .append(", ")
                .append(position)
                .append(", ")
                .toString());
    }


}
