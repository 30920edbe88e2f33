/*
 * Routes a component's focus changes to the matching behaviour for one of two component kinds.
 * When type is 0, focus goes to a SimpleComponentView and its optional password shield; any other
 * type treats the component as a SpinnerComponentView, which opens its spinner when it gains
 * focus.
 */
package com.norledex.framework.views.component;

import android.view.View;

import com.norledex.tools.basic.Utils;
import com.norledex.tools.ui.PasswordShieldHelper;

public final class ComponentFocusListener implements View.OnFocusChangeListener {

    // 0: simple component, any other value: spinner component
    public final int type;
    public final BaseComponentView component;

    public ComponentFocusListener(BaseComponentView view, int type) {
        this.type = type;
        component = view;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch(type) {
            case 0:
                // The cast is unchecked, so a type of 0 paired with a non-simple component throws
                // ClassCastException here.
                SimpleComponentView simpleComponent = (SimpleComponentView) component;
                simpleComponent.setFocus(hasFocus);
                PasswordShieldHelper passwordShieldHelper = simpleComponent.passwordShieldHelper;
                if(passwordShieldHelper != null) {
                    passwordShieldHelper.onFocusChange(v, hasFocus);
                }
                break;
            default:
                SpinnerComponentView spinnerComponent = (SpinnerComponentView) component;
                // The popup is opened only while the view is attached to a window, since a spinner
                // cannot show its dropdown without a window token.
                if(hasFocus && spinnerComponent.getWindowToken() != null) {
                    spinnerComponent.mSpinner.performClick();
                }
                spinnerComponent.setFocus(hasFocus);
                // Spinners take no typed input, so any open keyboard is dismissed on both gain and
                // loss of focus.
                Utils.hideKeyboard(v);
                break;
        }
    }

}
