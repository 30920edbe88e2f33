/*
 * Data binding adapters for TextFieldComponent; most of them forward an XML attribute value to the
 * view's model. Text gets phone handling: the setters format phone numbers for display and skip
 * the write when the shown content already matches. The inverse getters convert the shown content
 * back to internal format. setListener attaches the watcher that fires inverse binding; for phone
 * fields it replaces any PhoneNumberTextWatcher on the EditText. The text and listener adapters
 * read the model's input type at call time, so an input type applied after them does not change
 * choices already made.
 */
package com.norledex.component.textfield;

import watchers.PhoneNumberBindingWatcher;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.text.TextWatcher;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import com.norledex.component.BaseComponentBindingAdapter;
import com.norledex.component.Visibility;
import com.norledex.component.textbox.InverseBindingTextWatcher;
import com.norledex.framework.ui.R;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.PhoneNumberUtils;
import com.norledex.tools.ui.textwatchers.PhoneNumberTextWatcher;

public class TextFieldBindingAdapter extends BaseComponentBindingAdapter {

    /**
     * Delay in milliseconds before postDelayed applies the action icon's content description.
     */
    private static final long ACCESSIBILITY_DELAY = 200L;

    @BindingAdapter("actionText")
    public static void setActionText(TextFieldComponent view, CharSequence actionText) {
        view.getModel().setActionText(actionText);
    }

    @BindingAdapter("actionText")
    public static void setActionText(TextFieldComponent view, @StringRes int textRes) {
        // getString throws Resources.NotFoundException if the id does not resolve.
        String actionText = view.getContext().getString(textRes);
        view.getModel().setActionText(actionText);
    }

    @BindingAdapter("android:hint")
    public static void setHint(TextFieldComponent view, CharSequence hintText) {
        view.getModel().setHint(hintText);
    }

    @BindingAdapter("android:hint")
    public static void setHint(TextFieldComponent view, @StringRes int hintRes) {
        String hintText = view.getContext().getString(hintRes);
        view.getModel().setHint(hintText);
    }

    @BindingAdapter("drawableContentDescription")
    public static void setDrawableContentDescription(TextFieldComponent view, CharSequence descriptionText) {
        // The update runs on the view's UI thread after the delay; if this is called twice within
        // that time, both posts run in order and the last value wins.
        view.postDelayed(() -> {
            view.getActionIcon().setContentDescription(descriptionText);
        }, ACCESSIBILITY_DELAY);
    }

    @SuppressLint("ResourceType")
    @BindingAdapter("drawableContentDescription")
    public static void setDrawableContentDescription(TextFieldComponent view, @StringRes int descriptionTextRes) {
        // An id of 0 or below is ignored, so the icon keeps its current description.
        if (descriptionTextRes > 0) {
            String hintText = view.getContext().getString(descriptionTextRes);
            setDrawableContentDescription(view, hintText);
        }
    }

    @BindingAdapter("android:text")
    public static void setText(TextFieldComponent view, int textRes) {
        // 0 means no resource was given, and the model text is left unchanged.
        if (textRes != 0) {
            // This is an exact equality check, so an input type that adds flags to
            // TYPE_CLASS_PHONE takes the plain text branch.
            if (view.getModel().getInputType() == InputType.TYPE_CLASS_PHONE) {
                String phoneText = PhoneNumberUtils.formatPhoneNumber(view.getContext().getString(textRes), LocaleUtils.isEnglishLocale());
                // Setting the same text again would fire the text watchers, which call the inverse
                // listener, which writes the property and calls this setter again; skipping equal
                // content breaks that loop.
                if (!view.getContent().equals(phoneText)) {
                    view.getModel().setText(phoneText);
                }
            } else {
                String text = view.getContext().getString(textRes);
                view.getModel().setText(text);
            }
        }
    }

    @BindingAdapter("android:text")
    public static void setText(TextFieldComponent view, CharSequence text) {
        // Null text always falls to the else branch, so a phone field is cleared without
        // formatting.
        if (text != null && view.getModel().getInputType() == InputType.TYPE_CLASS_PHONE) {
            CharSequence formattedText = PhoneNumberUtils.formatPhoneNumber(text.toString(), LocaleUtils.isEnglishLocale());
            // The comparison is with the formatted form, because the property holds the internal
            // format while the EditText shows the formatted one.
            if (view.getContent().contentEquals(formattedText)) {
                return;
            }
            view.getModel().setText(formattedText);
        } else {
            view.getModel().setText(text);
        }
    }

