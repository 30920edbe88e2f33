/*
 * Base for form-style components that inflate one of two layouts into themselves, chosen by an
 * edit-mode attribute. The constructor runs init, which reads styled attributes into fields and
 * resolves divider, text and error colours. onFinishInflate then inflates the layout, finds the
 * title, title header, divider and info views, and applies the setup methods to them. The title
 * and divider setters rely on that lookup having happened. Child view state is saved inside this
 * view's own SavedState instead of the shared container, so several components using the same
 * layout ids keep separate states.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.framework.R;
import com.norledex.tools.basic.StringUtils;

/**
 *  This is the base class for component views. It extends LinearLayout and
 *  uses attributes to configure itself.
 */
public abstract class BaseComponentView extends LinearLayout
{
    /**
     * Holds the parent's state plus every child's state. dispatchSaveInstanceState freezes only
     * this view, so two components inflating the same layout would otherwise write their children
     * under identical ids in the shared container.
     */
    public static class SavedState extends View.BaseSavedState
    {
        // Saved hierarchy states of the child views.
        public SparseArray hierarchyStates;

        // Constructor called from onSavedInstanceState()
        public SavedState(Parcelable superState)
        {
            super(superState);
        }

        public SavedState(Parcel in)
        {
            super(in);
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags)
        {
            super.writeToParcel(dest, flags);
            // The child-state array is written after the superclass data.
            dest.writeSparseArray(hierarchyStates);
        }

        // Required field for SavedState objects.
        public static final Parcelable.ClassLoaderCreator<SavedState> CREATOR = new SavedStateCreator();
    }

    // region Fields

    @Deprecated
    protected String                    defaultTitle;

    /**
     * Filled from styled attributes in init; each stays null when its attribute is absent.
     */
    protected String                    title;
    protected String                    titleHeader;
    protected String                    content;
    protected String                    description;
    protected String                    hint;
    protected boolean                   clearButtonAccessibility;

    @Deprecated
    protected String                    hintContent;

    protected int                       readonlyLayoutId;
    protected int                       editLayoutId;
    protected boolean                   isEditable;
    protected boolean                   isDisabled;
    protected boolean                   hasDivider;
    protected boolean                   hasFocusHighlight;
    protected boolean                   hasTitle;
    protected boolean                   hasTitleHeader;
    /**
     * True from construction until onAttachedToWindow, so code can tell setup-time calls from
     * later ones.
     */
    protected boolean                   isPreparing = true;

    protected TextView mTitleView;
    protected TextView titleHeaderView;
    protected View      mDivider;

    protected int       defaultColour;
    protected int       defaultTextColour;
    protected int       focusColour;
    protected int       errorColour;
    protected int       contentTextAppearance;

    /**
     * Extra top margin in pixels for the divider, floored to an int in setupDivider; 0 means the
     * margin is left unchanged.
     */
    public float        dividerOffset;

    protected OnFocusChangeListener       focusChangeListener;

    protected TextView              amountInfoMessage;
    protected LinearLayout          amountInfoMessageLayout;

    // endregion

    // region Constructors

    public BaseComponentView(Context context, AttributeSet attrs)
    {
        // Passing 0 lets the three-argument constructor substitute the component base style
        // attribute.
        this(context, attrs, 0);
    }

    public BaseComponentView(Context context)
    {
        this(context, null, 0);
        // No inflater will call onFinishInflate for a view created in code, so it is called here
        // to inflate the layout and find child views.
        onFinishInflate();
    }

    public BaseComponentView(Context context, AttributeSet attrs, int defStyle)
    {
        // The same substituted style attribute is given to both the superclass and init, so
        // defaults resolve from the same theme attribute.
        super(context, attrs, defStyle == 0 ? R.attr.componentBaseStyle : defStyle);
        // init is called during construction, so a subclass override runs before that subclass's
        // own field initialisers; fields it assigns must not also have initialisers, or those
        // would overwrite the values.
        init(attrs, defStyle == 0 ? R.attr.componentBaseStyle : defStyle);
    }

    // endregion

    // region Public Methods

    /**
     * Call to reset the state of the field.
     */
    public abstract void        reset();

    public void setTitle(CharSequence title)
    {
        // Unlike the resource overload, this dereferences mTitleView directly, so it must only be
        // called after onFinishInflate has found the title view.
        mTitleView.setText(title);
    }

    public void setTitle(int resId)
    {
        if (mTitleView != null)
            mTitleView.setText(resId);
    }

