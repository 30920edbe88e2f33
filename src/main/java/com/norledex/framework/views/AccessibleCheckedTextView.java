/*
 * Checked text view that carries its checked state in its spoken text instead of exposing a
 * checkable node. Node info gets the selected string plus ", " appended to its label, or a bare ",
 * " when unchecked. Accessibility events get the selected string, or ", ", as an extra text entry.
 */
package com.norledex.framework.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.norledex.framework.R;

/**
 * {@link AppCompatCheckedTextView} variant that is accessible.
 * What this means is that if the view is checked or not is announced by talkback as either ", " == not selected
 * or the selected announcement followed by ", " == selected.
 */

public class AccessibleCheckedTextView extends AppCompatCheckedTextView {

    public AccessibleCheckedTextView(Context context) {
        super(context);
    }

    public AccessibleCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccessibleCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return AccessibleCheckedTextView.class.getName();
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Checkable is turned off so the checked state reaches accessibility services only through
        // the text appended below.
        info.setCheckable(false);
        // Example: a checked row labelled "Wi-Fi" becomes "Wi-Fi <selected>, ", and an unchecked
        // one becomes "Wi-Fi , ".
        String selected = isChecked() ? getContext().getString(R.string.accessibility_selected) + ", " : ", ";
        if (!TextUtils.isEmpty(selected)) {
            CharSequence label = info.getText().toString();
            if (TextUtils.isEmpty(label)) {
                info.setText(selected);
            } else {
                info.setText(label + " " + selected);
            }
        }
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
        // Unlike the node text, the checked entry here has no trailing comma and is added as its
        // own item in the event's text list.
        String selected = isChecked() ? getContext().getString(R.string.accessibility_selected) : ", ";
        event.getText().add(selected);
    }
}