    @InverseBindingAdapter(attribute = "android:text", event = "textAttrChanged")
    public static CharSequence getText(TextFieldComponent view) {
        // For phone fields, the value sent back is derived from the shown content and converted to
        // internal format, not taken from the formatted display string.
        if (view.getModel().getInputType() == InputType.TYPE_CLASS_PHONE) {
            return PhoneNumberUtils.getInternalFormat(view.getContent());
        } else {
            return view.getModel().getText();
        }
    }

    /**
     * This overload serves bound properties of type String; the CharSequence version above serves
     * CharSequence properties.
     */
    @InverseBindingAdapter(attribute = "android:text", event = "textAttrChanged")
    public static String getTextString(TextFieldComponent view) {
        if (view.getModel().getInputType() == InputType.TYPE_CLASS_PHONE) {
            return PhoneNumberUtils.getInternalFormat(view.getContent());
        } else {
            return view.getModel().getText().toString();
        }
    }

    @BindingAdapter("bottomBarColor")
    public static void setBottomBarColor(TextFieldComponent view, @ColorRes int color) {
        view.getModel().setBottomBarColor(color);
    }

    @BindingAdapter("android:drawable")
    public static void setDrawable(TextFieldComponent view, @DrawableRes int drawable) {
        view.getModel().setDrawable(drawable);
    }

    @BindingAdapter("infoButtonContentDescription")
    public static void setInfoButtonContentDescription(TextFieldComponent view, CharSequence description) {
        view.getModel().setInfoButtonContentDescription(description);
    }

    @BindingAdapter("infoButtonDrawable")
    public static void setInfoButtonDrawable(TextFieldComponent view, @DrawableRes int drawable) {
        view.getModel().setInfoButtonDrawable(drawable);
    }

    @BindingAdapter("infoButtonVisibility")
    public static void setInfoButtonVisibility(TextFieldComponent view, @Visibility int visibility) {
        view.getModel().setInfoButtonVisibility(visibility);
    }

    @BindingAdapter("android:inputType")
    public static void setInputType(TextFieldComponent view, int inputType) {
        view.getModel().setInputType(inputType);
    }

    @BindingAdapter("textAttrChanged")
    public static void setListener(TextFieldComponent textView, final InverseBindingListener textAttrChanged) {
        final InverseBindingListener newValue = textAttrChanged;
        // Set a listener for text change(for two ways binding)
        if (newValue != null) {
            // trackListener stores the new listener under this tag and returns the one stored
            // before; the same instance means its watcher is already attached.
            final InverseBindingListener oldValue = ListenerUtil.trackListener(textView, newValue, R.id.binding_listener);
            // If the same listener is already tracked, don`t set it again
            if (oldValue != newValue) {
                if (textView.getModel().getInputType() == InputType.TYPE_CLASS_PHONE) {
                    // The phone watcher stored under this tag on the EditText is removed before
                    // the binding watcher is added, so the two are not both attached.
                    PhoneNumberTextWatcher phoneNumberTextWatcher = ListenerUtil.getListener(textView.getEditText(), R.id.phone_number_listener);
                    if (phoneNumberTextWatcher != null) {
                        textView.getEditText().removeTextChangedListener(phoneNumberTextWatcher);
                    }
                    // This source value is 1, the same as the non-phone branch below;
                    // TextBoxBindingAdapter passes 0.
                    TextWatcher textWatcher = new PhoneNumberBindingWatcher(textView.getEditText(), newValue, 1);
                    textView.getEditText().addTextChangedListener(textWatcher);
                } else {
                    TextWatcher textWatcher = new InverseBindingTextWatcher(newValue, 1);
                    //Set the listener
                    textView.getEditText().addTextChangedListener(textWatcher);
                }
            }
        }
    }

    @BindingAdapter("android:maxLength")
    public static void setMaxLength(TextFieldComponent view, int maxLength) {
        view.getModel().setMaxLength(maxLength);
    }

    @BindingAdapter("verticalDividerColour")
    public static void setVerticalDividerColour(TextFieldComponent view, @ColorRes int dividerColor) {
        // The divider colour is also passed on as a resource id.
        view.getModel().setVerticalDividerColour(dividerColor);
    }
}
