/*
 * Binds a form text-input model to a row layout and pushes the user's edits back into that model.
 * setupView looks up the child views, and initialize and onBind later read those fields.
 * initialize fills in the value, hint, info text with clickable links, input filters,
 * accessibility delegates and background. onBind sets visibility, the focus listener and the
 * binding-path tag. InputFieldTextWatcher copies each edit into the model, stripping separators
 * for phone and postal formats, and for postal codes it also rolls back invalid input and inserts
 * the separating space.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs;

import com.norledex.android.mobi.selrora.listeners.FormClickListener;
import app.accessibility.AccessibilityTextDelegate;

import app.ui.callbacks.CharacterFilter;

import selrora.listeners.EditTextAccessibilityDelegate;
import selrora.listeners.FieldTextWatcher;
import selrora.listeners.LinkClickSpan;

import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldFormatType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldState;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;
import com.norledex.android.mobi.selrora.utils.ViewExtensionsKt;
import com.norledex.framework.views.component.SimpleComponentView;

public class TextInputFieldViewHolderSelroRa extends SelroRaBaseInputFieldViewHolder<FormTextInputFieldModel> {

    /** The row's layout. */
    public static final int LAYOUT_ID = R.layout.stub_oao_component_view;

    /**
     * These four view fields stay null until setupView has run, so initialize and onBind depend on
     * it having run first.
     */
    public EditText                contentEditText;
    public TextView                infoTextView;
    public SimpleComponentView     componentView;
    public View                    containerView;
    public static final int DEFAULT_KEY = 0;

    public TextInputFieldViewHolderSelroRa(ViewGroup parent) {
        super(parent, LAYOUT_ID);
    }

    @Override
    public void initialize(FormTextInputFieldModel model) {
        final String contentDescription = model.getContentDescription();

        // Locked or disabled models turn the edit off, and nothing in this method turns it back on
        // for a model that is neither.
        if(model.getInputFieldState()==FormInputFieldState.LOCK || model.isDisabled()) {
            contentEditText.setEnabled(false);
        }

        // An empty or null value shows the dc_empty_string resource instead of the model value;
        // the content description is still applied further down whatever the value.
        if(TextUtils.isEmpty(model.getValue())) {
            contentEditText.setText(getString(R.string.dc_empty_string));

        } else {
           // Postal codes are displayed through the requestor's formatter, while the model keeps
           // its own unformatted value.
           if (model.getFormatType() == FormInputFieldFormatType.POSTAL_CODE_FORMAT) {
                contentEditText.setText(SelroRaDelegates.getRequestor().formatPostalCode(model.getValue()));
            } else {
                contentEditText.setText(model.getValue());
            }
            //add content description
            if (contentDescription != null) {
                contentEditText.setContentDescription(contentDescription);
            }
        }

        if(TextUtils.isEmpty(model.getHint())) {
            contentEditText.setHint(getString(R.string.dc_empty_string));
        } else {
            contentEditText.setHint(model.getHint());

        }



        if(TextUtils.isEmpty(model.getInfoStr())) {
            infoTextView.setVisibility(View.GONE);
        } else {
            // The HTML is parsed, and each URLSpan is then swapped for a LinkClickSpan over the
            // same range with the same flags. The span receives this holder, the original span and
            // the visible link text rather than the href; for example, an anchor reading "Learn
            // more" over range 0..10 passes "Learn more".
            CharSequence text = Html.fromHtml(model.getInfoStr());
            SpannableStringBuilder buffer = new SpannableStringBuilder(text);
            URLSpan[] thingy = buffer.getSpans(0, text.length(), URLSpan.class);
            for (URLSpan span : thingy) {
                int start = buffer.getSpanStart(span);
                int end = buffer.getSpanEnd(span);
                int flags = buffer.getSpanFlags(span);
                CharSequence url = buffer.subSequence(start, end);

                buffer.setSpan(new LinkClickSpan(this, span, url.toString()), start, end, flags);
                buffer.removeSpan(span);
            }
            infoTextView.setText(buffer);
            // Without LinkMovementMethod the TextView would not pass touches to the click spans.
            infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
            infoTextView.setVisibility(View.VISIBLE);
        }

        contentEditText.setTextColor(ContextCompat.getColor(getContext(), com.norledex.android.mobi.selrora.R.color.dc_text_dark_gray));
        // The watcher is attached only after every setText call above, so the initial text is not
        // sent back to the model. For postal codes, its constructor installs a 7-character length
        // filter, but the setFilters call in the non-phone branch below runs later and replaces
        // it.
        contentEditText.addTextChangedListener(new InputFieldTextWatcher(contentEditText, model));

        if(contentDescription != null) {
            contentEditText.setContentDescription(contentDescription);
            componentView.setContentDescription(contentDescription);
        }

        if (model.getFormatType() == FormInputFieldFormatType.SIN_FORMAT) {

            String sSin = contentEditText.getText().toString();
            // The delegate is built from the text shown at this moment, with a second argument of
            // 1.
            AccessibilityTextDelegate delegate = new AccessibilityTextDelegate(sSin, 1);
            contentEditText.setAccessibilityDelegate(delegate);
        }

        if (model.getFormatType()== FormInputFieldFormatType.PHONE_FORMAT) {
            componentView.setAsNumberField(true);
            // A phone maximum length gets two extra characters, so 10 becomes 12; without a model
            // maximum the limit is 12.
            if (model.getMaxLength() != 0) {
                componentView.setMaxLength(model.getMaxLength() + 2);
            } else {
                componentView.setMaxLength(12);
            }

            componentView.getContentView().addTextChangedListener(new FieldTextWatcher(componentView, 0));


        } else {
            // The array has two slots: slot 0 always holds CharacterFilter(1), and slot 1 is
            // filled only when a maximum length exists.
            InputFilter[] filters = new InputFilter[2];
            // Index 0 always holds CharacterFilter(1). Index 1 is a length filter only when a max
            // length is set.
            filters[0] = new CharacterFilter(1);
            if (model.getMaxLength() != 0) {
                // Postal codes get one extra character for the separating space
                if (model.getFormatType() == FormInputFieldFormatType.POSTAL_CODE_FORMAT) {
                    // A postal maximum of 6 becomes a 7-character limit.
                    filters[1] = new InputFilter.LengthFilter(model.getMaxLength() + 1);
                } else {
                    filters[1] = new InputFilter.LengthFilter(model.getMaxLength());

                }
                contentEditText.setFilters(filters);
            } else
                contentEditText.setFilters(new InputFilter[]{filters[0]});
        }

        // Every non-numeric text type, ALPHA and OCCUPATION included, is set up as an email field
        // in the else branch.
        if(model.getTextType() == FormInputTextType.NUMERIC) {

            componentView.setAsNumberField(true);

                Editable text = contentEditText.getText();
                // The delegate gets the live Editable, not a String copy.
                EditTextAccessibilityDelegate delegate = new EditTextAccessibilityDelegate(this, text, model);
                contentEditText.setAccessibilityDelegate(delegate);

        } else {
            componentView.setAsEmailField(true);
        }

        if (model.getTextType() == FormInputTextType.OCCUPATION) {
            componentView.setClickable(true);
            componentView.setOnClickListener(this);
            // INVISIBLE keeps the edit's space in the layout, and the row's clicks go to this
            // holder as the listener.
            contentEditText.setVisibility(View.INVISIBLE);
        }
        if(model.getTextType() == FormInputTextType.ALPHA) {
            // ALPHA replaces whatever input type was set before with capitalised sentence text.
            contentEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }

        // Both cases paint the info text gray; they differ only in the container background, which
        // is either a solid gray or the divider drawable.
        switch (model.getInstructionVisualType()) {
            case GRAY_MERGEABLE_INSTRUCTION: {
                infoTextView.setBackgroundResource(R.color.dc_background_gray);
                containerView.setBackgroundResource(R.color.dc_background_gray);
                break;
            }

            default: {
                infoTextView.setBackgroundResource(R.color.dc_background_gray);
                containerView.setBackgroundResource(R.drawable.dc_divider_listview_no_selector);

                break;
            }
        }

    }

    @Override
    public void onBind(FormTextInputFieldModel model) {
        // The base binding runs first, then this method adds the focus listener and tags the edit
        // with the model's full binding path.
        super.onBind(model);
        componentView.setFocusChangeListener(new OnInputFieldFocusChangeListener(model));
        contentEditText.setTag(model.getFullBindingPath());

        if(model.isHidden()) {
            componentView.setVisibility(View.GONE);
        } else {
            componentView.setVisibility(View.VISIBLE);
        }

        ViewExtensionsKt.setLabelAccessibility(componentView.getContentView(), componentView.getTitleView(),model.getFormatType());
        // IMPORTANT_FOR_ACCESSIBILITY_NO applies to the component view itself, not to its
        // children, so the edit and title stay reachable for accessibility.
        ViewCompat.setImportantForAccessibility(componentView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    public void setupView(View v) {
        componentView = (SimpleComponentView)v.findViewById( com.norledex.android.mobi.selrora.R.id.component_view);
        contentEditText = (EditText)v.findViewById( com.norledex.android.mobi.selrora.R.id.simple_content);
        // The keyboard shows a Done action, and a clear icon is placed as the right-hand compound
        // drawable.
        contentEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        contentEditText.setCompoundDrawables(null, null, getResources().getDrawable(com.norledex.android.mobi.selrora.R.drawable.dc_clear_icon, getContext().getTheme()), null);
        infoTextView = (TextView) v.findViewById( com.norledex.android.mobi.selrora.R.id.info_text);
        containerView = v.findViewById(com.norledex.android.mobi.selrora.R.id.oao_component_view_container);
    }

    /**
     * Mirrors every edit into the model and, for postal codes, validates the text and adds or
     * removes the separating space.
     */
    public static class InputFieldTextWatcher implements TextWatcher {
        /**
         * Holds the full text captured in beforeTextChanged, which is the rollback target when a
         * postal edit is invalid.
         */
        public String previousText = "";
        public final EditText editText;
        public final FormTextInputFieldModel model;
        /**
         * Set to true when a change inserted no characters, which is how this watcher tells a
         * deletion from typing.
         */
        public boolean isDeleting = false;

        public InputFieldTextWatcher(final EditText editText, final FormTextInputFieldModel model) {
            this.editText = editText;
            this.model = model;
            if (model.getFormatType() == FormInputFieldFormatType.POSTAL_CODE_FORMAT) {
                this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
            }
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            previousText = s.toString();
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // The model value comes from the whole trimmed text of the edit, not from the changed
            // segment s.
            final String text = editText.getText().toString().trim();
            isDeleting = count == 0;

            if(model.getFormatType()==FormInputFieldFormatType.PHONE_FORMAT) {
                // Whitespace, dashes and parentheses are stripped, so "(555) 123-4567" is stored
                // as "5551234567".
                model.setValue(text.replaceAll("[\\s\\-()]", ""));
            } else if (model.getFormatType() == FormInputFieldFormatType.POSTAL_CODE_FORMAT) {
                model.setValue(text.replaceAll("\\s+", ""));
            } else {
                model.setValue(text);
            }
            // Every text change sets the model state back to NORMAL.
            model.setInputFieldState(FormInputFieldState.NORMAL);
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // First validate the text
            if (model.getFormatType() == FormInputFieldFormatType.POSTAL_CODE_FORMAT) {
                if (!isValidPostalCode(s.toString())) {
                    if (isValidPostalCode(previousText)) {
                        // Invalid input rolls back to the previous text if that was valid,
                        // otherwise to "". The model gets the shown text with spaces removed.
                        this.replaceText(previousText, this);
                    } else {
                        this.replaceText("", this);
                    }
                    // The model takes the stripped previous text, for example "K1A" from "K1A ",
                    // or "" when that text was also invalid.
                    model.setValue(isValidPostalCode(previousText) ? previousText.replaceAll("\\s+", "") : "");
                    model.setInputFieldState(FormInputFieldState.NORMAL);
                    return;
                }

                // Then format the text
                if (s.length() == 3) {
                    if (isDeleting) {
                        this.replaceText(s.toString().trim().substring(0, 2), this);
                    } else {
                        this.replaceText(s.toString() + " ", this);
                    }
                } else if (s.length() == 4) {
                    if (isDeleting) {
                        this.replaceText(s.toString().trim(), this);
                    } else {
                        // Length 4 without a deletion happens, for example, with "K1A0" after the
                        // space was removed; the requestor's formatter then reformats it.
                        this.replaceText(SelroRaDelegates.getRequestor().formatPostalCode(s.toString()), this);
                    }
                }
            }
        }

        /**
         * The watcher removes itself before setTextKeepState, so the replacement does not call
         * back into this watcher again, and it re-adds itself afterwards. The cursor is moved to
         * the end of the new text.
         */
        public final void replaceText(final String text, final InputFieldTextWatcher textWatcher) {
            if (editText != null) {
                editText.removeTextChangedListener(textWatcher);
                editText.setTextKeepState(text);
                editText.setSelection(text.length());
                editText.addTextChangedListener(textWatcher);
            }
        }

        /**
         * Checks only a prefix pattern of alternating letters and digits, with spaces ignored;
         * length is left to the filters. Null or empty input counts as valid, so clearing the
         * field is never rolled back.
         */
        public static boolean isValidPostalCode(final String s) {
            if (s == null || s.isEmpty()) {
                return true;
            }
            final String replacedText = s.replace(" ", "");
            // A single remaining character passes only if it is a letter, so "K" passes and "1"
            // fails.
            if (replacedText.length() == 1) {
                return Character.isLetter(replacedText.charAt(0));
            } else {
                boolean isValid = true;
                int i;
                // Pairs are checked as letter then digit. Once a pair fails, isValid stays false
                // and the remaining pairs are not checked. For example, "K1A0B1" passes all three
                // pairs.
                for (i = 0; i < replacedText.length() - 1; i += 2) {
                    if (isValid) {
                        // a letter followed by a digit
                        isValid = Character.isLetter(replacedText.charAt(i)) && Character.isDigit(replacedText.charAt(i + 1));
                    }
                    // For an odd length such as "K1A", after pair K1 the index reaches 2, which
                    // equals length-1, so the result depends on 'A' being a letter.
                    if (i + 2 == replacedText.length() - 1) {
                        // a trailing single character must be a letter
                        return isValid && Character.isLetter(replacedText.charAt(i + 2));
                    }
                }
                return isValid;
            }
        }
    }

    /**
     * The form's click listener, read by the link click span, which lies outside this package.
     */
    public static FormClickListener getFormClickListener(TextInputFieldViewHolderSelroRa holder) {
        // Returns the listener field the holder inherits from its base class, so the result is
        // whatever that class has stored there.
        return holder.formClickListener;
    }
}
