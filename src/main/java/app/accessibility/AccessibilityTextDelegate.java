package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Delegate that overrides the text or label given to accessibility. value must match kind: a
 * String for 0 and 1, the TextInputLayout for anything else.
 */
public final class AccessibilityTextDelegate extends View.AccessibilityDelegate {
    public final int kind;
    public final Object value;

    public AccessibilityTextDelegate(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setText((String) this.value);
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Separates every character with a space so it is read out one by one
                accessibilityNodeInfo.setText(((String) this.value).replaceAll(".(?!$)", "$0 "));
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // The label link is set only when the layout holds an EditText; when it does not,
                // the node keeps the default info.
                EditText editText = ((TextInputLayout) this.value).getEditText();
                if (editText != null) {
                    accessibilityNodeInfo.setLabeledBy(editText);
                    return;
                }
                return;
        }
    }
}
