/*
 * Binds the shared component layout: a content text view, a message view, an optional secondary
 * message view, an action icon and a description icon, all looked up by ID in onFinishInflate.
 * init first reads styled attributes such as the content type code, icon IDs and maximum length.
 * setupContent then uses these to turn the content field into a password, number, email, phone,
 * multi-line or case-adjusted input, and applies the length limit and text appearance. The
 * remaining methods read or write the content, hint and message, format currency amounts into the
 * content, and mirror the component's enabled state onto the content view.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.adapters.ListenerUtil;

import com.norledex.framework.R;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.ui.PasswordShieldHelper;
import com.norledex.tools.ui.TextViewUtils;
import com.norledex.tools.ui.textwatchers.PhoneNumberTextWatcher;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;

public class SimpleComponentView extends BaseComponentView {
    protected ImageView mActionView;
    protected ImageView mDescriptionIconView;
    protected TextView mContentView;
    protected TextView mMessageView;
    protected TextView secondaryMessageView;
    protected int inputType;
    protected int descriptionIconResId;
    protected int maxLength;
    protected int actionResId;
    protected int actionContentDescriptionResId;
    protected PasswordShieldHelper passwordShieldHelper;

    public SimpleComponentView(Context context) {
        this(context, null, 0);
        // Code-built instances get no inflation callback, so views are bound here.
        onFinishInflate();
    }

    public SimpleComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        // A zero default style falls back to the componentSimpleStyle theme attribute, so styled
        // defaults still apply.
        super(context, attrs, defStyleAttr == 0 ? R.attr.componentSimpleStyle : defStyleAttr);
    }

    /**
     * Copies the content view's current filters into an array one slot longer and appends a
     * 12-character length cap; e.g. one existing filter gives a two-element result with the cap
     * last, and a null array gives just the cap.
     */
    private InputFilter[] getPhoneNumberFilters() {
        final InputFilter[] oldFilters = mContentView.getFilters();
        int oldFiltersLength = 0;

        if (oldFilters != null) {
            oldFiltersLength = oldFilters.length;
        }

        final InputFilter[] newFilters = new InputFilter[oldFiltersLength + 1];
        for (int i = 0; i < oldFiltersLength; i++) {
            newFilters[i] = oldFilters[i];
        }
        newFilters[oldFiltersLength] = new InputFilter.LengthFilter(12);
        return newFilters;
    }

    public ImageView getActionView() {
        return mActionView;
    }

    public String getContent() {
        return mContentView.getText().toString();
    }

    public void setContent(CharSequence content) {
        mContentView.setText(content);
    }

    public void setContentAmount(BigDecimal content) {
        setContent(CurrencyUtils.formatCurrency(content));
    }

    public void setHint(String hintContent) {
        hint = hintContent;
        mContentView.setHint(hint);
    }

    public void setContent(int contentResId) {
        mContentView.setText(getContext().getString(contentResId));
    }

    public void setContentAmount(BigDecimal amount, Boolean showCurrencySymbol) {
        // showCurrencySymbol is unboxed, so null throws NullPointerException; the symbol-free path
        // formats the String.valueOf text of the amount.
        if (showCurrencySymbol) {
            setContent(CurrencyUtils.formatCurrency(amount));
        } else {
            setContent(CurrencyUtils.formatCurrencyNoSymbol(String.valueOf(amount)));
        }
    }

    public void setHint(@StringRes int hintResId) {
        // The resolved string is kept in hint while the view is given the resource ID, so both
        // hold the same text.
        hint = getContext().getString(hintResId);
        mContentView.setHint(hintResId);
    }

    public void setContentAmount(BigDecimal amount, String currencyCode) {
        setContent(CurrencyUtils.formatCurrency(amount.doubleValue(), currencyCode, true, 1, true, false));
    }

    public TextView getContentView() {
        return mContentView;
    }

    public ImageView getDescriptionIconView() {
        return mDescriptionIconView;
    }

    public TextView getMessageView() {
        return mMessageView;
    }

    @Nullable
    public TextView getSecondaryMessageView() {
        return secondaryMessageView;
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);

        // Load attributes
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleComponentView, defStyle, 0);
        // contentType 0 matches no special case in setupContent; maxLength -1 means no limit,
        // since only positive values are applied; icon IDs of 0 mean no icon.
        inputType = array.getInt(R.styleable.SimpleComponentView_contentType, 0);
        actionResId = array.getResourceId(R.styleable.SimpleComponentView_actionIcon, 0);
        actionContentDescriptionResId = array.getResourceId(R.styleable.SimpleComponentView_actionContentDescription, 0);
        descriptionIconResId = array.getResourceId(R.styleable.SimpleComponentView_descriptionIcon, 0);
        maxLength = array.getInt(R.styleable.SimpleComponentView_maxLength, -1);
        clearButtonAccessibility = array.getBoolean(R.styleable.SimpleComponentView_clearButtonAccessibility, false);

        array.recycle();
    }

    /**
     * Registers the listener for editor actions, such as the IME done key, on the content view.
     */
    public void onEditorAction(TextView.OnEditorActionListener listener) {
        mContentView.setOnEditorActionListener(listener);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // setupContent runs before the icons are bound, so overrides of it must not rely on
        // mActionView or mDescriptionIconView.
        setupContent(findViewById(R.id.simple_content));
        setupMessage(findViewById(R.id.simple_message));
        setupSecondaryMessage(findViewById(R.id.secondary_message_view));

        mActionView = (ImageView) findViewById(R.id.action);
        mDescriptionIconView = (ImageView) findViewById(R.id.description_icon);

        // Configured only when an icon ID was given and the layout has an action view; the icon is
        // made non-focusable and non-clickable, and without a content description it is hidden
        // from accessibility services instead of being read as an unlabeled image.
        if (actionResId != 0 && mActionView != null) {
            mActionView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            mActionView.setFocusable(false);
            mActionView.setClickable(false);
            mActionView.setFocusableInTouchMode(false);

            mActionView.setImageResource(actionResId);
            mActionView.setVisibility(View.VISIBLE);
            if (actionContentDescriptionResId != 0) {
                mActionView.setContentDescription(getContext().getString(actionContentDescriptionResId));
            } else {
                ViewCompat.setImportantForAccessibility(
                        mActionView,
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
                );
            }
        }

        // Shown only when both the view and a non-zero ID exist; like the action icon, it is not
        // focusable or clickable.
        if (mDescriptionIconView != null && descriptionIconResId != 0) {
            mDescriptionIconView.setImageResource(descriptionIconResId);
            mDescriptionIconView.setVisibility(View.VISIBLE);
            mDescriptionIconView.setFocusable(false);
            mDescriptionIconView.setClickable(false);
            mDescriptionIconView.setFocusableInTouchMode(false);

            if (descriptionIconResId != 0) {
                mDescriptionIconView.setContentDescription(getContext().getString(descriptionIconResId));
                ViewCompat.setImportantForAccessibility(
                        mDescriptionIconView,
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                );
            } else {
                ViewCompat.setImportantForAccessibility(
                        mDescriptionIconView,
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
                );
            }
        }
        // The component itself takes focus as a whole.
        setFocusable(true);
    }

    @Override
    public void reset() {
        // Read-only views keep their text on reset.
        if (isEditable) {
            mContentView.setText("");
        }
    }

    public void setActionIcon(int icon) {
        mActionView.setImageResource(icon);
    }

    public void setActionIconClickListener(OnClickListener listener) {
        mActionView.setOnClickListener(listener);
    }

    public void setAsAlphanumericField(Boolean as) {
        TextViewUtils.setAsAlphanumericTextView(mContentView, as);
    }

    public void setAsEmailField(Boolean as) {
        TextViewUtils.setAsEmailTextView(mContentView, as);
    }

    public void setAsLowerCase() {
        TextViewUtils.setAsLowerCase(mContentView);
    }

    public void setAsNumberField(Boolean asNumber) {
        TextViewUtils.setAsNumberTextView(mContentView, asNumber);
    }

    public void setAsPassword(Boolean asPassword) {
        // The content view is cast to EditText only when isEditable is set.
        if (isEditable) {
            TextViewUtils.setAsPasswordEditText((EditText) mContentView, asPassword);
        }
    }

    public void setAsProperCase(Boolean asProperCase) {
        TextViewUtils.setAsProperCase(mContentView, asProperCase);
    }

    public void setContentTextAppearance(@StyleRes int styleResId) {
        TextViewCompat.setTextAppearance(mContentView, styleResId);
    }

    public void setDescription(CharSequence description) {
        mContentView.setContentDescription(description);
    }

    public void setDescriptionIcon(int resId) {
        // Without a description icon view the call does nothing, and the stored ID is left
        // unchanged.
        if (mDescriptionIconView != null) {
            descriptionIconResId = resId;
            mDescriptionIconView.setImageResource(resId);
        }
    }

    @Override
    public void setDisabled(boolean disabled) {
        super.setDisabled(disabled);

        mContentView.setEnabled(!disabled);
    }

    public void setEditable(boolean editable) {
        // Only toggles the content view's enabled state; the isEditable flag that other methods
        // check is not changed.
        getContentView().setEnabled(editable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        mContentView.setEnabled(enabled);
    }

    public void setMaxLength(int maxLength) {
        // Replaces the whole filter array with a single length cap, dropping any filters added
        // earlier, such as the phone cap from getPhoneNumberFilters.
        final InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLength);
        this.maxLength = maxLength;
        mContentView.setFilters(FilterArray);
    }

    public void setMessage(CharSequence message) {
        mMessageView.setText(message);
    }

    public void setTextPadding(int left, int top, int right, int bottom) {
        mContentView.setPadding(left, top, right, bottom);
    }

    public void setTextSize(Float textSize) {
        // TextView reads this size in scaled pixels; a null argument throws on unboxing.
        mContentView.setTextSize(textSize);
    }

    public void setupContent(View inflatedView) {
        mContentView = (TextView) inflatedView;

        // Without a content view, none of the settings below are applied.
        if (mContentView != null) {
            // Without hintContent, hint serves as both hint and spoken description and content is
            // shown as text; with it, editable fields use it as hint and description, while
            // read-only fields display it as their text.
            if (hintContent == null) {
                mContentView.setHint(hint);
                mContentView.setContentDescription(hint);
                mContentView.setText(content);
            } else {
                if (isEditable) {
                    mContentView.setHint(hintContent);
                    mContentView.setContentDescription(hintContent);
                } else {
                    mContentView.setText(hintContent);
                }
            }

            // Input setup is skipped in the layout editor preview, but the text appearance at the
            // end still applies there.
            if (!isInEditMode()) {
                if (isDisabled) {
                    TextViewCompat.setTextAppearance(mContentView, R.style.TextAppearance_Component_Content_Disabled);
                }

                // inputType holds the contentType code read in init; codes outside 1 to 9 leave
                // the field unchanged.
                switch (inputType) {
                    //Password Type Case
                    case 1:
                        setAsPassword(true);

                        // Hint content layout
                        final TextInputLayout layout = findViewById(R.id.text_layout);
                        // The password shield helper is created only if the layout has a
                        // text_layout container.
                        if (layout != null) {
                            passwordShieldHelper = new PasswordShieldHelper(layout);
                        }
                        break;
                    //Number Type Case
                    case 2:
                        setAsNumberField(true);
                        break;
                    // Codes 3 and 9 allow several lines but drop the enter key action; code 5 only
                    // allows several lines.
                    case 3:
                        mContentView.setSingleLine(false);
                        mContentView.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                        break;
                    case 4:
                        setAsEmailField(true);
                        break;
                    case 5:
                        mContentView.setSingleLine(false);
                        break;
                    case 6:
                        setAsProperCase(true);
                        break;
                    case 7:
                        setAsLowerCase();
                        break;
                    //Phone Type Case
                    case 8:
                        TextViewUtils.setAsPhoneTextView(mContentView, true);
                        final PhoneNumberTextWatcher phoneNumberTextWatcher = new PhoneNumberTextWatcher(mContentView);
                        // Records the watcher on the content view under the phone_number_listener
                        // ID through ListenerUtil.
                        ListenerUtil.trackListener(mContentView, phoneNumberTextWatcher, R.id.phone_number_listener);
                        mContentView.addTextChangedListener(phoneNumberTextWatcher);
                        mContentView.setFilters(getPhoneNumberFilters());
                        // continues into the two-line setup below
                    case 9:
                        // Reached for code 9 and for phone fields from code 8, which both end up
                        // with at most two lines.
                        mContentView.setSingleLine(false);
                        mContentView.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                        mContentView.setMaxLines(2);
                        break;
                    default:
                        //do nothing
                        break;
                }

                // Runs after the switch, so a positive limit replaces every filter the type cases
                // set; e.g. a phone field with maxLength 20 ends with only a 20-character cap, not
                // the 12-character one.
                if (maxLength > 0) {
                    setMaxLength(maxLength);
                }

                mContentView.setOnFocusChangeListener(new ComponentFocusListener(this, 0));
                // Non-editable components are made focusable as a whole.
                if (!isEditable) {
                    setFocusable(true);
                }
            }

            // Applied last, so a configured appearance overrides the disabled appearance set
            // above; 0 means none.
            if (contentTextAppearance != 0) {
                setContentTextAppearance(contentTextAppearance);
            }
        }
    }

    public void setupMessage(View inflatedView) {
        // Stores null when the layout has no view with this ID.
        mMessageView = (TextView) inflatedView;
    }

    public void setupSecondaryMessage(View inflatedView) {
        // Null when the layout lacks this view, which is why getSecondaryMessageView is marked
        // Nullable.
        secondaryMessageView = (TextView) inflatedView;
    }
}
