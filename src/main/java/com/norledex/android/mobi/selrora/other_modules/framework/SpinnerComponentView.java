/*
 * Shows a labelled value either as an editable Spinner or as read-only text, choosing between them
 * with the inherited isEditable flag. The constructors pass a style attribute to the base class,
 * init picks the editable layout from the dropDown attribute, and onFinishInflate then binds the
 * views through setupContent. An adapter set before the spinner exists is kept and applied later
 * by setupContent, so setAdapter works whether it is called before or after binding.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.framework.views.component.BaseComponentView;

public class SpinnerComponentView extends BaseComponentView {

    protected SimpleSpinnerAdapter mAdapter;
    protected TextView mContentView;
    protected CustomSpinner mSpinner;

    public SpinnerComponentView(Context context) {
        this(context, null, 0);
        // The framework calls onFinishInflate only after XML inflation, so a view built in code
        // calls it here to bind its content views.
        onFinishInflate();
    }

    public SpinnerComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinnerComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        // A zero defStyleAttr means no style was given, so the component's spinner style attribute
        // is used instead.
        super(context, attrs, defStyleAttr == 0 ? R.attr.componentSpinnerStyle : defStyleAttr);
    }

    public SimpleSpinnerAdapter getAdapter() {
        return mAdapter;
    }

    public String getContent() {
        return mContentView.getText().toString();
    }

    public Spinner getSpinner() {
        return mSpinner;
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        super.init(attrs, defStyleAttr);

        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs,
            R.styleable.DC_SpinnerComponentView, defStyleAttr, 0);
        // When true, dropDown selects the editable dropdown layout instead of the plain editable
        // one. It is false when the attribute is absent.
        boolean anchoredEditType = styledAttributes.getBoolean(R.styleable.DC_SpinnerComponentView_dropDown, false);
        styledAttributes.recycle();

        if (anchoredEditType) {
            this.editLayoutId = R.layout.dc_stub_component_spinner_view_editable_dropdown;
        } else {
            this.editLayoutId = R.layout.dc_stub_component_spinner_view_editable;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupContent();

        // isInEditMode is true only in a layout editor preview. There the spinner gets a 56dp
        // minimum height, converted to pixels.
        if (isEditable && isInEditMode()) {
            mSpinner.setMinimumHeight(SelroRaDelegates.getRequestor().getPxFromDp(getContext(), 56));
        }
    }

    @Override
    public void reset() {
        if (isEditable) {
            mSpinner.setSelection(0);
        }
    }

    public void setAdapter(SimpleSpinnerAdapter adapter) {
        this.mAdapter = adapter;
        if (mSpinner != null) {
            mSpinner.setAdapter(mAdapter);
            // An adapter that also implements OnItemSelectedListener receives the spinner's
            // selection callbacks itself.
            if (mAdapter != null && mAdapter instanceof AdapterView.OnItemSelectedListener) {
                mSpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) mAdapter);
            }
        }
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    public void setContentDefault(Object item) {
        if (isEditable) {
            // In editable mode this selects the matching adapter entry. In read-only mode it
            // expects item to be a String and shows it directly.
            int position = mAdapter.findItemPosition(item);
            mSpinner.setSelection(position);
        } else {
            mContentView.setText((String) item);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (isEditable) {
            mSpinner.setEnabled(enabled);
            if (enabled) {
                mSpinner.setBackgroundResource(R.drawable.dc_background_spinner);
            } else {
                // Disabling replaces the spinner background with transparent, and enabling
                // restores the spinner drawable.
                mSpinner.setBackgroundResource(android.R.color.transparent);
            }
        }
    }

    public void setupContent() {
        /*
         * Set up either editable or plain text view depending on the value of isEditable
         */

        if (isEditable) {
            mSpinner = findViewById(R.id.content_select);
            mSpinner.setFocusable(true);
            mSpinner.setFocusableInTouchMode(true);

            if (hasTitle) {
                // The title text is reused as the prompt for the spinner's choice list.
                mSpinner.setPrompt(mTitleView.getText());
            }

            mSpinner.setOnFocusChangeListener(new SpinnerFocusChangeListener(this));

            if (mAdapter != null ) {
                // Applies an adapter that setAdapter stored while mSpinner was still null.
                setAdapter(mAdapter);
            }
        }
        else {
            mContentView = findViewById(R.id.simple_content);

            if (hintContent != null) {
                mContentView.setText(hintContent);
            }

            // In read-only mode the component itself takes focus because there is no spinner to
            // hold it.
            setFocusable(true);
        }
    }

}
