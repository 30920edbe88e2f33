/*
 * Copies a TextFieldBindingModel's values onto the text-field views and refreshes only the views
 * whose inputs changed. Change callbacks from the model (slot 0) and its state-list LiveData (slot
 * 1) arrive through onFieldChange, which sets one bit per property in mDirtyFlags, while setModel
 * and invalidateAll set bits that every view group depends on. executeBindings takes and clears
 * the flags under the object's lock, reads only the getters whose masks match, derives
 * visibilities and then writes the views. Bits 0 to 16 track inputs, and higher bits are set only
 * inside executeBindings to record which branch a derived value took.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norledex.component.BaseComponentBindingAdapter;
import com.norledex.component.ComponentState;
import com.norledex.component.textfield.TextFieldBindingModel;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.framework.ui.views.state.State;
import com.norledex.framework.ui.views.state.StateComponent;
import com.norledex.tools.basic.StringUtils;

import java.util.List;

public class ComponentTextfieldBindingImpl extends ComponentTextfieldBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-update bits: 1 means the model was replaced or all its properties changed, 2 means
     * the state list changed, 4 through 32768 each stand for one model property in onChangeModel
     * order, and 65536 means a full invalidation.
     */
    private long mDirtyFlags;
    /**
     * mboundView8 is the bottom bar fed the default-state flag and mboundView9 the one fed the
     * non-default flag, and both take bottomBarColor as background.
     */
    @NonNull
    private final View mboundView8;
    @NonNull
    private final View mboundView9;
    @NonNull
    private final LinearLayout viewContainer;

    /**
     * mapBindings collects the layout's 11 tagged views into an array indexed by binding tag, and
     * the private constructor picks them out by index.
     */
    public ComponentTextfieldBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes
                , sViewsWithIds));
    }

    private ComponentTextfieldBindingImpl(DataBindingComponent dataBindingComponent,
            View view, Object[] objArr) {
        // The 2 reserves two observable slots, slot 0 for the model and slot 1 for its state-list
        // LiveData.
        super(dataBindingComponent, view, 2, (ImageButton) objArr[5],
                (EditText) objArr[4], (LinearLayout) objArr[7], (ImageView) objArr[2],
                (TextView) objArr[1], (ImageButton) objArr[6], (StateComponent) objArr[10]
                , (TextView) objArr[3]
        );
        // invalidateAll below overwrites the -1 with 65536, which every view mask includes, so the
        // first pass still writes every view.
        this.mDirtyFlags = -1;
        // Each binding tag is cleared once its view is mapped, which leaves the view tags free for
        // other uses.
        this.clearTextButton.setTag(null);
        this.editText.setTag(null);
        this.horizontalDivider.setTag(null);
        this.infoButtonDrawable.setTag(null);
        this.label.setTag(null);
        this.leftDrawable.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.viewContainer = linearLayout;
        linearLayout.setTag(null);
        View bottomBarDefault = (View) objArr[8];
        this.mboundView8 = bottomBarDefault;
        bottomBarDefault.setTag(null);
        View bottomBarState = (View) objArr[9];
        this.mboundView9 = bottomBarState;
        bottomBarState.setTag(null);
        this.textFiledComponentState.setTag(null);
        this.textView.setTag(null);
        // Links the root view back to this binding, so a later lookup of the binding from the same
        // root finds this instance.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Maps a model property id to its dirty bit and returns true when a rebind is needed, while
     * unknown ids return false and schedule nothing. For example, a BR.text change sets 128, which
     * is part of the clear-button mask 65921 and the text mask 65665.
     */
    private boolean onChangeModel(TextFieldBindingModel textFieldBindingModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == BR.labelContentDescription) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == BR.label) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == BR.labelTheme) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == BR.infoButtonContentDescription) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == BR.infoButtonVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i == BR.text) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (i == BR.enabled) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (i == BR.hint) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (i == BR.maxLength) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (i == BR.drawableContentDescription) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (i == BR.drawable) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (i == BR.hasBottomBar) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (i == BR.bottomBarColor) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (i != BR.componentState) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
    }

    /**
     * The list LiveData reports only BR._all, which sets bit 2, the bit that the state-component
     * mask 65539 tests together with 1 and 65536.
     */
    private boolean onChangeModelStateList(LiveData<List<State>> liveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * The snapshot is taken and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextFieldBindingModel textFieldBindingModel = this.mModel;
        // 8 is View.GONE, and the 0 used for visibilities below is View.VISIBLE.
        int hiddenVisibility = 8;
        List<State> stateValues;
        int labelTheme;
        int labelVisibility;
        boolean textNotEmpty;
        boolean isDefaultState;
        CharSequence hint;
        CharSequence drawableContentDescription;
        boolean hasBottomBar;
        int stateVisibility;
        boolean disabled;
        boolean notDefaultState;
        int infoButtonVisibility;
        int maxLength;
        CharSequence label;
        CharSequence labelContentDescription;
        boolean enabled;
        CharSequence infoButtonContentDescription;
        CharSequence text;
        int drawableVisibility;
        int drawable;
        int bottomBarColor;
        // 131071 covers bits 0 to 16, so with no input bit set every value takes its default, and
        // no view is written because each write checks its own mask.
        if ((131071 & j) != 0) {
            // Each mask is 65536 plus 1 plus the property's own bit, for example 65553 = 65536 +
            // 16 + 1. A full invalidation, a new model or a labelTheme change therefore rereads
            // this getter, and with no model the value falls back to 0.
            if ((j & 65553) == 0 || textFieldBindingModel == null) {
                labelTheme = 0;
            } else {
                labelTheme = textFieldBindingModel.getLabelTheme();
            }
            if ((j & 98305) != 0) {
                ComponentState componentState;
                if (textFieldBindingModel != null) {
                    componentState = textFieldBindingModel.getComponentState();
                } else {
                    componentState = null;
                }
                // With no model componentState is null, which makes isDefaultState false and
                // notDefaultState true.
                isDefaultState = componentState == ComponentState.DEFAULT;
                notDefaultState = componentState != ComponentState.DEFAULT;
            } else {
                notDefaultState = false;
                isDefaultState = false;
            }
            if ((j & 65545) != 0) {
                if (textFieldBindingModel != null) {
                    label = textFieldBindingModel.getLabel();
                } else {
                    label = null;
                }
                boolean labelNotEmpty = StringUtils.isNotEmpty(label);
                j |= labelNotEmpty ? 16777216L : 8388608L;
                // A label that StringUtils.isNotEmpty rejects is given visibility 8, so it takes
                // no space.
                if (labelNotEmpty) {
                    labelVisibility = 0;
                } else {
                    labelVisibility = 8;
                }
            } else {
                label = null;
                labelVisibility = 0;
            }
            if ((j & 65569) == 0 || textFieldBindingModel == null) {
                infoButtonContentDescription = null;
            } else {
                infoButtonContentDescription = textFieldBindingModel.getInfoButtonContentDescription();
            }
            if ((j & 66561) == 0 || textFieldBindingModel == null) {
                maxLength = 0;
            } else {
                maxLength = textFieldBindingModel.getMaxLength();
            }
            if ((j & 65539) != 0) {
                LiveData<List<State>> stateList;
                if (textFieldBindingModel != null) {
                    stateList = textFieldBindingModel.getStateList();
                } else {
                    stateList = null;
                }
                // Registering slot 1 on every read moves the observer onto the current model's
                // list, so a new model's list is followed and a null list drops the observer.
                updateLiveDataRegistration(1, stateList);
                stateValues = stateList != null ? stateList.getValue() : null;
                // A null list, a null value and an empty list all count as no states and hide the
                // component with 8, while a list of two states gives size 2 and visibility 0.
                boolean noStates = (stateValues != null ? stateValues.size() : 0) == 0;
                j |= noStates ? 262144L : 131072L;
                if (noStates) {
                    stateVisibility = 8;
                } else {
                    stateVisibility = 0;
                }
            } else {
                stateValues = null;
                stateVisibility = 0;
            }
            drawableContentDescription = ((j & 67585) == 0 || textFieldBindingModel == null) ? null : textFieldBindingModel.getDrawableContentDescription();
            labelContentDescription = ((j & 65541) == 0 || textFieldBindingModel == null) ? null : textFieldBindingModel.getLabelContentDescription();
            if ((j & 81921) == 0 || textFieldBindingModel == null) {
                bottomBarColor = 0;
            } else {
                bottomBarColor = textFieldBindingModel.getBottomBarColor();
            }
            if ((73729 & j) == 0 || textFieldBindingModel == null) {
                hasBottomBar = false;
            } else {
                hasBottomBar = textFieldBindingModel.isHasBottomBar();
            }
            if ((65793 & j) != 0) {
                if (textFieldBindingModel != null) {
                    enabled = textFieldBindingModel.isEnabled();
                } else {
                    enabled = false;
                }
                // With no model, enabled is false and disabled true.
                disabled = !enabled;
            } else {
                enabled = false;
                disabled = false;
            }
            if ((65921 & j) != 0) {
                if (textFieldBindingModel != null) {
                    text = textFieldBindingModel.getText();
                } else {
                    text = null;
                }
                // Bit 4194304 records a non-empty text and bit 2097152 an empty one, and the
                // enabled check after this block reads the first.
                textNotEmpty = StringUtils.isNotEmpty(text);
                if (textNotEmpty) {
                    j |= 4194304L;
                } else {
                    j |= 2097152L;
                }
            } else {
                text = null;
                textNotEmpty = false;
            }
            if ((j & 69633) != 0) {
                if (textFieldBindingModel != null) {
                    drawable = textFieldBindingModel.getDrawable();
                } else {
                    drawable = 0;
                }
                // A drawable id of 0, including the no-model case, hides the left button with 8.
                boolean noDrawable = drawable == 0;
                j |= noDrawable ? 1048576L : 524288L;
                if (noDrawable) {
                    drawableVisibility = 8;
                } else {
                    drawableVisibility = 0;
                }
            } else {
                drawableVisibility = 0;
                drawable = 0;
            }
            if ((j & 65601) != 0) {
                // safeUnbox turns a null Integer, including the no-model case, into 0, which shows
                // the info button.
                infoButtonVisibility = ViewDataBinding.safeUnbox(
                        textFieldBindingModel != null ? textFieldBindingModel.getInfoButtonVisibility() : null);
            } else {
                infoButtonVisibility = 0;
            }
            if ((j & 66049) != 0 && textFieldBindingModel != null) {
                hint = textFieldBindingModel.getHint();
            } else {
                hint = null;
            }
        } else {
            // Defaults for a pass with no input bits; none of them reach a view because every
            // write below checks its own mask.
            hint = null;
            text = null;
            infoButtonContentDescription = null;
            labelContentDescription = null;
            label = null;
            drawableContentDescription = null;
            stateValues = null;
            maxLength = 0;
            bottomBarColor = 0;
            drawableVisibility = 0;
            infoButtonVisibility = 0;
            labelTheme = 0;
            labelVisibility = 0;
            drawable = 0;
            disabled = false;
            enabled = false;
            stateVisibility = 0;
            notDefaultState = false;
            textNotEmpty = false;
            isDefaultState = false;
            hasBottomBar = false;
        }
        boolean editTextEnabled;
        // isEnabled is read again only when the text is non-empty, and otherwise the enabled value
        // from above is used.
        if ((j & 4194304) == 0 || textFieldBindingModel == null) {
            editTextEnabled = enabled;
        } else {
            editTextEnabled = textFieldBindingModel.isEnabled();
        }
        boolean clearable;
        // 65921 covers both the text bit 128 and the enabled bit 256, so the clear button is
        // rechecked when either changes. It can only be clearable when the text is non-empty and
        // the field is enabled.
        if ((j & 65921) != 0) {
            if (textNotEmpty) {
                clearable = editTextEnabled;
            } else {
                clearable = false;
            }
            j |= clearable ? 67108864L : 33554432L;
        } else {
            clearable = false;
        }
        // hasFocus is asked only when bit 67108864 marks the text as clearable. No property in
        // onChangeModel reports focus, so the button updates only on a text, enabled, model or
        // full refresh.
        boolean hasFocus = ((j & 67108864) == 0 || textFieldBindingModel == null) ?
                false : textFieldBindingModel.hasFocus();
        int clearTextVisibility;
        if ((j & 65921) != 0) {
            // Trace: text "abc", enabled and focused gives clearable true, hasFocus true and
            // visibility 0, while empty text gives clearable false, hasFocus forced false and
            // visibility 8.
            if (!clearable) {
                hasFocus = false;
            }
            j |= hasFocus ? 268435456L : 134217728L;
            clearTextVisibility = hasFocus ? 0 : hiddenVisibility;
        } else {
            clearTextVisibility = 0;
        }
        if ((65921 & j) != 0) {
            this.clearTextButton.setVisibility(clearTextVisibility);
        }
        if ((j & 66049) != 0) {
            this.editText.setHint(hint);
        }
        if ((j & 66561) != 0) {
            TextViewBindingAdapter.setMaxLength(this.editText, maxLength);
        }
        // The edit text and the read-only text view always receive the same text.
        if ((j & 65665) != 0) {
            TextViewBindingAdapter.setText(this.editText, text);
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((65793 & j) != 0) {
            // The edit text is passed the enabled flag and the read-only view its negation, so the
            // two views always get opposite flags.
            ViewBindingAdapter.changeVisibility(this.editText, editTextEnabled);
            ViewBindingAdapter.changeVisibility(this.textView, disabled);
        }
        if ((73729 & j) != 0) {
            ViewBindingAdapter.changeVisibility(this.horizontalDivider, hasBottomBar);
        }
        // Content descriptions are written only from API level 4, and setTextAppearance(int) needs
        // API 23, so on older devices the label keeps its layout appearance.
        if (((j & 65569) != 0) && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.infoButtonDrawable.setContentDescription(infoButtonContentDescription);
        }
        if ((j & 65601) != 0) {
            this.infoButtonDrawable.setVisibility(infoButtonVisibility);
        }
        if (((j & 65541) != 0) && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.label.setContentDescription(labelContentDescription);
        }
        if ((j & 65545) != 0) {
            TextViewBindingAdapter.setText(this.label, label);
            this.label.setVisibility(labelVisibility);
        }
        if (((j & 65553) != 0) && ViewDataBinding.getBuildSdkInt() >= 23) {
            this.label.setTextAppearance(labelTheme);
        }
        if (((j & 67585) != 0) && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.leftDrawable.setContentDescription(drawableContentDescription);
        }
        if ((j & 69633) != 0) {
            ViewBindingAdapter.setSrc(this.leftDrawable, drawable);
            this.leftDrawable.setVisibility(drawableVisibility);
        }
        // Both bottom bars take the same bottomBarColor value.
        if ((j & 81921) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8,
                    Converters.convertColorToDrawable(bottomBarColor));
            ViewBindingAdapter.setBackgroundResource(this.mboundView8, bottomBarColor);
            ViewBindingAdapter.setBackgroundResource(this.mboundView9, bottomBarColor);
        }
        if ((j & 98305) != 0) {
            // The two bars are passed opposite flags derived from componentState.
            ViewBindingAdapter.changeVisibility(this.mboundView8, isDefaultState);
            ViewBindingAdapter.changeVisibility(this.mboundView9, notDefaultState);
        }
        if ((j & 65539) != 0) {
            // Hidden when the list is empty or missing, and setStateList receives the same value,
            // which may be null.
            this.textFiledComponentState.setVisibility(stateVisibility);
            BaseComponentBindingAdapter.setStateList(this.textFiledComponentState, stateValues);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any dirty bit, input or branch marker, remains set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 65536 is in every mask, so the pass scheduled by requestRebind rereads every getter
            // and writes every view.
            this.mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the model registered in setModel and slot 1 the list registered in
        // executeBindings, and any other slot is ignored.
        if (i == 0) {
            return onChangeModel((TextFieldBindingModel) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeModelStateList((LiveData) obj, i2);
    }

    @Override
    public void setModel(@Nullable TextFieldBindingModel textFieldBindingModel) {
        // The change listener moves from the old model to the new one, and bit 1, present in every
        // mask, makes the next pass refresh all views.
        updateRegistration(0, textFieldBindingModel);
        this.mModel = textFieldBindingModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding itself that its model variable changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only BR.model is accepted, and the object must be a TextFieldBindingModel or null for
        // the cast to succeed.
        if (BR.model != i) {
            return false;
        }
        setModel((TextFieldBindingModel) obj);
        return true;
    }
}
