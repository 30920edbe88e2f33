/*
 * Money-entry component layered on SimpleComponentView. init adds two styling attributes and a
 * default hint for editable fields. setupContent configures the content view's IME action,
 * accessibility text, background and alignment, then registers this component as its TextWatcher.
 * After each edit, afterTextChanged shows or clears the hint and rebuilds the spoken description.
 * The currency and amount accessors assume the content view is a
 * CurrencyFormattedEditTextComponent.
 */
package com.norledex.framework.views.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.norledex.framework.R;
import com.norledex.framework.views.CurrencyFormattedEditTextComponent;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;

import java.math.BigDecimal;

public class CurrencyComponent extends SimpleComponentView implements TextWatcher
{
    //region Fields

    public boolean showEditBackground;
    public boolean gravityLeft;

    //endregion

    //region Constructors

    public CurrencyComponent(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CurrencyComponent(Context context)
    {
        this(context, null, 0);
        // A code-created component inflates its layout here, since no inflater will call
        // onFinishInflate.
        onFinishInflate();
    }

    public CurrencyComponent(Context context, AttributeSet attrs, int defStyle)
    {
        // The currency style attribute replaces 0, so the base class's own substitution never
        // applies to this component.
        super(context, attrs, defStyle == 0 ? R.attr.componentCurrencyStyle : defStyle);
    }

    //endregion

    //region Public Methods

    public void setTextWatcher(TextWatcher textWatcher)
    {
        // Adds another watcher alongside this component; it replaces nothing and needs
        // mContentView to exist.
        mContentView.addTextChangedListener(textWatcher);
    }

    @Override
    public void setFocus(boolean focus)
    {
        super.setFocus(focus);

       // Losing focus through this method also dismisses the soft keyboard.
       if (!focus)
            Utils.hideKeyboard(this);
    }

    // endregion

    // region TextWatcher Implementation

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    { /* stub */ }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    { /* stub */ }

    @SuppressWarnings({ "MismatchedReadAndWriteOfArray", "IfCanBeSwitch" })
    @Override
    public void afterTextChanged(Editable s)
    {
        // When the field is emptied, the hint returns, with the deprecated hintContent taking
        // priority over hint. Any text clears the hint, so it never shows alongside a value.
        if (String.valueOf(s).equals(""))
        {
            if(hintContent == null)
                mContentView.setHint(hint);
            else
                mContentView.setHint(hintContent);
        }
        else
        {
            mContentView.setHint("");
        }


        // Reads the hint just set, so the hint is spoken only while it shows. For example, with
        // title "Amount" and typed text "12.50", the cleared hint gives "Amount, 12.50"; with
        // empty text and hint "$0.00" it gives "Amount, $0.00". The string is then wrapped in the
        // labelled-text resource.
        String contentDescription = String.format("%s, %s", mTitleView.getText(), (StringUtils.isEmpty(mContentView.getHint()) ? mContentView.getText() : mContentView.getHint()));
        AccessibilityUtils.setAccessibilityDelegateText(mContentView,
                getResources().getString(R.string.component_text_with_label, contentDescription));
    }

    // endregion

    // region Configuration Methods

    @SuppressLint("CustomViewStyleable")
    @Override
    public void init(AttributeSet attrs, int defStyle)
    {
        // The base attributes are read first, so hint and isEditable are known before the default
        // hint is chosen below.
        super.init(attrs, defStyle);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CurrencyComponentView, defStyle, 0);

        showEditBackground = a.getBoolean(R.styleable.CurrencyComponentView_showEditBackground, true);
        gravityLeft = a.getBoolean(R.styleable.CurrencyComponentView_gravityLeft, true);

        a.recycle();

        // Set defaults values on initialization
        if (hint == null && isEditable)
            hint = getResources().getString(R.string.component_currency_hint);

    }

    // endregion

    // region Content Setup

    @Override
    public void setupContent(View content)
    {
        super.setupContent(content);

        // Editable fields get a Done action and combined accessibility text; read-only ones are
        // disabled so they cannot be edited.
        if (isEditable)
        {
            mContentView.setImeOptions(EditorInfo.IME_ACTION_DONE);

            if (hasTitle)
            {
                // The title is hidden from accessibility because the content view's description
                // already includes the title text.
                getTitleView().setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);

                String contentDescription = String.format("%s, %s", mTitleView.getText(), (StringUtils.isEmpty(mContentView.getHint()) ? mContentView.getText() : mContentView.getHint()));
                AccessibilityUtils.setAccessibilityDelegateText(mContentView,
                        getResources().getString(R.string.component_text_with_label, contentDescription));
            }
        }
        else{
            mContentView.setEnabled(false);
        }

        // Applied only when the attribute turns it off, leaving the layout's background otherwise.
        if (!showEditBackground)
            mContentView.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Right alignment happens only when gravityLeft is false; otherwise the layout's gravity
        // stays.
        if (!gravityLeft)
            mContentView.setGravity(Gravity.END);

        // Registered last, so text set during setup does not trigger afterTextChanged; the initial
        // description comes from the editable branch above.
        mContentView.addTextChangedListener(this);
    }

    // endregion

    //region Getters and Setters

    public CurrencyUtils.Currency getSelectedCurrency()
    {
        // Throws ClassCastException if the content view is not a
        // CurrencyFormattedEditTextComponent.
        return ((CurrencyFormattedEditTextComponent) mContentView).getCurrency();
    }

    /**
     * Method for fetching the amount.
     *
     * @return BigDecimal
     */
    public BigDecimal getAmount()
    {
        // Returns null for read-only components or when the content view is another type, so
        // callers must handle null.
        if (isEditable && mContentView instanceof CurrencyFormattedEditTextComponent)
            return ((CurrencyFormattedEditTextComponent) mContentView).getCurrentValue();
        else
            return null;
    }

    /**
     * Sets the maximum dollar value that is allowed to be input
     *
     * @param value the maximum dollar amount which the user is allowed to input in the field
     */
    public void setMaxDollarValue(BigDecimal value)
    {
        ((CurrencyFormattedEditTextComponent) mContentView).setMaxDollarAmount(value);
    }

    /**
     * Set the currency to be used
     */
    public void setSelectedCurrency(CurrencyUtils.Currency currency)
    {
        // Besides switching currency, the hint becomes zero formatted in that currency, for
        // example "0.00" with the currency's symbol.
        CurrencyFormattedEditTextComponent currencyFormattedEditText = (CurrencyFormattedEditTextComponent)mContentView;
        currencyFormattedEditText.setCurrency(currency);
        setHint(CurrencyUtils.formatCurrency("0.00", currency.getCode()).toString());
    }

    //endregion
}
