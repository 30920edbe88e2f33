/*
 * Creates a cell view that reads an icon, its content description and a bottom-divider flag from
 * XML attributes into its model, then inflates the cell layout bound to that model. The two
 * shorter constructors pass null attributes and a zero default style on to the three-argument one.
 */
package com.norledex.component.cell;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.norledex.component.BaseComponent;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.databinding.ComponentCellBinding;

public class CellComponent extends BaseComponent<CellComponentBindingModel> {

    public CellComponent(Context context) {
        this(context, null);
    }

    public CellComponent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attachInnerLayout(LayoutInflater inflater) {
        // The binding is not kept; the inflated layout is attached to this view and reads its
        // values from the model set here.
        ComponentCellBinding.inflate(inflater, this, true).setModel(getModel());
    }

    /**
     * Reads the styled attributes into the model.
     */
    @Override
    public void initModel(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.initModel(attrs, defStyleAttr);

        final TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CellComponent, defStyleAttr, 0);
        // An absent drawable attribute yields resource id 0.
        @DrawableRes final int icon = attributes.getResourceId(R.styleable.CellComponent_android_drawable, 0);
        final CharSequence iconContentDescription = getStringAttr(attributes, R.styleable.BaseComponent_drawableContentDescription);
        getModel().setIconRes(icon);
        getModel().setIconContentDescription(iconContentDescription);
        // The divider shows by default; only an explicit false hides it.
        final boolean hasBottomBar = attributes.getBoolean(R.styleable.CellComponent_hasBottomBar, true);
        getModel().setShowBottomDivider(hasBottomBar);

        attributes.recycle();
    }

}
