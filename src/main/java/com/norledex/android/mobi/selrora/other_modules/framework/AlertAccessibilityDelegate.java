/*
 * Builds one spoken summary of an alert from its title, message and button labels. It hands that
 * summary to the accessibility framework both as event text and as the host node's content
 * description. The shared requestor from SelroRaDelegates supplies the read-out form of the title
 * and message, the separators and the locale checks. The text is assembled on first use and then
 * reused for every later event.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;

public final class AlertAccessibilityDelegate extends View.AccessibilityDelegate {
    public final AlertFragment alertFragment;
    /**
     * Holds the assembled text after the first call to getAccessibilityText; no shown code resets
     * it, so button or text changes made after that call are not reflected.
     */
    public String cachedDescription;

    public AlertAccessibilityDelegate(AlertFragment alertFragment) {
        this.alertFragment = alertFragment;
    }

    /**
     * Appends title and message lines only when their delegates are non-null, then one line per
     * button in buttonViews index order. When neither locale check holds, a button's line is just
     * its label. In the English case the localized button word follows the label after a space; in
     * the French case a space and that word come before it.
     */
    public final String getAccessibilityText() {
        if (cachedDescription == null) {
            StringBuilder accessibilityText = new StringBuilder();

            if (alertFragment.titleDelegate != null) {
                accessibilityText.append(SelroRaDelegates.getRequestor().getRead(alertFragment.titleDelegate));
                accessibilityText.append(SelroRaDelegates.getRequestor().const_NEW_LINE());
            }

            if (alertFragment.messageDelegate != null) {
                accessibilityText.append(SelroRaDelegates.getRequestor().getRead(alertFragment.messageDelegate));
                accessibilityText.append(SelroRaDelegates.getRequestor().const_NEW_LINE());
            }

            for (int i = 0; i < alertFragment.buttonViews.size(); ++i) {
                if (SelroRaDelegates.getRequestor().isFrenchLocale()) {
                    accessibilityText.append(SelroRaDelegates.getRequestor().const_SPACE());
                    accessibilityText.append(alertFragment.getString(R.string.dc_accessibility_button));
                }

                Button button = alertFragment.buttonViews.valueAt(i);

                // A non-empty content description wins over the visible text, so a button can be
                // read differently from how it is drawn.
                if (TextUtils.isEmpty(button.getContentDescription())) {
                    accessibilityText.append(button.getText());
                } else {
                    accessibilityText.append(button.getContentDescription());
                }
                if (SelroRaDelegates.getRequestor().isEnglishLocale()) {

                    accessibilityText.append(SelroRaDelegates.getRequestor().const_SPACE());
                    accessibilityText.append(alertFragment.getString(R.string.dc_accessibility_button));
                }
                accessibilityText.append(SelroRaDelegates.getRequestor().const_NEW_LINE());
            }

            cachedDescription = accessibilityText.toString();
        }

        return cachedDescription;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // Returning true stops the default population of the event, so only the assembled summary
        // is added for these events; other event types keep the framework behaviour.
        if (SelroRaDelegates.getRequestor().isEnterEventType(event)) {
            event.getText().add(getAccessibilityText());
            return true; // We've handled accessibility, so return true.
        } else {
            return super.dispatchPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // Set after the super call so it replaces whatever description the default initialisation
        // put on the node.
        info.setContentDescription(getAccessibilityText());
    }
}
