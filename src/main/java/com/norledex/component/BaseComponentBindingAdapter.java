/*
 * Maps data-binding XML attributes onto a component's model, so layouts can set state lists,
 * label, text, component state, error text, enabled flag and layout weight. Most setters write
 * through BaseComponent.getModel(); the two inverse adapters read text back for two-way binding
 * when textAttrChanged fires. Overloads taking a string resource id resolve it with the
 * component's context before writing.
 */
package com.norledex.component;

import android.widget.LinearLayout;

import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;

import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.ui.views.state.State;
import com.norledex.framework.ui.views.state.StateComponent;

import java.util.List;

public class BaseComponentBindingAdapter {

    @BindingAdapter("stateList")
    public static void setStateList(BaseComponent component, List<State> stateList) {
        // A null list is ignored, so the model keeps its current list, which starts as just the
        // default state.
        if (stateList != null) {
            component.getModel().setStateList(stateList);
        }
    }

    @BindingAdapter("stateList")
    public static void setStateList(StateComponent component, List<State> stateList) {
        if (stateList != null) {
            component.setStateList(stateList);
        }
    }

    @BindingAdapter("android:label")
    public static void setLabel(BaseComponent component, CharSequence text) {
        component.getModel().setLabel(text);
    }

    /**
     * Unlike the text overload, id 0 is not skipped; getString throws Resources.NotFoundException
     * for an id that does not resolve.
     */
    @BindingAdapter("android:label")
    public static void setLabel(BaseComponent component, @StringRes int stringId) {
        String text = component.getContext().getString(stringId);
        component.getModel().setLabel(text);
    }

    @BindingAdapter("android:text")
    public static void setText(BaseComponent component, CharSequence text) {
        component.getModel().setText(text);
    }

    @BindingAdapter("android:text")
    public static void setText(BaseComponent component, @StringRes int stringId) {
        // Id 0 means no resource, so the current text is left unchanged instead of looking up a
        // missing string.
        if (stringId != 0) {
            String text = component.getContext().getString(stringId);
            component.getModel().setText(text);
        }
    }

    @InverseBindingAdapter(attribute = "android:text", event = "textAttrChanged")
    public static CharSequence getText(BaseComponent component) {
        return component.getModel().getText();
    }

    @InverseBindingAdapter(attribute = "android:text", event = "textAttrChanged")
    public static String getTextString(BaseComponent component) {
        return component.getModel().getText()
                      .toString();
    }

    @BindingAdapter("componentState")
    public static void setComponentState(BaseComponent component, ComponentState componentState) {
        // A null binding falls back to DEFAULT; the value goes straight into the model's default
        // state, not through the deprecated setComponentState.
        ComponentState componentStateAdapter = (componentState == null)
                ? ComponentState.DEFAULT : componentState;
        component.getModel().getDefaultState().setComponentState(componentStateAdapter);
    }

    @BindingAdapter("errorText")
    public static void setErrorText(TextFieldComponent component, CharSequence text) {
        // Error text lives in the default state's text, the same slot getErrorText() reads.
        component.getModel().getDefaultState().setStateText(text);
    }

    @BindingAdapter("errorText")
    public static void setErrorText(TextFieldComponent component, @StringRes int stringId) {
        String text = component.getContext().getString(stringId);
        component.getModel().getDefaultState().setStateText(text);
    }

    @BindingAdapter("android:enabled")
    public static void setEnabled(BaseComponent component, boolean enabled) {
        // Writing only on change avoids an extra LiveData emission and property notification when
        // two-way binding re-applies the same value.
        if (component.getModel().isEnabled() != enabled) {
            component.getModel().setEnabled(enabled);
        }
    }

    @BindingAdapter("android:layout_weight")
    public static void setLayoutWeight(LinearLayout layout, Float weightValue) {
        // The weight is applied only when the view's params are LinearLayout.LayoutParams;
        // otherwise the call does nothing.
        if (layout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            if(layoutParams != null) {
                layoutParams.weight = weightValue;
                layout.setLayoutParams(layoutParams);
            }
        }
    }
}
