/*
 * Builds one spoken description of an AlertFragment from its title, its message and its button
 * labels, and gives it to accessibility services in two ways. It is added as event text for enter
 * events and set as the content description of the node. The text is read from the fragment's
 * title and message delegates and its buttonViews on first use. It is then cached, so both paths
 * report the same string.
 */
package com.norledex.framework.fragments.alert;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.norledex.framework.R;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.system.AccessibilityUtils;

public final class AlertAccessibilityDelegate extends View.AccessibilityDelegate {
    public final AlertFragment alertFragment;
    /**
     * Null until getAccessibilityText first runs.
     */
    public String cachedDescription;

    public AlertAccessibilityDelegate(AlertFragment alertFragment) {
        this.alertFragment = alertFragment;
    }

    public final String getAccessibilityText() {
        // Text is built once and cached; later title, message or button changes are not reflected.
        if (cachedDescription == null) {
            StringBuilder accessibilityText = new StringBuilder();

            // The title and message are included only when their delegates exist, which
            // AlertFragment creates in setupTitle and setupMessage; each is followed by a newline.
            if (alertFragment.titleDelegate != null) {
                accessibilityText.append(alertFragment.titleDelegate.getRead());
                accessibilityText.append("\n");
            }

            if (alertFragment.messageDelegate != null) {
                accessibilityText.append(alertFragment.messageDelegate.getRead());
                accessibilityText.append("\n");
            }

            // SparseArray values come out in ascending key order, so buttons are read in order of
            // their button ids. For example, in English a button labelled OK adds the label, a
            // space, the button word, then a newline.
            for (int i = 0; i < alertFragment.buttonViews.size(); ++i) {
                // French puts the button word before each label, English after it.
                if (LocaleUtils.isFrenchLocale()) {
                    accessibilityText.append(" ");
                    accessibilityText.append(alertFragment.getString(R.string.dc_accessibility_button));
                }

                Button button = alertFragment.buttonViews.valueAt(i);

                // A button's own content description takes precedence over its visible text.
                if (TextUtils.isEmpty(button.getContentDescription())) {
                    accessibilityText.append(button.getText());
                } else {
                    accessibilityText.append(button.getContentDescription());
                }
                // In locales that are neither French nor English, only the label is read.
                if (LocaleUtils.isEnglishLocale()) {

                    accessibilityText.append(" ");
                    accessibilityText.append(alertFragment.getString(R.string.dc_accessibility_button));
                }
                accessibilityText.append("\n");
            }

            // An empty result is still non-null, so it stays cached as well.
            cachedDescription = accessibilityText.toString();
        }

        return cachedDescription;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        if (AccessibilityUtils.isEnterEventType(event)) {
            // Returning true stops default population so only the combined alert text is
            // announced.
            event.getText().add(getAccessibilityText());
            return true; // We've handled accessibility, so return true.
        } else {
            // Events that are not enter events get the default population.
            return super.dispatchPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setContentDescription(getAccessibilityText());
    }
}
