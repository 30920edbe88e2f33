/*
 * Base view holder for a form group that shows one of three panels, chosen by the group model's
 * FormInputState: an empty prompt, the editable container of field rows, or a completed summary.
 * Binding stores the model and setInputModelState switches panel visibility. A click on the empty
 * or complete panel, or focus gained by a child row, moves the model to INPUT and redraws. On
 * focus changes, the child view holder for the field is found by identity, and the background of
 * its first child gets a drawable state that reflects focus and error. Losing focus records the
 * group binding in focusState and posts a delayed TaskRunner, and onLoseComponentFocus reports
 * errors and then either asks for a rebind or redraws in place.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import focus.FocusState;
import app.timing.TaskRunner;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.BaseInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormAddressInputRowGroup;
import com.norledex.android.mobi.selrora.other_modules.framework.CustomSpinner;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

public abstract class SelroRaBaseInputGroupViewHolder<T extends BaseInputRowGroup<?>> extends SelroRaBaseGroupViewHolder<T> {

    public ViewGroup completeView;
    protected TextView completeValueTV;
    protected ImageView completedIconImageView;
    public View completeViewDivider;
    public View emptyViewDivider;

    /**
     * Set true in onDetach and false in onAttach; while it is true, onLoseComponentFocus skips the
     * child background updates.
     */
    public boolean detached = false;
    protected TextView completeTitleTV;
    /**
     * onGainFocus and onLoseFocus both write the group's binding here, with focused true and false
     * respectively.
     */
    public final FocusState focusState = new FocusState(2);
    protected ViewGroup emptyView;
    protected TextView emptyTitleTV;
    protected ImageView incompletedIconImageView;
    /**
     * Holds the last bound model and stays null until onBind receives a non-null group. onClick,
     * the focus handlers and setComponentState read it unchecked, so they must only run after
     * binding.
     */
    protected T inputRowGroup;

    public SelroRaBaseInputGroupViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
    }

    @Override
    public void onBind(T t) {
        // A null model is ignored, so inputRowGroup and all panels keep their previous state.
        if (t != null) {
            this.inputRowGroup = t;
            super.onBind(t);
            // A suggested address is moved to INPUT before the panels are drawn, so its editable
            // rows show.
            if (t instanceof FormAddressInputRowGroup && ((FormAddressInputRowGroup) t).isAddressSuggested()) {
                t.setInputState(FormInputState.INPUT);
            }
            onBindInputContainers(t);
            // Read-only groups are forced to COMPLETE and redrawn after onBindInputContainers. The
            // summary panel therefore wins even for a suggested address, and the item view is
            // disabled.
            if (t.isReadOnly()) {
                setComponentState(FormInputState.COMPLETE);
                setInputModelState(t);
                this.itemView.setEnabled(false);
            }
        }
    }

    public SelroRaBaseInputGroupViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.oao_form_input_group);
    }

    /**
     * Compares each child holder's item by reference, not equals, and returns null when no child
     * holder shows this field.
     */
    public final SelroRaBaseFormViewHolder findViewHolder(BaseInputFieldModel baseInputFieldModel) {
        for (SelroRaBaseFormViewHolder selroRaBaseFormViewHolder : this.containerViewHolders) {
            if (selroRaBaseFormViewHolder.getItem() == baseInputFieldModel) {
                return selroRaBaseFormViewHolder;
            }
        }
        return null;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        this.detached = false;
    }

    public void onBindInputContainers(T t) {
        // Draws the panel for the current state first, then shows or hides both dividers together
        // according to hasDivider.
        setInputModelState(t);
        if (t.hasDivider()) {
            this.emptyViewDivider.setVisibility(View.VISIBLE);
            this.completeViewDivider.setVisibility(View.VISIBLE);
        } else {
            this.emptyViewDivider.setVisibility(View.GONE);
            this.completeViewDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only EMPTY and COMPLETE react, so a click while the group is already in INPUT changes
        // nothing; setupView attaches this listener to the empty and complete panels.
        if (this.inputRowGroup.getInputState() == FormInputState.COMPLETE || this.inputRowGroup.getInputState() == FormInputState.EMPTY) {
            this.inputRowGroup.setInputState(FormInputState.INPUT);
            setInputModelState(this.inputRowGroup);
            this.itemView.requestFocus();
        }
    }

    @Override
    public void onDetach() {
        // Set before anything else, so an onLoseComponentFocus that runs after detaching skips the
        // child background updates.
        this.detached = true;
        // Hide the keyboard if a field of this group still holds the focus
        if (getItem().getInputState() == FormInputState.INPUT) {
            // Only the container's directly focused child is checked; its window token is what
            // hideSoftInputFromWindow needs.
            View focusedChild = this.container.getFocusedChild();
            if (focusedChild != null) {
                ((InputMethodManager) getContext().getSystemService("input_method")).hideSoftInputFromWindow(focusedChild.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onGainFocus(SelroRaBaseFormViewHolder selroRaBaseFormViewHolder) {
        super.onGainFocus(selroRaBaseFormViewHolder);
        String binding = this.inputRowGroup.getBinding();
        FocusState state = this.focusState;
        state.focused = true;
        state.value = binding;
        // Focus entering any child row forces the group into INPUT and redraws it, even when it
        // was COMPLETE.
        this.inputRowGroup.setInputState(FormInputState.INPUT);
        setInputModelState(this.inputRowGroup);
        FormRowModelOAO formRowModelOAO = (FormRowModelOAO) selroRaBaseFormViewHolder.getItem();
        if (formRowModelOAO instanceof BaseInputFieldModel) {
            RecyclerView.ViewHolder findViewHolder = findViewHolder((BaseInputFieldModel) formRowModelOAO);
            // Needs both a matching child holder and an item background; the new state is applied
            // to the background of the item's first child, not the item's own.
            if (findViewHolder != null && findViewHolder.itemView.getBackground() != null) {
                // An erroneous field gets three states, with state_activated added to
                // window-focused and focused; a valid field gets only the first two.
                int[] iArr = ((BaseInputFieldModel) formRowModelOAO).hasError()
                        ? new int[]{android.R.attr.state_window_focused, android.R.attr.state_focused, android.R.attr.state_activated}
                        : new int[]{android.R.attr.state_window_focused, android.R.attr.state_focused};
                ((ViewGroup) findViewHolder.itemView).getChildAt(0).getBackground().setState(iArr);
            }
        }
    }

    @Override
    public void onLinkClicked(String linkUrl, String linkText) {
        this.actionListener.onLinkClicked(linkUrl, linkText);
    }

    /**
     * When notifyItemChanged is true the adapter is asked to rebind the item; otherwise only the
     * panels are refreshed in place.
     */
    public void onLoseComponentFocus(boolean notifyItemChanged) {
        // Runs first, so the error report and the redraw or rebind below see the result of the
        // completeness check.
        this.inputRowGroup.checkCompleteState(true);
        if (!this.detached) {
            for (FormRowModelOAO formRowModelOAO : this.inputRowGroup.getRowGroupRows()) {
                if (formRowModelOAO instanceof BaseInputFieldModel) {
                    RecyclerView.ViewHolder findViewHolder = findViewHolder((BaseInputFieldModel) formRowModelOAO);
                    if (findViewHolder != null && findViewHolder.itemView.getBackground() != null) {
                        // Unlike the focus handlers, this drops state_focused for every field:
                        // fields with errors keep window-focused and activated, and the rest keep
                        // window-focused only.
                        int[] iArr = ((BaseInputFieldModel) formRowModelOAO).hasError()
                                ? new int[]{android.R.attr.state_window_focused, android.R.attr.state_activated}
                                : new int[]{android.R.attr.state_window_focused};
                        ((ViewGroup) findViewHolder.itemView).getChildAt(0).getBackground().setState(iArr);
                    }
                }
            }
        }
        // Errors are reported even when the holder is detached.
        this.actionListener.componentHasErrors(this.inputRowGroup);
        if (notifyItemChanged) {
            this.actionListener.onNotifyItemChangedRunnable(this.inputRowGroup);
        } else {
            setInputModelState(this.inputRowGroup);
        }
    }

    @Override
    public void onLoseFocus(SelroRaBaseFormViewHolder selroRaBaseFormViewHolder) {
        super.onLoseFocus(selroRaBaseFormViewHolder);
        String binding = this.inputRowGroup.getBinding();
        FocusState state = this.focusState;
        state.focused = false;
        state.value = binding;
        FormRowModelOAO formRowModelOAO = (FormRowModelOAO) selroRaBaseFormViewHolder.getItem();
        if (formRowModelOAO instanceof BaseInputFieldModel) {
            RecyclerView.ViewHolder findViewHolder = findViewHolder((BaseInputFieldModel) formRowModelOAO);
            if (findViewHolder != null && findViewHolder.itemView.getBackground() != null) {
                // On blur, a valid field falls back to state_window_focused alone, while a field
                // with an error keeps focused and activated as well.
                int[] iArr = {android.R.attr.state_window_focused};
                if (((BaseInputFieldModel) formRowModelOAO).hasError()) {
                    iArr = new int[]{android.R.attr.state_window_focused, android.R.attr.state_focused, android.R.attr.state_activated};
                }
                ((ViewGroup) findViewHolder.itemView).getChildAt(0).getBackground().setState(iArr);
            }
        }
        // The model is updated before the delayed task is posted, so the task runs after the
        // update.
        this.inputRowGroup.updateData();
        // A Handler built with no arguments uses the current thread's looper; the TaskRunner gets
        // 24, this holder and the binding captured above, and runs 200 ms later.
        new Handler().postDelayed(new TaskRunner(24, this, binding), 200L);
    }

    /**
     * Walks the whole view tree depth-first and focuses every CustomSpinner that is not open. The
     * depth argument only counts depth and affects nothing.
     */
    public void openSpinnerAsClicked(View view, int depth) {
        // A spinner that is already open is not refocused; any view that is not a ViewGroup ends
        // the recursion here.
        if ((view instanceof CustomSpinner) && !((CustomSpinner) view).isOpen()) {
            view.requestFocus();
        }
        if (view instanceof ViewGroup) {
            int childIndex = 0;
            while (true) {
                // The child count is reread on every pass instead of being cached before the loop.
                int childCount = ((ViewGroup) view).getChildCount();
                if (childIndex >= childCount) {
                    return;
                }
                openSpinnerAsClicked(((ViewGroup) view).getChildAt(childIndex), depth + 1);
                childIndex++;
            }
        }
    }

    public void reset() {
        // Removes only the container's child views; the bound model and panel visibility are left
        // as they are.
        this.container.removeAllViews();
    }

    /**
     * The left border is shown when leftBorder is true, and the bottom border when bottomBorder is 1
     * or more. For example, a density of 2.0 gives (int)(2.0 + 0.5) = 2 px.
     */
    public void setBorderVisibility(int bottomBorder, View view, boolean leftBorder) {
        // 1dp converted to pixels
        int borderWidth = (int) (1 * getResources().getDisplayMetrics().density + 0.5F);
        // A bottomBorder of 0 or less gives no bottom padding, and top and right padding are
        // always set to 0, replacing any earlier padding.
        view.setPadding(leftBorder ? borderWidth : 0, 0, 0, bottomBorder >= 1 ? borderWidth : 0);
    }

    @Override
    public void setComponentState(FormInputState formInputState) {
        // Changes only the model; callers must call setInputModelState to redraw, as onBind does.
        this.inputRowGroup.setInputState(formInputState);
    }

    public void setInputModelState(T t) {
        // An invisible group hides all three panels and returns before its state is read.
        if (!t.isVisible()) {
            this.emptyView.setVisibility(View.GONE);
            this.container.setVisibility(View.GONE);
            this.completeView.setVisibility(View.GONE);
            return;
        }
        switch (t.getInputState()) {
            case EMPTY:
                // The title is rendered as HTML and set only when non-empty, so an empty title
                // leaves the earlier text in place.
                if (t.getTitle() != null && !t.getTitle().isEmpty()) {
                    this.emptyTitleTV.setText(Html.fromHtml(t.getTitle()));
                }
                // An image id of 0 means no icon; otherwise the drawable goes on the right side of
                // the title.
                if (t.getEmptyViewImageId() != 0) {
                    this.emptyTitleTV.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), t.getEmptyViewImageId()), null);
                }
                this.emptyView.setVisibility(View.VISIBLE);
                this.container.setVisibility(View.GONE);
                this.completeView.setVisibility(View.GONE);
                return;
            case INPUT:
                this.emptyView.setVisibility(View.GONE);
                this.container.setVisibility(View.VISIBLE);
                this.completeView.setVisibility(View.GONE);
                // Entering INPUT clears the stored summary value on the model.
                t.setCompleteValue(null);
                return;
            case COMPLETE:
                // The summary text is always replaced, but the content description and title are
                // replaced only when present.
                this.completeValueTV.setText(t.getCompleteValue());
                if (t.getContentDescription() != null) {
                    this.completeValueTV.setContentDescription(t.getContentDescription());
                }
                if (t.getTitle() != null && !t.getTitle().isEmpty()) {
                    this.completeTitleTV.setText(Html.fromHtml(t.getTitle()));
                }
                this.emptyView.setVisibility(View.GONE);
                this.completeView.setVisibility(View.VISIBLE);
                this.container.setVisibility(View.GONE);
                // updateData runs on every COMPLETE redraw, including those from onBind and
                // onLoseComponentFocus.
                this.inputRowGroup.updateData();
                return;
            // Any other state leaves visibility unchanged.
            default:
                return;
        }
    }

    @Override
    public void setupView(View view) {
        // The value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, applied to the root view itself.
        ViewCompat.setImportantForAccessibility(view, 2);
        // These casts rely on the ids in oao_form_input_group, so a layout passed to the
        // two-argument constructor must contain the same ids with compatible view types.
        this.container = (LinearLayout) view.findViewById(R.id.input_container);
        this.emptyView = (ViewGroup) view.findViewById(R.id.empty_view);
        this.emptyTitleTV = (TextView) view.findViewById(R.id.empty_title);
        this.emptyViewDivider = view.findViewById(R.id.empty_view_divider);
        this.completeView = (ViewGroup) view.findViewById(R.id.complete_view);
        this.completeTitleTV = (TextView) view.findViewById(R.id.complete_title);
        this.completeValueTV = (TextView) view.findViewById(R.id.complete_value);
        this.completeViewDivider = view.findViewById(R.id.complete_view_divider);
        this.incompletedIconImageView = (ImageView) view.findViewById(R.id.calendar_icon_2);
        this.completedIconImageView = (ImageView) view.findViewById(R.id.calendar_icon);
        this.emptyView.setOnClickListener(this);
        this.completeView.setOnClickListener(this);
    }
}
