/*
 * Custom view that inflates a data-bound advert layout and fills its AdvertModel from XML
 * attributes: a text value and two flags for showing the top and bottom parts. initModel copies
 * the attributes into the model that getModel() returns. attachInnerLayout hands that same model
 * to the inflated binding, so the layout shows whatever values the model holds at that point.
 */
package com.norledex.component.advert;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.norledex.component.BaseComponent;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.databinding.ComponentAdvertBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdvertComponent extends BaseComponent<AdvertModel> {

    public ComponentAdvertBinding advertBinding;


    public AdvertComponent(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachInnerLayout(@NotNull LayoutInflater inflater) {
        // attachToParent is true, so the inflated layout is added directly as a child of this
        // component.
        advertBinding = ComponentAdvertBinding.inflate(inflater, this, true);
        advertBinding.setModel(getModel());
    }

    @Override
    public void initModel(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.initModel(attrs, defStyleAttr);

        // Attribute indices 0, 1 and 2 below are positions within R.styleable.AdvertComponent, so
        // reordering that array changes which value each line reads.
        final TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.AdvertComponent, defStyleAttr, 0 );

        // When showTop or showBottom is absent from the XML, it defaults to true, so both parts
        // show unless turned off.
        final boolean showTop = typedArray.getBoolean(1, true);
        final boolean showBottom = typedArray.getBoolean(2, true);
        final CharSequence text = getStringAttr(typedArray, 0);

        final AdvertModel advertModel = getModel();

        advertModel.showTop = showTop;
        advertModel.showBottom = showBottom;
        advertModel.setText(text);
        // Recycled only after every read, since a TypedArray must not be used once recycled.
        typedArray.recycle();
    }

}
