/*
 * A compound text field view that inflates ComponentTextfieldBinding, binds it to a
 * TextFieldBindingModel, and keeps the model's text in step with what the user types. initModel
 * copies the XML attributes into the model. attachInnerLayout inflates the layout and configures
 * the EditText from the model's input type as it stands then, adding password masking or phone
 * formatting with a length cap. The component registers itself as the EditText's TextWatcher and
 * focus listener: each edit writes the text to the model and is forwarded to at most one external
 * watcher, and focus changes toggle the cursor, the clear button and the model's focus flag.
 */
package com.norledex.component.textfield;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ListenerUtil;
import androidx.lifecycle.LifecycleOwner;

import com.norledex.app.modules.accounts.holders.MultiActionClickListener;
import com.norledex.component.BaseComponent;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.databinding.ComponentTextfieldBinding;
import com.norledex.framework.ui.views.state.StateComponent;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.ui.TextViewUtils;
import com.norledex.tools.ui.textwatchers.PhoneNumberTextWatcher;

public class TextFieldComponent extends BaseComponent<TextFieldBindingModel> implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Assigned in attachInnerLayout; methods that touch it need the layout inflated first.
     */
    protected EditText editText;
    public TextView textView;
    /**
     * android:hint as read in initModel, also copied to the model.
     */
    protected CharSequence hint;

    public StateComponent getStateComponent() {
        return stateComponent;
    }

    public StateComponent stateComponent;
    /**
     * At most one external watcher; addTextChangedListener replaces it.
     */
    public TextWatcher textWatcher;

    public static final int DEFAULT = 0;

    public ComponentTextfieldBinding binding;

    public TextFieldComponent(Context context) {
        super(context);
    }

    public TextFieldComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public TextFieldBindingModel createModelInstance() {
        return new TextFieldBindingModel();
    }

    public TextFieldComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Copies the current filters and appends a LengthFilter capped at phone_number_max_length, so
     * existing filters keep applying. With two filters already set the result has three, the cap
     * last; a null filter array yields just the cap.
     */
    private InputFilter[] getPhoneNumberFilters() {
        InputFilter[] oldFilters = editText.getFilters();
        int oldLength = 0;
        if (oldFilters != null) {
            oldLength = oldFilters.length;
        }
        InputFilter[] newFilters = new InputFilter[oldLength + 1];
        for (int i = 0; i < oldLength; i++) {
            newFilters[i] = oldFilters[i];
        }
        newFilters[oldLength] = new InputFilter.LengthFilter(getResources().getInteger(R.integer.phone_number_max_length));
        return newFilters;
    }

    /**
     * Sets a text watcher that will be notified when the text in the value of this field changes.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        // Replaces any earlier watcher instead of adding to the EditText's list; passing null
        // stops forwarding.
        this.textWatcher = watcher;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The model is updated before forwarding, so the external watcher sees model text that
        // already matches the Editable.
        getModel().setText(s);
        if (textWatcher != null) {
            textWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void attachInnerLayout(LayoutInflater inflater) {
        binding = ComponentTextfieldBinding.inflate(inflater, this, true);
        // Without a lifecycle owner, LiveData used in the layout expressions is not observed; a
        // context that is not a LifecycleOwner skips this step.
        if (getContext() instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) getContext());
        }
        binding.setModel(getModel());
        editText = binding.editText;
        // The component itself is the EditText's watcher and relays each callback to textWatcher.
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        textView = binding.textView;
        int hintColor = getResources().getColor(R.color.textfield_component_hint);
        editText.setHintTextColor(hintColor);
        // Reads the input type the model holds at this moment; a later setInputType on the model
        // does not rerun the password or phone setup below.
        editText.setInputType(getModel().getInputType());
        // Exact match only: TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD gets masking, while the
        // same value with, say, TYPE_TEXT_FLAG_NO_SUGGESTIONS added does not. The typeface is set
        // after setInputType, which can switch password fields to a monospace face.
        if (getModel().getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
            editText.setTypeface(Typeface.SANS_SERIF);
            editText.setTransformationMethod(new PasswordTransformationMethod());
        } else if (getModel().getInputType() == InputType.TYPE_CLASS_PHONE) {
            setAsPhoneNumber();
        }
        // Default clear-button handler; setOnClearButtonClickListener replaces it.
        binding.clearTextButton.setOnClickListener(new MultiActionClickListener(this,14));
        stateComponent = binding.textFiledComponentState;
        // Must follow the editText assignment, since the delegate is installed on it and reads
        // component.editText.
        initAccessibilityDelegate();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    /**
     * Clears the content inside the field and the value of the model
     */
    public void clear() {
        binding.getModel().setText("");
        // Also triggers afterTextChanged, which writes the empty Editable to the model a second
        // time.
        editText.setText("");
    }

    public ImageView getActionIcon() {
        return binding.leftDrawable;
    }

    public TextView getTextView() {
        return textView;
    }

    public String getContent() {
        // Reads the live EditText, which the phone binding adapters use for comparison and for
        // getInternalFormat.
        return getEditText().getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }

    public String getLabel() {
        // Requires a label in the model; a null label throws NullPointerException.
        return getModel().getLabel().toString();
    }

    public TextView getLabelTextView() {
        return binding.label;
    }

    @SuppressLint("StringFormatInvalid")
    public void initAccessibilityDelegate() {
        editText.setAccessibilityDelegate(new TextFieldAccessibilityDelegate(this));
    }

    @Override
    public void initModel(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.initModel(attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextFieldComponent, defStyleAttr, 0);

        hint = getStringAttr(a, R.styleable.TextFieldComponent_android_hint);
        CharSequence actionText = getStringAttr(a, R.styleable.TextFieldComponent_actionText);
        CharSequence drawableContentDescription = getStringAttr(a, R.styleable.TextFieldComponent_drawableContentDescription);
        int drawableResourceId = a.getResourceId(R.styleable.TextFieldComponent_android_drawable, DEFAULT);
        if (drawableResourceId == DEFAULT) {
            drawableResourceId = a.getResourceId(R.styleable.TextFieldComponent_android_drawable, DEFAULT);
        }
        boolean hasVerticalDivider = a.getBoolean(R.styleable.TextFieldComponent_hasVerticalDivider, true);
        boolean hasBottomBar = a.getBoolean(R.styleable.TextFieldComponent_hasBottomBar, true);
        // Attributes absent from XML fall back to the defaults given: divider and bottom-bar
        // colors from resources, both bars shown, info button GONE with ic_info_small, maxLength
        // 100.
        int dividerColorId = a.getResourceId(R.styleable.TextFieldComponent_verticalDividerColour, R.color.textfield_component_divider);
        int bottomBarColorId = a.getResourceId(R.styleable.TextFieldComponent_bottomBarColor, R.color.text_color_mid_grey);
        String inputType = a.getString(R.styleable.TextFieldComponent_android_inputType);
        int maxLength = a.getInteger(R.styleable.TextFieldComponent_android_maxLength, 100);
        int infoButtonDrawableId = a.getResourceId(R.styleable.TextFieldComponent_infoButtonDrawable, R.drawable.ic_info_small);
        int infoButtonVisibility = a.getInt(R.styleable.TextFieldComponent_infoButtonVisibility, View.GONE);
        CharSequence infoButtonContentDescriptionText = getStringAttr(a, R.styleable.TextFieldComponent_infoButtonContentDescription);

        getModel().setHint(hint);
        getModel().setDrawable(drawableResourceId);
        getModel().setDrawableContentDescription(drawableContentDescription);
        getModel().setActionText(actionText);
        getModel().setHasBottomBar(hasBottomBar);
        getModel().setHasVerticalDivider(hasVerticalDivider);
        // Colors are resolved to values here, so the model holds colors rather than resource ids.
        getModel().setBottomBarColor(getResources().getColor(bottomBarColorId));
        getModel().setVerticalDividerColour(getResources().getColor(dividerColorId));
        getModel().setMaxLength(maxLength);
        getModel().setInfoButtonDrawable(infoButtonDrawableId);
        getModel().setInfoButtonVisibility(infoButtonVisibility);
        getModel().setInfoButtonContentDescription(infoButtonContentDescriptionText);

        if (inputType != null) {
            // Integer.decode takes decimal or 0x-prefixed hex; a non-numeric string throws
            // NumberFormatException.
            getModel().setInputType(Integer.decode(inputType));
        } else {
            // With no android:inputType the field is multi-line text, which matches neither the
            // password nor the phone branch of attachInnerLayout.
            getModel().setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_TEXT);
        }
        int labelTextTheme = a.getResourceId(R.styleable.TextFieldComponent_labelTheme, R.style.Text_Caption);
        int actionTextTheme = a.getResourceId(R.styleable.TextFieldComponent_actionTheme, R.style.Text_Caption);
        getModel().setLabelTheme(labelTextTheme);
        getModel().setActionTheme(actionTextTheme);
        getModel().setMaxLength(maxLength);

        a.recycle();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            // The cursor is shown only while the field has focus.
            edit.setCursorVisible(hasFocus);
        }
        if (hasFocus) {
            // Clear-button visibility is decided once on gaining focus; afterTextChanged does not
            // update it while typing.
            boolean hasText = StringUtils.isNotEmpty(getModel().getText());
            binding.clearTextButton.setVisibility(hasText ? VISIBLE : GONE);
            getModel().setFocus(true);

        } else {
            getModel().setFocus(false);
            binding.clearTextButton.setVisibility(GONE);
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, count, after);
        }
    }

    public void setAsPhoneNumber() {
        TextViewUtils.setAsPhoneTextView(editText, true);
        PhoneNumberTextWatcher phoneNumberTextWatcher = new PhoneNumberTextWatcher(editText);
        // Tracking under phone_number_listener lets TextFieldBindingAdapter.setListener find and
        // remove this watcher. Each call adds another watcher and another length filter, so
        // calling this twice stacks them.
        ListenerUtil.trackListener(editText, phoneNumberTextWatcher, R.id.phone_number_listener);
        editText.addTextChangedListener(phoneNumberTextWatcher);
        editText.setFilters(getPhoneNumberFilters());
    }

    public void setDrawable(@DrawableRes int drawable) {
        getModel().setDrawable(drawable);
    }

    public void setDrawableContentDescription(CharSequence descriptionText) {
        getModel().setDrawableContentDescription(descriptionText);
    }

    /**
     * Overrides the textfield_component_hint color applied in attachInnerLayout.
     */
    public void setHintTextColor(int color) {
        binding.editText.setHintTextColor(color);
    }

    public void setIconOnClickListener(OnClickListener onClickListener) {
        binding.leftDrawable.setOnClickListener(onClickListener);
    }

    public void setInfoButtonOnClickListener(OnClickListener onClickListener) {
        binding.infoButtonDrawable.setOnClickListener(onClickListener);
    }

    public void setLabel(String labelText) {
        getModel().setLabel(labelText);
    }

    public void setLabelContentDescription(CharSequence labelText) {
        getModel().setLabelContentDescription(labelText);
    }

    public void setOnClearButtonClickListener(OnClickListener onClickListener) {

        // Replaces the default handler set in attachInnerLayout.
        binding.clearTextButton.setOnClickListener(onClickListener);
    }

    public void setTextView(String memberTypeId) {
        // Writes directly to textView, bypassing the model.
        this.textView.setText(memberTypeId);
    }

}
