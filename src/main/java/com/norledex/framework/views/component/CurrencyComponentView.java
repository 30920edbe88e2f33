/*
 * Shows a labeled currency amount field built on the base component view; it is kept only for
 * existing callers. init loads the symbol defaults and style flags. setupContent then uses those
 * flags to configure the content view and registers this view as its text watcher.
 * afterTextChanged then keeps the visible hint and the accessibility label in step with what is
 * typed. When editable, the amount is read from the CurrencyFormattedEditText; in read-only mode
 * the field is disabled and getAmount returns null.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.norledex.framework.R;
import com.norledex.framework.views.CurrencyFormattedEditText;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;

import java.math.BigDecimal;

/**
 * WARNING:
 *
 * This is DEPRECATED.
 */
@Deprecated
public class CurrencyComponentView extends SimpleComponentView implements TextWatcher {

    public boolean showEditBackground, gravityLeft, shouldDisplaySymbol;
    public String currencySymbol;

    public CurrencyComponentView(Context context) {
        // Building in code does not trigger XML inflation, so this constructor calls
        // onFinishInflate itself to finish setup.
        this(context, null, 0);
        onFinishInflate();
    }

    public CurrencyComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurrencyComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing 0 falls back to the componentCurrencyStyle theme attribute, so the theme
        // provides default styling.
        super(context, attrs, (defStyleAttr == 0) ? R.attr.componentCurrencyStyle : defStyleAttr);
    }

    /**
     * Only sets the hint field and does not touch the view; afterTextChanged applies it the next
     * time the text is empty. With the default "$" symbol, the foreign-currency string is
     * formatted with "$"; otherwise the no-symbol string is used.
     */
    public final void updateHint(){
        if( shouldDisplaySymbol ){
            hint = getResources().getString(R.string.component_currency_hint_foreign_currency, currencySymbol);
        } else {
            hint = getResources().getString(R.string.component_currency_hint_no_symbol);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // When the field is empty, hintContent takes precedence over the computed hint; once text
        // exists the hint is cleared.
        if (StringUtils.isEmpty(String.valueOf(editable))) {
            mContentView.setHint((hintContent != null) ? hintContent : hint);
        } else {
            mContentView.setHint("");
        }
        // The accessibility label is the title plus the hint, or the text when the hint is blank.
        // For example, after typing "12" it reads "Title, 12".
        AccessibilityUtils.setAccessibilityDelegateText(mContentView, getResources().getString(R.string.component_text_with_label, String.format("%s, %s", mTitleView.getText(), StringUtils.isEmpty(mContentView.getHint()) ? mContentView.getText() : mContentView.getHint())));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    public BigDecimal getAmount() {
        // Returns null in read-only mode or when the content view is not the formatted edit text.
        if (isEditable && mContentView instanceof CurrencyFormattedEditText){
            return ((CurrencyFormattedEditText) mContentView ).getCurrentValue();
        }
        return null;
    }

    public CurrencyFormattedEditText getCurrencyTextView() {
        // Returns null when not editable, so callers must be in editable mode to use the result.
        if (isEditable) {
            return (CurrencyFormattedEditText)mContentView;
        } else {
            return null;
        }
    }

    public Boolean getShouldDisplaySymbol() {
        return shouldDisplaySymbol;
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        super.init(attrs, defStyleAttr);
        // Defaults are set here: the symbol is shown and is "$" until setCurrencySymbol or
        // setShouldDisplaySymbol changes it.
        shouldDisplaySymbol = true;
        currencySymbol = "$";

        // Load attributes
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CurrencyComponentView, defStyleAttr, 0);

        // Both flags default to true when the attribute is absent, so the background stays visible
        // and the text stays left-aligned.
        showEditBackground = a.getBoolean(R.styleable.CurrencyComponentView_showEditBackground, true);
        gravityLeft = a.getBoolean(R.styleable.CurrencyComponentView_gravityLeft, true);
        a.recycle();

        // A hint supplied through the base attributes is kept; a computed hint is only built for
        // editable fields.
        if (hint == null && isEditable) {
            updateHint();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    public void setCurrencySymbol(String symbol){
        currencySymbol = symbol;
        ((CurrencyFormattedEditText) mContentView).setCurrencySymbol(currencySymbol);
        // The view shows the new hint only after the next text change, through afterTextChanged.
        updateHint();
    }

    @Override
    public void setFocus(boolean v) {
        super.setFocus(v);
        if (!v) {
            // Hides the soft keyboard when focus is lost.
            Utils.hideKeyboard(this);
        }
    }

    public void setInfoMessageText(String infoText) {
        amountInfoMessage.setText(infoText);
    }

    public void setMaxDollarValue() {
        // Caps input at 99,999,999,999,999.99, which is fourteen integer digits and two decimals.
        getCurrencyTextView().setMaxDollarAmount(new BigDecimal("99999999999999.99"));
    }

    public void setShouldDisplaySymbol(Boolean shouldDisplaySymbol) {
        // The flag is forwarded to the field only when editable, but it is always stored so that
        // updateHint picks the matching string.
        if (isEditable){
            ((CurrencyFormattedEditText) mContentView).setShouldDisplaySymbol(shouldDisplaySymbol);
        }
        this.shouldDisplaySymbol = shouldDisplaySymbol;
        updateHint();
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        mContentView.addTextChangedListener(textWatcher);
    }

    @Override
    public void setupContent(View contentView) {
        super.setupContent(contentView);

        if (isEditable) {
            mContentView.setImeOptions(EditorInfo.IME_ACTION_DONE);
            if (hasTitle) {
                // The title is hidden from accessibility services and its text is folded into the
                // content's label, so it is announced once.
                getTitleView().setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
                AccessibilityUtils.setAccessibilityDelegateText(mContentView, getResources().getString(R.string.component_text_with_label, String.format("%s, %s", mTitleView.getText(), StringUtils.isEmpty(mContentView.getHint()) ? mContentView.getText() : mContentView.getHint())));
            }
        } else {
            mContentView.setEnabled(false);
        }

        if (showEditBackground == false) {
            mContentView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }

        if (!gravityLeft) {
            mContentView.setGravity(Gravity.END);
        }

        // Extra listeners added through setTextWatcher run alongside this one and do not replace
        // it.
        mContentView.addTextChangedListener(this);
    }

    public void showInfoMessageText() {
        amountInfoMessageLayout.setVisibility(VISIBLE);
        amountInfoMessage.setVisibility(VISIBLE);
    }
}
