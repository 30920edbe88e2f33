/*
 * Reads button texts, content descriptions, a layout choice and a single-button flag from styled
 * attributes at construction; once inflation finishes, setupToolbar inflates the chosen button-bar
 * layout into this view, finds the positive, negative and (only when extra text is set) extra
 * buttons by id, applies texts and descriptions, and caches them in buttonViews. Click listeners
 * live separately in buttonListeners, so listeners set at any time are reattached to the fresh
 * buttons on every setupToolbar. Visibility of the left (negative) and right (positive) buttons
 * follows singleButtonMode and showRightOnly.
 */
package com.norledex.framework.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.norledex.framework.ui.R;
import com.norledex.tools.basic.DrawingUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.SupportUtils;
import com.norledex.tools.ui.ButtonHelper;

/**
 * Toolbar that inflates a button bar layout and sets up its negative, positive
 * and optional extra buttons from the view attributes.
 */
@Deprecated
public class ButtonToolbar extends RelativeLayout {

    /**
     * These ids are the keys of both sparse arrays and the ids looked up in the inflated layout,
     * so any layout assigned to layoutId must use them.
     */
    public final int negativeButtonId = R.id.negative;
    public final int positiveButtonId = R.id.positive;
    public final int extraButtonId = R.id.button_third;

    /**
     * Filled only by setupToolbar; entries can be null when the layout lacks an id, and every
     * getter returns null before the first setup.
     */
    protected SparseArray<Button> buttonViews;
    /**
     * Survives re-inflation; setupToolbar pushes each stored listener onto the newly found
     * buttons.
     */
    protected SparseArray<OnClickListener> buttonListeners;

    public String positiveText;
    public String negativeText;
    public String extraText;

    public String positiveContentDescription;
    public String negativeContentDescription;
    public String extraContentDescription;

    /**
     * Zero makes setupToolbar return without inflating anything.
     */
    public int layoutId;
    public boolean showRightOnly;
    /**
     * Boxed so that null means not configured, in which case updateButtonVisibility leaves the
     * layout's own visibility alone.
     */
    public Boolean singleButtonMode;

    public ButtonToolbar(Context context) {
        super(context, null, R.attr.buttonToolbarStyle);
        readAttributes(null, 0);
    }