    public void setTitleHeader(int resId)
    {
        if (titleHeaderView != null)
            titleHeaderView.setText(resId);
    }

    public void setTitleHeader(CharSequence title)
    {
        if (titleHeaderView != null)
            titleHeaderView.setText(title);
    }



    /**
     * Use for disabling functionality on the component
     */
    public void setDisabled(boolean isDisabled)
    {
        // Only records the flag; nothing in this class changes any view in response.
        this.isDisabled = isDisabled;
    }

    public void setDividerVisibility(int visibility)
    {
        if (mDivider != null)
            mDivider.setVisibility(visibility);
    }

    public void setError(boolean error)
    {
        // Requires both mTitleView and mDivider to exist. Clearing the error restores the medium
        // text colour and the plain divider colour, not any colour set elsewhere.
        if (error)
        {
            mTitleView.setTextColor(errorColour);
            mDivider.setBackgroundColor(errorColour);
        }
        else
        {
            mTitleView.setTextColor(defaultTextColour);
            mDivider.setBackgroundColor(defaultColour);
        }
    }

    public void setFocus(boolean focus)
    {
        // Only the divider colour reflects focus, and only when the showFocus attribute allowed
        // it.
        if (hasFocusHighlight)
        {
            if (focus)
                mDivider.setBackgroundColor(focusColour);
            else
                mDivider.setBackgroundColor(defaultColour);
        }

        // The listener is notified with this component whether or not highlighting is enabled.
        if (focusChangeListener != null)
            focusChangeListener.onFocusChange(this, focus);
    }

    public void setFocusChangeListener(OnFocusChangeListener focusChangeListener)
    {
        this.focusChangeListener = focusChangeListener;
    }

    @Override
    public void setOnClickListener(OnClickListener l)
    {
        super.setOnClickListener(l);

        // The selector background is applied only for a non-null listener; passing null later does
        // not remove it.
        if (l != null)
            setBackgroundResource(R.drawable.selector_list_item_system);
    }

    public void setupDivider(View divider)
    {
        // With showDivider false the divider is hidden and any offset is ignored.
        if (!hasDivider)
        {
            divider.setVisibility(View.GONE);
            return;
        }

        if (dividerOffset != 0)
        {
            //otherwise use param to place the divider correctly. This is for when the component is in a list without fixed dividers
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
            // For example, a dividerOffset of 12.7 adds 12 pixels to the existing top margin. This
            // assumes the divider's layout params are margin params. Calling the method again adds
            // the offset again.
            int offset = (int)Math.floor(dividerOffset);
            params.setMargins(params.leftMargin, params.topMargin + offset, params.rightMargin, params.bottomMargin);

            divider.setLayoutParams(params);
        }
    }

    /**
     * Setup the title view.
     * This method may be overridden to allow the subclass to customize the title of the component.
     */
    public void setupTitle(TextView title)
    {
        //replace this with the default title then replace it with the correct one if it exists
        if (defaultTitle != null)
        {
            title.setText(defaultTitle);
        }

        if (this.title != null)
        {
            title.setText(this.title);
        }

        // A zero height hides the title while keeping the view in the layout; this needs layout
        // params already present, as they are after inflation.
        if (!hasTitle)
        {
            ViewGroup.LayoutParams titleLayout = title.getLayoutParams();
            titleLayout.height = 0;
        }
    }

    public void setupTitleHeaderView(TextView titleHeaderView)
    {
        if(titleHeaderView != null)
        {
            // Only non-empty header text replaces what the layout supplied.
            if (StringUtils.isNotEmpty(titleHeader))
            {
                titleHeaderView.setText(titleHeader);
            }
            // As with the title, a zero height hides the header without removing it.
            if (!hasTitleHeader)
            {
                ViewGroup.LayoutParams titleHeaderLayout = titleHeaderView.getLayoutParams();
                titleHeaderLayout.height = 0;
            }
        }
    }

    // region Configuration Methods

