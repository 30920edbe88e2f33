/*
 * A spinner-based form component for picking how often something repeats. In editable mode the
 * spinner lists the Frequency values, reports each pick to the Listener, and shows or hides a
 * linked FrequencyEndComponentView. In read-only mode it only shows the text of a stored
 * frequency. The spinner position is used as an index into Frequency.values(), so the adapter's
 * items must follow the enum's order.
 */
package com.norledex.android.mobi.banking.views.components;

import app.accessibility.AccessibilityStateDelegate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.norledex.android.mobi.banking.R;
import com.norledex.ebanking.types.Frequency;
import com.norledex.framework.adapters.SimpleSpinnerAdapter;
import com.norledex.framework.views.component.SpinnerComponentView;
import com.norledex.tools.system.Log;

public class FrequencyComponentView extends SpinnerComponentView implements AdapterView.OnItemSelectedListener
{
    public FrequencyEndComponentView endView;
    public Listener listener;
    public Frequency frequency;

    public FrequencyComponentView(Context context)
    {
        super(context, null, 0);
        // onFinishInflate is only called automatically after XML inflation, so a view built in
        // code calls it here to finish its setup.
        onFinishInflate();
    }

    public FrequencyComponentView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FrequencyComponentView(Context context, AttributeSet attrs, int defStyle)
    {
        // A defStyle of 0 means no style was given, so the theme's componentFrequencyStyle
        // attribute is used instead.
        super(context, attrs, defStyle == 0 ? R.attr.componentFrequencyStyle : defStyle);
    }

    @Override
    public void init(AttributeSet attrs, int defStyle)
    {
        super.init(attrs, defStyle);
        defaultTitle = getResources().getString(R.string.upcomingtransactions_label_repeats);
    }

    public interface Listener
    {
        Frequency onFrequencySelected(Frequency frequency);
    }

    @Override
    public void setupContent()
    {
        // Builds the adapter only when none exists, so an adapter set earlier is kept.
        if (mAdapter == null)
        {
            mAdapter = new SimpleSpinnerAdapter<>(Frequency.getList(getResources()));
        }
        super.setupContent();

        if (isEditable)
        {
            mSpinner.setOnItemSelectedListener(this);
            mSpinner.setAccessibilityDelegate(new AccessibilityStateDelegate(1));
        }
        else
        {
            // Read-only views start at ONCE until setFrequency replaces it.
            this.frequency = Frequency.ONCE;
            mContentView.setText(frequency.getResId());
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Position 1 maps to Frequency.values()[1], and so on.
        final Frequency newFrequency = Frequency.values()[position];
        if (listener != null)
            listener.onFrequencySelected(newFrequency);

        // the end options only apply to repeating frequencies
        if (endView != null)
        {
            if (newFrequency == Frequency.ONCE)
                endView.setVisibility(View.GONE);
            else
                endView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
        Log.e("NOTHING", "HERE");
    }

    public void setEndView(FrequencyEndComponentView endView)
    {
        this.endView = endView;
    }

    public void setFrequency(Frequency frequency)
    {
        if (frequency != null)
            if (isEditable){
                // In editable mode the field is not written; getFrequency reads the spinner
                // directly. A null frequency is ignored in both modes.
                mSpinner.setSelection(frequency.ordinal(),false);
            }
            else
            {
                mContentView.setText(frequency.getResId());
                this.frequency = frequency;
            }
    }

    public Frequency getFrequency()
    {
        // The result comes from the spinner in editable mode and from the stored field otherwise.
        return isEditable ? Frequency.values()[mSpinner.getSelectedItemPosition()] : frequency;
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }
}
