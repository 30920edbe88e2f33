package com.norledex.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.AppCompatButton;

import com.norledex.framework.R;

/**
 * {@link AppCompatButton} variant that is also accessible.  What this means is that if the view is selected or not
 * is announced by talkback as either "" == not selected or the selected announcement == selected.
 * A disabled button counts as selected.
 */

public class AccessibleSelectableButton extends AppCompatButton {

    public AccessibleSelectableButton(Context context) {
        super(context);
    }

    public AccessibleSelectableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccessibleSelectableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return AccessibleSelectableButton.class.getName();
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Always reported as enabled so TalkBack does not announce a disabled button as dimmed.
        info.setEnabled(true);
        // A disabled button is exposed as selected; enabled means not selected.
        info.setSelected(!isEnabled());
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
        // An enabled button appends an empty string, so only the disabled state adds words.
        String selectedAnnouncement = isEnabled() ? "" : getContext().getString(R.string.accessibility_selected);
        event.getText().add(selectedAnnouncement);
    }
}
