/*
 * Data-binding adapters that push button models onto a ButtonBar view. The left model drives the
 * negative button and the right model the positive one; each button gets its text from textInfo
 * and its click listener from onClickListener. setButtonBarModel also picks the bar's layout and
 * visibility from a BindingButtonbarModel. setButtonBarLeft works from separate attributes and
 * also sets text styles and single- or multi-button mode. In both adapters, a missing side gets a
 * null listener.
 */
package com.norledex.framework.ui.binding;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.BindingAdapter;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.adapters.InfoBindingAdapter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.framework.ui.views.ButtonBar;

@Deprecated
public class ButtonbarBindingAdapter {

    /**
     * These ids are passed to ButtonBar.setButtonListener to address the two buttons: left maps to
     * negative and right maps to positive.
     */
    public static final int negativeButtonId = R.id.negative;
    public static final int positiveButtonId = R.id.positive;

    @Deprecated
    @BindingAdapter("buttonBarOnlyButtonsMode")
    public static void setButtonBarOnlyMode(final ButtonBar buttonBar, boolean onlyButtonsMode) {
        // Intentionally does nothing.
    }

    /**
     * With requireAll false, the binding may call this when only some attributes are set. Absent
     * models then arrive as null, style ids as 0 and the mode flag as false.
     */
    @Deprecated
    @BindingAdapter(requireAll = false, value = {
            "buttonBarLeftModel",
            "buttonBarNegativeStyle",
            "buttonBarRightModel",
            "buttonBarPositiveStyle",
            "buttonBarSingleButtonMode",
    })
    public static void setButtonBarLeft(final ButtonBar buttonBar,
                                        final BindingButtonModel left,
                                        @StyleRes final int negativeStyleRes,
                                        final BindingButtonModel right,
                                        @StyleRes final int positiveStyleRes,
                                        boolean singleButtonMode) {

        if (left != null) {
            InfoBindingAdapter.setter.setText(left.textInfo, buttonBar.getLeftButtonView());
            buttonBar.setButtonListener(negativeButtonId, left.onClickListener);
        } else {
            buttonBar.setButtonListener(negativeButtonId, null);
        }

        // A style id of 0 means no style was given, so the current appearance is kept.
        if (negativeStyleRes != 0) {
            TextViewCompat.setTextAppearance(buttonBar.getLeftButtonText(), negativeStyleRes);
        }

        if (right != null) {
            InfoBindingAdapter.setter.setText(right.textInfo, buttonBar.getRightButtonView());
            buttonBar.setButtonListener(positiveButtonId, right.onClickListener);
        } else {
            buttonBar.setButtonListener(positiveButtonId, null);
        }

        if (positiveStyleRes != 0) {
            TextViewCompat.setTextAppearance(buttonBar.getLeftButtonText(), positiveStyleRes);
        }

        // Single-button mode is switched on only if a right model exists. With singleButtonMode
        // true but no right model, setSingleButtonMode(false) is called instead, and a false flag
        // switches to multi-button mode.
        if (singleButtonMode) {
            if (right != null) {
                buttonBar.setSingleButtonMode(true);
            } else {
                buttonBar.setSingleButtonMode(false);
            }
        } else {
            buttonBar.setMultiButtonMode();
        }

    }

    /**
     * All three attributes are required, so the binding calls this only when the model, layout
     * type and layout id are all bound.
     */
    @BindingAdapter({
            "buttonBarModel",
            "buttonBarPredefinedType",
            "buttonBarLayoutId"
    })
    public static void setButtonBarModel(final ButtonBar buttonBar,
                                         final BindingButtonbarModel model,
                                         int layoutType,
                                         @LayoutRes int layoutRes) {

        // A null model hides the bar and skips every other step, leaving its previous buttons and
        // listeners unchanged.
        if (model == null) {
            buttonBar.setVisibility(View.GONE);
        } else {

            // A nonzero layoutType wins over layoutRes, which is used only when the type is 0.
            if (layoutType != 0) {
                buttonBar.setLayout(layoutType);
            } else {
                buttonBar.setLayoutId(layoutRes);
            }

            // The button views are fetched only after the layout is set and setupToolbar has run.
            // A null view skips that side entirely, including its listener.
            buttonBar.setupToolbar();
            View negativeView = buttonBar.getLeftButtonView();
            if (negativeView != null) {
                if (model.left != null) {
                    InfoBindingAdapter.setter.setText(model.left.textInfo, negativeView);
                    buttonBar.setButtonListener(negativeButtonId,
                            model.left.onClickListener);
                } else {
                    buttonBar.setButtonListener(negativeButtonId, null);
                }
            }

            View positiveView = buttonBar.getRightButtonView();
            if (positiveView != null) {

                if (model.right != null) {
                    InfoBindingAdapter.setter.setText(model.right.textInfo, positiveView);
                    buttonBar.setButtonListener(positiveButtonId,
                            model.right.onClickListener);
                } else {
                    buttonBar.setButtonListener(positiveButtonId, null);
                }
            }

            // Visibility is applied last, from model.isVisible, after both buttons are filled in.
            ViewBindingAdapter.changeVisibility(buttonBar, model.isVisible);
        }
    }
}
