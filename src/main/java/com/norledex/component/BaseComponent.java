package com.norledex.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.R;

import java.lang.reflect.ParameterizedType;

/**
 * When extending BaseComponent you must declare your T model type in the class definition;
 * createModelInstance() instantiates it by reflection.
 *
 * The component can either be used in XML with data binding or programmatically, by giving
 * a T model instance to setModel(model).
 *
 * @param <T> BaseComponentBindingModel type of the component's model
 */
public abstract class BaseComponent<T extends BaseComponentBindingModel> extends FrameLayout {

    private BaseComponentBindingModel model;

    public BaseComponent(Context context) {
        this(context, null);
    }

    public BaseComponent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseComponent(Context context, @Nullable final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Edit mode gets no model, so getModel() returns null there and onFinishInflate shows the
        // preview instead.
        if (!isInEditMode()) {
            initModel(attrs, defStyle);
        }
    }

    /**
     * Attaches the inner layout of the component; called from onFinishInflate outside edit mode.
     *
     * @param layoutInflater inflater of the component's context
     */
    public abstract void attachInnerLayout(LayoutInflater layoutInflater);

    /**
     * Placeholder shown in edit mode, where no model is created; it shows the class name to help
     * identify this layout in the visualization tab.
     */
    public void attachInnerLayoutPreview() {
        setBackgroundColor(Color.GRAY);
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(getClass().getCanonicalName());
        addView(textView);
    }

    /**
     * Called from initModel. Creates an instance of the generic type argument T of the direct
     * superclass; override it to create a custom model.
     *
     * @return the new model, or null if it could not be instantiated
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public T createModelInstance() {
        try {
            // Only the direct superclass is inspected, so a subclass of a concrete component
            // subclass breaks this cast and must override this method.
            final ParameterizedType superClass = (ParameterizedType) getClass().getGenericSuperclass();
            Class<T> clazz = (Class<T>) superClass.getActualTypeArguments()[0];
            // Needs a public no-argument constructor; other reflective failures propagate instead
            // of returning null.
            return clazz.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    public T getModel() {
        // Unchecked cast; returns null when model creation failed, despite the NonNull annotation.
        return (T) model;
    }

    /**
     * Creates the model and fills it from the XML attributes.
     *
     * @param attrs from the constructor
     * @param defStyle from the constructor
     */
    public void initModel(@Nullable AttributeSet attrs, int defStyle) {
        model = createModelInstance();
        if (model == null) {
            // With no model, XML attributes are ignored and later getModel() calls return null.
            return;
        }
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.BaseComponent, defStyle, 0
        );
        final boolean enabled = a.getBoolean(R.styleable.BaseComponent_android_enabled, true);
        final CharSequence label = getStringAttr(a, R.styleable.BaseComponent_android_label);
        final CharSequence text = getStringAttr(a, R.styleable.BaseComponent_android_text);
        final CharSequence errorText = getStringAttr(a, R.styleable.BaseComponent_errorText);
        // -1 marks an absent attribute, which find() maps to its default state.
        final int componentStateOrdinal = a.getInt(R.styleable.BaseComponent_componentState, -1);

        // componentState default is an ordinal -1
        ComponentState componentState = ComponentState.Companion.find(componentStateOrdinal);
        this.getModel().setComponentState(componentState);
        this.getModel().setText(text);
        this.getModel().setLabel(label);
        this.getModel().setEnabled(enabled);
        this.getModel().setErrorText(errorText);
        // Recycled only after all reads; the early return above skips obtaining the array, so
        // nothing leaks there.
        a.recycle();
    }

    /**
     * Reads a string attribute, resolving resource references; returns an empty string when the
     * attribute is not defined.
     *
     * @param a the styled attributes
     * @param realAttr index of the attribute
     */
    public CharSequence getStringAttr(TypedArray a, int realAttr) {
        TypedValue value = new TypedValue();
        boolean isDefined = a.getValue(realAttr, value);
        if (!isDefined) {
            return "";
        }
        if (value.type == TypedValue.TYPE_REFERENCE) {
            // References are resolved with getString, so a reference to a non-string resource
            // throws.
            return getContext().getString(value.resourceId);
        } else {
            // May be null for a defined but non-string value, such as a number.
            return value.string;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            attachInnerLayout(LayoutInflater.from(getContext()));
        } else {
            attachInnerLayoutPreview();
        }
    }

    /**
     * Replaces the model without copying attribute values or notifying bindings, so views already
     * bound to the old model keep showing it.
     */
    public void setModel(T model) {
        this.model = model;
    }
}
