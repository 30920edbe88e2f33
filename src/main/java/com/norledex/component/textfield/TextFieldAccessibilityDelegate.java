/*
 * Builds the accessibility node for a TextFieldComponent's EditText from the component's model.
 * When the EditText uses a PasswordTransformationMethod, the node gets only a formatted label
 * description. Otherwise it also gets the text, or the hint when the text is empty.
 */
package com.norledex.component.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.norledex.framework.ui.R;
import com.norledex.tools.basic.StringUtils;

/**
 * Announces the label and content of the field; password fields announce only their label.
 */
public final class TextFieldAccessibilityDelegate extends View.AccessibilityDelegate {

    public final TextFieldComponent component;

    public TextFieldAccessibilityDelegate(TextFieldComponent newComponent) {
        component = newComponent;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Calling super first keeps the default node fields, which the lines below then override.
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (component.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            // on password displayed using star transformation as content
            info.setContentDescription(component.getResources().getString(R.string.component_text_with_label, component.getModel().getLabel()));
            // Returning here keeps the masked text and the hint out of the node text.
            return;
        }
        // A non-empty labelContentDescription overrides the visible label for screen readers.
        CharSequence label = StringUtils.isNotEmpty(component.getModel().getLabelContentDescription()) ? component.getModel().getLabelContentDescription() : component.getModel().getLabel();
        CharSequence content = StringUtils.isNotEmpty(component.getModel().getText()) ? component.getModel().getText() : component.getModel().getHint();
        info.setContentDescription(component.getResources().getString(R.string.component_text_with_label, label));
        info.setText(content);

    }
}