    public ButtonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.buttonToolbarStyle);
        readAttributes(attrs, 0);
    }

    public ButtonToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, R.attr.buttonToolbarStyle);
        readAttributes(attrs, defStyle);
    }

    /**
     * Must run before any listener is set, since it creates both arrays. The layout is chosen in
     * order: the default two-button layout, then its primary variant if the positive style is the
     * primary text appearance, then the predefined type if it is 1 to 8; for example a primary
     * style with type 5 ends on the plain two-button layout.
     */
    public final void readAttributes(AttributeSet attrs, int defStyle) {
        buttonViews = new SparseArray<>();
        buttonListeners = new SparseArray<>();
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonToolbar, defStyle, 0);
        if (a.hasValue(R.styleable.ButtonToolbar_buttonBarPositiveText)){
            positiveText = a.getString(R.styleable.ButtonToolbar_buttonBarPositiveText);
        }
        if (a.hasValue(R.styleable.ButtonToolbar_buttonBarNegativeText)){
            negativeText = a.getString(R.styleable.ButtonToolbar_buttonBarNegativeText);
        }
        if (a.hasValue(R.styleable.ButtonToolbar_buttonBarExtraText)){
            extraText = a.getString(R.styleable.ButtonToolbar_buttonBarExtraText);
        }
        if (a.hasValue(R.styleable.ButtonToolbar_buttonBarPositiveContentDescription)){
            positiveContentDescription = a.getString(R.styleable.ButtonToolbar_buttonBarPositiveContentDescription);
        }
        if (a.hasValue(R.styleable.ButtonToolbar_buttonBarNegativeContentDescription)){
            negativeContentDescription = a.getString(R.styleable.ButtonToolbar_buttonBarNegativeContentDescription);
        }
        if (a.hasValue(R.styleable.ButtonToolbar_buttonBarExtraContentDescription)){
            extraContentDescription = a.getString(R.styleable.ButtonToolbar_buttonBarExtraContentDescription);
        }

        layoutId = a.getResourceId(R.styleable.ButtonToolbar_buttonBarLayoutId
                , R.layout.stub_buttonbar_default_two_buttons_native_wide);

        if (a.hasValue(R.styleable.ButtonToolbar_buttonBarPositiveStyle)){
            int textStyleId = a.getResourceId(R.styleable.ButtonToolbar_buttonBarPositiveStyle, 0);
            if (textStyleId == R.style.TextAppearance_Button_Primary) {
                layoutId = R.layout.stub_buttonbar_default_two_buttons_native_wide_primary;
            }
        }

        // A missing attribute reads as 0, which setLayout ignores, so the layout chosen above
        // stays.
        setLayout(a.getInt(R.styleable.ButtonToolbar_buttonBarPredefinedType, 0));

        if (a.hasValue(R.styleable.ButtonToolbar_buttonBarSingleButtonMode)){
            singleButtonMode = a.getBoolean(R.styleable.ButtonToolbar_buttonBarSingleButtonMode, false);
            // In single-button mode the positive (right) button is kept when positive text was
            // given, otherwise the negative one.
            showRightOnly = positiveText != null;
        }

        a.recycle();

        // Horizontal padding of 4dp and top padding of 1dp, converted to pixels; bottom padding is
        // zero.
        this.setPadding(DrawingUtils.getPxFromDp(getContext(), 4),
                DrawingUtils.getPxFromDp(getContext(), 1),
                DrawingUtils.getPxFromDp(getContext(), 4), 0);

        // Gives the layout editor a preview of the chosen layout with a 60dp minimum height.
        if (isInEditMode()) {
            if (layoutId != 0) {
                inflate(getContext(), layoutId, this);
                setMinimumHeight(DrawingUtils.getPxFromDp(getContext(), 60));
            }
        }
    }

    /**
     * Works only on cached buttons, so before setupToolbar it changes nothing. Example:
     * singleButtonMode true and showRightOnly false leaves the left button visible and the right
     * gone; false shows both. The extra button is never touched.
     */
    public final void updateButtonVisibility() {
        if (singleButtonMode != null) {
            Button left = getLeftButtonView();
            Button right = getRightButtonView();

            if (singleButtonMode) {
                if (showRightOnly) {
                    if (left != null) {
                        left.setVisibility(GONE);
                    }
                    if (right != null) {
                        right.setVisibility(VISIBLE);
                    }
                } else {
                    if (left != null) {
                        left.setVisibility(VISIBLE);
                    }
                    if (right != null) {
                        right.setVisibility(GONE);
                    }
                }
            } else {
                if (left != null) {
                    left.setVisibility(VISIBLE);
                }
                if (right != null) {
                    right.setVisibility(VISIBLE);
                }
            }
        }
    }

    public Button getButton(int id) {
        return buttonViews.get(id);
    }

    public Button getExtraButtonView() {
        return buttonViews.get(extraButtonId);
    }

    public Button getLeftButtonView() {
        return buttonViews.get(negativeButtonId);
    }

    /**
     * Returns the stored listener even when no button with that id exists yet.
     */
    public OnClickListener getListener(int button) {
        return buttonListeners.get(button);
    }


    public Button getRightButtonView() {
        return buttonViews.get(positiveButtonId);
    }
    /**
     * Inflation of this view has finished, so setupToolbar can replace any children with the
     * chosen layout.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        onInflate();
    }

    public void onInflate() {
        setupToolbar();
        super.onFinishInflate();
    }

    /**
     * @param buttonId the id of the button to set the listener on.
     * @param listener the listener to be set on the button.
     */
    public void setButtonListener(int buttonId, OnClickListener listener) {
        // A null listener removes the stored entry but is still handed to the helper below, so the
        // current button's listener is cleared too.
        if (listener == null) {
            buttonListeners.remove(buttonId);
        } else {
            buttonListeners.put(buttonId, listener);
        }
        Button button = getButton(buttonId);
        if (button != null) {
            ButtonHelper helper = new ButtonHelper(button);
            helper.setClickListener(listener);
        }
    }

    /**
     * Maps predefined types 1 to 8 onto layouts; any other value, including 0, leaves layoutId
     * unchanged. Nothing is re-inflated here; setupToolbar applies the change.
     */
    public void setLayout(int layoutId) {
        switch (layoutId) {
            case 1:
                this.layoutId = R.layout.stub_buttonbar_default_one_buttons_native_wide;
                break;
            case 2:
                this.layoutId = R.layout.stub_buttonbar_default_one_buttons_native_wide_primary;
                break;
            case 3:
                this.layoutId = R.layout.stub_buttonbar_default_two_buttons_native_wide;
                break;
            case 4:
                this.layoutId = R.layout.stub_buttonbar_default_two_buttons_native_wide_primary;
                break;
            case 5:
                this.layoutId = R.layout.stub_buttonbar_default_two_buttons_native;
                break;
            case 6:
                this.layoutId = R.layout.stub_buttonbar_default_three_buttons_native_wide_primary;
                break;
            case 7:
                this.layoutId = R.layout.stub_buttonbar_default_one_buttons_native_wide_only;
                break;
            case 8:
                this.layoutId = R.layout.stub_buttonbar_default_one_buttons_native_wide_only_primary;
                break;
        }
    }

    /**
     * Like setLayout, takes effect only at the next setupToolbar.
     */
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
    public void setMultiButtonMode() {
        singleButtonMode = true;
    }
    /**
     * Shows only one of the two buttons.
     *
     * @param showRightButton true to show only the right button, false to show only the left one
     */
    @Deprecated
    public void setSingleButtonMode(boolean showRightButton) {
        // Applied at once to cached buttons and again after every later setupToolbar.
        this.singleButtonMode = true;
        this.showRightOnly = showRightButton;
        updateButtonVisibility();
    }
    public void setupToolbar() {
        if (layoutId == 0) {
            return;
        }
        // Clears the previous inflation and any children declared in XML, so repeated calls never
        // stack layouts.
        removeAllViews();

        inflate(getContext(), layoutId, this);

        Button button = findViewById(positiveButtonId);
        // Positive and negative entries are stored even when the layout lacks them, as null.
        buttonViews.put(positiveButtonId, button);
        // Text is applied only when given, and a description only alongside text and only if
        // non-empty.
        if ((positiveText != null) && (button != null)) {
            button.setText(positiveText);
            if (StringUtils.isNotEmpty(positiveContentDescription)) {
                button.setContentDescription(positiveContentDescription);
            }
        }

        button = findViewById(negativeButtonId);
        buttonViews.put(negativeButtonId, button);

        if ((negativeText != null) && (button != null)) {
            button.setText(negativeText);
            if (StringUtils.isNotEmpty(negativeContentDescription)) {
                button.setContentDescription(negativeContentDescription);
            }
        }

        if (extraText != null) {
            button = findViewById(extraButtonId);
            buttonViews.put(extraButtonId, button);
            if (button != null) {
                // Unlike the other two, the extra text is passed through SupportUtils.convertHtml
                // rather than set as a plain string.
                button.setText(SupportUtils.convertHtml(extraText));
                if (StringUtils.isNotEmpty(extraContentDescription)) {
                    button.setContentDescription(extraContentDescription);
                }
            }
        }

        // Only keys present in buttonViews are visited, so listeners stored for other ids stay
        // unattached; re-putting an existing key does not change the array size during the loop.
        for (int ix = 0; ix < buttonViews.size(); ix++) {
            int key = buttonViews.keyAt(ix);
            setButtonListener(key, getListener(key));
        }

        // Runs last so visibility acts on the newly inflated buttons.
        updateButtonVisibility();
    }
}