    public void init(AttributeSet attrs, int defStyle)
    {
        // defStyle is the style attribute resolved in the constructor; no default style resource
        // is used.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.BaseComponentView, defStyle, 0);

        // Without these attributes the framework's standard read-only and editable field layouts
        // are used.
        readonlyLayoutId = a.getResourceId(R.styleable.BaseComponentView_readonlyLayoutId, R.layout.field_component_view_readonly);
        editLayoutId = a.getResourceId(R.styleable.BaseComponentView_editableLayoutId, R.layout.field_component_view_editable);
        isEditable = a.getBoolean(R.styleable.BaseComponentView_isEditMode, false);
        isDisabled = a.getBoolean(R.styleable.BaseComponentView_isDisabled, false);
        hasDivider = a.getBoolean(R.styleable.BaseComponentView_showDivider, true);
        hasTitle = a.getBoolean(R.styleable.BaseComponentView_showTitle, true);
        hasTitleHeader = a.getBoolean(R.styleable.BaseComponentView_showTitleHeader, false);
        hasFocusHighlight = a.getBoolean(R.styleable.BaseComponentView_showFocus, true);
        dividerOffset = a.getDimension(R.styleable.BaseComponentView_dividerOffset, 0);
        clearButtonAccessibility = a.getBoolean(R.styleable.BaseComponentView_clearButtonAccessibility, false);

        if (a.hasValue(R.styleable.BaseComponentView_defaultTitle))
            defaultTitle = a.getString(R.styleable.BaseComponentView_defaultTitle);

        if (a.hasValue(R.styleable.BaseComponentView_title))
            title = a.getString(R.styleable.BaseComponentView_title);

        if (a.hasValue(R.styleable.BaseComponentView_showTitleHeader))
            titleHeader = a.getString(R.styleable.BaseComponentView_titleHeader);

        if (a.hasValue(R.styleable.BaseComponentView_hintContent))
            hintContent = a.getString(R.styleable.BaseComponentView_hintContent);

        // Unlike the guarded reads above, these are read unconditionally and become null when
        // absent.
        hint = a.getString(R.styleable.BaseComponentView_hint);
        content = a.getString(R.styleable.BaseComponentView_content);
        description = a.getString(R.styleable.BaseComponentView_description);
        // 0 means no content text appearance was given.
        contentTextAppearance = a.getResourceId(R.styleable.BaseComponentView_contentTextAppearance, 0);

        // Must come after the last attribute read, since the TypedArray cannot be used once
        // recycled.
        a.recycle();

        // Set colours
        if (!isInEditMode())
        {
            defaultColour = ContextCompat.getColor(getContext(), R.color.divider);
            defaultTextColour = ContextCompat.getColor(getContext(), R.color.text_medium);
            errorColour = ContextCompat.getColor(getContext(), R.color.divider_error);
            focusColour = ContextCompat.getColor(getContext(), R.color.divider_focus);
        }
    }

    // endregion

    // region System Methods

    @Override
    public void onFinishInflate()
    {
        // The layout is inflated into this view, so its children become direct children of this
        // LinearLayout.
        if (isEditable)
            inflate(getContext(), editLayoutId, this);
        else
            inflate(getContext(), readonlyLayoutId, this);

        // findViewById returns null for ids the chosen layout lacks; the title header and info
        // views may be missing, but setupTitle and setupDivider dereference the title and divider
        // in the cases they handle.
        mTitleView = findViewById(R.id.title);
        titleHeaderView = findViewById(R.id.title_header);
        amountInfoMessage = findViewById(R.id.textview_amount_limit_info);
        amountInfoMessageLayout = findViewById(R.id.layout_deposit_to_confirmation_info);
        mDivider = findViewById(R.id.divider);

        setupTitle(mTitleView);
        setupTitleHeaderView(titleHeaderView);
        setupDivider(mDivider);

        // The superclass is notified only after the children exist and are configured.
        super.onFinishInflate();
    }

    public TextView getInfoMessageView(){
        return amountInfoMessage;
    }

    public CharSequence getTitle()
    {
        return mTitleView.getText();
    }

    public TextView getTitleView()
    {
        return mTitleView;
    }

    public TextView getTitleHeaderView()
    {
        return titleHeaderView;
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container)
    {
        // Children are not thawed here; onRestoreInstanceState restores them from the SavedState
        // array.
        dispatchThawSelfOnly(container);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container)
    {
        // Only this view is frozen; onSaveInstanceState collects the children's state into its own
        // array.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        // The cast expects the state produced by onSaveInstanceState below.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Every child restores from the same private array it was saved into, keyed by child ids.
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).restoreHierarchyState(ss.hierarchyStates);
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        // A new array on each save, so states from an earlier save never carry over.
        ss.hierarchyStates = new SparseArray();
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).saveHierarchyState(ss.hierarchyStates);
        return ss;
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // From here on the component counts as displayed rather than being prepared.
        isPreparing = false;
    }

    // endregion

    // endregion
}
