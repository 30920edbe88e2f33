package com.norledex.app.modules.accounts.tooltip;

import app.ui.callbacks.BadgeClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norledex.app.R;
import com.google.android.gms.common.util.DeviceProperties;

/**
 * A custom tooltip popup.
 */
public class CustomTooltip
{
    /**
     * The most recently shown tooltip window.
     */
    public static PopupWindow tooltipWindow;

    /**
     * Method to show the tooltip.
     *
     * @param context The context.
     * @param anchor The view where the tooltip will be anchored.
     * @param title The title of the tooltip.
     * @param description The description of the tooltip.
     * @param buttonText The text for the button.
     * @param onDismissAction The action handed to the button's click listener.
     */
    public static void showTooltip(
            Context context,
            View anchor,
            String title,
            String description,
            String buttonText,
            Runnable onDismissAction)
    {
        // The view is inflated without a parent because the PopupWindow, not a view hierarchy,
        // will host it.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.custom_tooltip_layout, null);

        TextView tvTitle = popupView.findViewById(R.id.tooltip_title);
        TextView tvDescription = popupView.findViewById(R.id.tooltip_description);
        TextView tvButton = popupView.findViewById(R.id.tooltip_button);

        // Set text dynamically
        tvTitle.setText(title);
        tvDescription.setText(description);
        tvButton.setText(buttonText);

        // Set button dismiss action
        tvButton.setOnClickListener(new BadgeClickListener(onDismissAction, 1));

        // Create PopupWindow
        tooltipWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets the PopupWindow dismiss on outside touches; a transparent one
        // keeps the layout's own look.
        tooltipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with being focusable, this means a tap outside or a back press closes the
        // tooltip.
        tooltipWindow.setOutsideTouchable(true);
        tooltipWindow.setFocusable(true);

        // Show the popup above anchor
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // The popup has not been laid out yet, so it is measured here to learn its height for the
        // upward offset.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        // This converts 12dp to pixels, rounding to the nearest pixel; for example, at density
        // 2.75 it gives 33.5, which becomes 33 px.
        int fixedOverlap = (int) (12 * context.getResources().getDisplayMetrics().density + 0.5f);

        // The static field is replaced on each call, so only the latest window is reachable from
        // outside.
        if(DeviceProperties.isTablet(context)){
            // Tablet: directly above the anchor
            tooltipWindow.showAsDropDown(anchor, 0, -popupHeight - anchor.getHeight());
        } else {
            // Phone or other device: above the anchor with an extra 12dp offset
            tooltipWindow.showAsDropDown(anchor, 0, -popupHeight - anchor.getHeight() - fixedOverlap);
        }
    }
}
