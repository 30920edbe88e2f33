/*
 * A labelled form field with two modes chosen by isEditable: editable fields show a spinner fed by
 * a SimpleSpinnerAdapter, and read-only fields show plain text. init picks the editable layout
 * from the dropDown style attribute. onFinishInflate then calls setupContent to bind the views for
 * the active mode. setAdapter may run before or after that binding, because the adapter is kept
 * and applied again once the spinner exists.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatSpinner;

import com.norledex.framework.R;
import com.norledex.framework.adapters.SimpleSpinnerAdapter;
import com.norledex.tools.basic.DrawingUtils;
import com.norledex.tools.system.AccessibilityUtils;

public class SpinnerComponentView extends BaseComponentView {

    protected AppCompatSpinner mSpinner;
    protected TextView mContentView;
    protected SimpleSpinnerAdapter mAdapter;

    /**
     * Code-built views are not inflated, so onFinishInflate is called here to bind the child views
     * that XML inflation would otherwise bind.
     */
    public SpinnerComponentView(Context context) {
        this(context, null);
        onFinishInflate();
    }

    public SpinnerComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinnerComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        // A defStyleAttr of 0 falls back to the framework's componentSpinnerStyle theme attribute.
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
    public void onFinishInflate() {
        super.onFinishInflate();
        setupContent();
        // Only in the layout editor preview, the spinner gets a 56dp minimum height so the
        // editable field stays visible without data.
        if (isEditable && isInEditMode()) {
            mSpinner.setMinimumHeight(DrawingUtils.getPxFromDp(getContext(), 56f));
        }

        setFocusable(true);

        if (hasTitle) {
            // Screen readers hear the spinner with its label included, using the
            // component_text_with_label format.
            AccessibilityUtils.setAccessibilityDelegateText(mSpinner, getResources().getString(R.string.component_text_with_label, mTitleView.getText()));
        }
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        super.init(attrs, defStyleAttr);
        final Context context = getContext();
        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.SpinnerComponentView, defStyleAttr, 0);
        boolean isDropDown = a.getBoolean(R.styleable.SpinnerComponentView_dropDown, false);
        a.recycle();

        // A dropDown value of true selects the dropdown layout, and any other value selects the
        // plain editable layout.
        if (isDropDown) {
            editLayoutId = R.layout.field_component_spinner_view_editable_dropdown;
        } else {
            editLayoutId = R.layout.field_component_spinner_view_editable;
        }
    }

    @Override
    public void reset() {
        if (isEditable) {
            // Reset moves an editable spinner back to its first item. Read-only fields are left as
            // they are.
            mSpinner.setSelection(0);
        }
    }

    /**
     * The adapter is stored even when the spinner is not bound yet, and setupContent applies it
     * later.
     */
    public void setAdapter(SimpleSpinnerAdapter adapter) {
        mAdapter = adapter;

        if(mSpinner != null) {
            mSpinner.setAdapter(mAdapter);
            // An adapter that also implements OnItemSelectedListener is registered to receive
            // selection events itself.
            if (mAdapter != null && mAdapter instanceof AdapterView.OnItemSelectedListener) {
                mSpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) mAdapter);
            }
        }
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    public void setContentDefault(Object value) {
        if (isEditable) {
            // Editable mode maps the value to an adapter position. Read-only mode casts the value
            // to String, so any other type throws ClassCastException.
            int pos = mAdapter.findItemPosition(value);
            mSpinner.setSelection(pos);
        } else {
            mContentView.setText((String)value);
        }
    }

    public void setDefaultTitle(@StringRes int titleStringRes) {
        setTitle(titleStringRes);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (isEditable) {
            mSpinner.setEnabled(enabled);
            // Disabled spinners get a transparent background so they no longer look interactive.
            if (enabled) {
                mSpinner.setBackgroundResource(R.drawable.background_spinner);
            } else {
                mSpinner.setBackgroundResource(android.R.color.transparent);
            }
        }
    }

    public void setupContent() {
        if (isEditable) {
            mSpinner = findViewById(R.id.content_select);
            mSpinner.setFocusable(true);
            if (hasTitle) {
                // The title text becomes the spinner's prompt.
                mSpinner.setPrompt(mTitleView.getText());
            }

            // Type 1 makes ComponentFocusListener treat this view as a spinner component.
            mSpinner.setOnFocusChangeListener(new ComponentFocusListener(this, 1));

            if(mAdapter != null) {
                setAdapter(mAdapter);
            }
        } else {
            mContentView = findViewById(R.id.simple_content);
            if (hintContent != null) {
                mContentView.setText(hintContent);
            }
            setFocusable(true);
        }
    }

}
