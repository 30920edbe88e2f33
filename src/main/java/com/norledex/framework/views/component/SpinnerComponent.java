/*
 * Chooses the editable spinner layout from styled attributes: init swaps editLayoutId for the
 * no-caps title layout when titleNoCaps is set. A zero default style falls back to
 * componentSpinnerStyle.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.norledex.framework.R;

public class SpinnerComponent extends SpinnerComponentView {

    public SpinnerComponent(Context context) {
        this(context, null, 0);
        onFinishInflate();
    }

    public SpinnerComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinnerComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr == 0 ? R.attr.componentSpinnerStyle : defStyleAttr);
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);

        // Load attributes
        TypedArray array =
                getContext().obtainStyledAttributes(attrs, R.styleable.SpinnerComponentView, defStyle, 0);

        boolean titleNoCaps =
                array.getBoolean(R.styleable.SpinnerComponentView_titleNoCaps, false);

        array.recycle();

        // The attribute defaults to false, and then editLayoutId keeps whatever the inherited init
        // set.
        if(titleNoCaps) {
            editLayoutId = R.layout.field_component_spinner_view_editable_title_no_caps;
        }
    }
}
