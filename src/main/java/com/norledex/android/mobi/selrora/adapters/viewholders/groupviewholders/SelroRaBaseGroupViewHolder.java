/*
 * Base for group cells, which rebuilds a LinearLayout container with one child view per row of the
 * bound group. It sets each input field's disabled state, error flag and completion state, and
 * hides the group by collapsing it to one pixel. setupView must set container before onBind uses
 * it. Most listener callbacks are empty here for subclasses to override. The group-level onClick
 * and onCheckboxChecked forward to requestor, so setBaseActivity must be called before they fire.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.dtos.CalendarEntryDTO;
import com.norledex.android.mobi.selrora.factories.ViewHolderFactory;
import com.norledex.android.mobi.selrora.listeners.FormActionListener;
import com.norledex.android.mobi.selrora.listeners.FormClickListener;
import com.norledex.android.mobi.selrora.models.OAAddressModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.BaseInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormDobInputRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base implementation of {@link SelroRaBaseViewHolder} that implements many of the {@link FormClickListener} functions
 * Any logic related to group cell managing or controlling of group interactions should be done at this level
 *
 * @param <T> Generic type that extends the {@link RowGroup} object with a wildcard to allow cohesive interactions between row groups when processing logic.
 */
public abstract class SelroRaBaseGroupViewHolder<T extends RowGroup<?>> extends SelroRaBaseViewHolder<T>
        implements FormClickListener {

    // LOGGING
    protected String TAG = this.getClass().getSimpleName();

    /**
     * Set by setupView from R.id.container. onBind clears it and refills it with the row views.
     */
    protected LinearLayout container;
    /**
     * Holds one entry per row view added in the last bind, in the same order as the container's
     * children. Subclasses use its size to remove those children.
     */
    protected ArrayList<SelroRaBaseFormViewHolder> containerViewHolders = new ArrayList<>();
    /**
     * Stores the last bound group, which is null if null was passed to onBind.
     */
    protected T rowGroup;
    /**
     * May stay null; this class never reads it, and subclasses check it before use.
     */
    protected FormActionListener actionListener;

    /**
     * Null until setBaseActivity is called.
     */
    public SelroRaDelegates.SelroRaRequestor requestor;

    /**
     * Uses the shared general container layout, which must contain a LinearLayout with id
     * container.
     */
    public SelroRaBaseGroupViewHolder(ViewGroup parent) {
        super(parent, R.layout.form_general_container);
    }

    public SelroRaBaseGroupViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onClick(SelroRaBaseViewHolder holder, View view) {
        // Forwards row clicks to the requestor; this throws NullPointerException if
        // setBaseActivity was never called.
        requestor.onClick(holder, view);
    }

    @Override
    public void updateUIDependencies() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void onRecycle() {
    }

    @Override
    public void onBind(T rowgroup) {
        // The group is stored even when null. In that case the container keeps the rows from the
        // previous bind.
        rowGroup = rowgroup;

        if (rowgroup != null) {
            // 1. REMOVE ALL VIEWS
            container.removeAllViews();
            // Views and holders are cleared together so the two stay in step.
            containerViewHolders.clear();

            // 2. REFRESH ROWS
            boolean isRowGroupReadOnly = (rowgroup instanceof BaseInputRowGroup && ((BaseInputRowGroup) rowgroup).isReadOnly());

            for (FormRowModelOAO row : rowgroup.getRowGroupRows()) {

                if (row instanceof BaseInputFieldModel) {
                    BaseInputFieldModel baseInputFieldModel = (BaseInputFieldModel)row;
                    // set the field to disabled if it's readonly for the row group
                    baseInputFieldModel.setDisabled(isRowGroupReadOnly);
                    // also run some field specific checks to determine state
                    if (!isRowGroupReadOnly) {
                        // EXISTING DATA.
                        String value = baseInputFieldModel.getValue();
                        if (value != null && !value.isEmpty()) {
                            // setComponentState is empty in this class, so these calls take effect
                            // only in subclasses that override it. A date-of-birth group moves to
                            // COMPLETE as soon as any field has a value.
                            setComponentState(FormInputState.INPUT);
                            if (rowgroup instanceof FormDobInputRowGroup) {
                                setComponentState(FormInputState.COMPLETE);
                            }
                        }
                        // A group whose read-only flag is false may not be a BaseInputRowGroup, so
                        // the error flag is only set on groups of that type.
                        if (baseInputFieldModel.hasError() && rowgroup instanceof BaseInputRowGroup) {
                            ((BaseInputRowGroup) rowgroup).setHasErrors(true);
                        }
                    }
                }

                // create our view holder based off the row
                RecyclerView.ViewHolder holder = ViewHolderFactory.create(container, row, this);
                // The factory may return null for a row it cannot map. That row is logged and
                // skipped, so the container can end up with fewer children than the group has
                // rows.
                if (holder != null) {

                    if (row.getBinding() != null) {
                        // The binding tag lets findViewWithTag locate a row view later, for
                        // example the cheque group's frontImage and backImage.
                        holder.itemView.setTag(row.getBinding());
                    }
                    // Each row is announced separately, while setupView excludes the group root
                    // itself from accessibility.
                    ViewCompat.setImportantForAccessibility(holder.itemView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    ((ArrayList) containerViewHolders).add(holder);
                    container.addView(holder.itemView);
                } else {
                    Log.d(TAG, "ERROR in generating FormRowViewHolder");
                }
            }

            if (rowgroup instanceof BaseInputRowGroup) {
                BaseInputRowGroup baseInputRowGroup = (BaseInputRowGroup)rowgroup;
                // Only when the group reports itself complete does the first filled field decide
                // the state. For example, with fields ["", "A", "B"] only "A" is checked: COMPLETE
                // is set if the group has no errors, and the loop stops.
                boolean isComplete = baseInputRowGroup.checkCompleteState(false);
                if (isComplete) {
                    for (FormRowModelOAO row: (ArrayList<FormRowModelOAO>) baseInputRowGroup.getRowGroupRows()) {
                        if (row instanceof BaseInputFieldModel) {
                            BaseInputFieldModel baseInputRowCTC = (BaseInputFieldModel) row;
                            if (baseInputRowCTC.getValue() != null && !baseInputRowCTC.getValue().isEmpty()) {
                                if (!baseInputRowGroup.hasErrors()) {
                                    setComponentState(FormInputState.COMPLETE);
                                }
                                // The loop breaks at the first filled field whether or not the
                                // state was set, so setComponentState is called at most once here.
                                break;
                            }
                        }
                    }
                }
            }
            // 3. VISIBILITY
            if (rowgroup.isVisible()) {
                ViewGroup.LayoutParams lp = container.getLayoutParams();
                // Restores the natural height in case an earlier bind collapsed this cell.
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                container.setLayoutParams(lp);
                container.setVisibility(View.VISIBLE);
            } else {
                ViewGroup.LayoutParams lp = container.getLayoutParams();
                // A height of one pixel plus INVISIBLE keeps the cell in the list but visually
                // collapsed. This relies on container already having layout params from its
                // inflated parent.
                lp.height = 1;
                container.setLayoutParams(lp);
                container.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void setupView(View convertView) {
        // The group root is marked not important for accessibility, so focus goes to the rows that
        // onBind marks YES.
        ViewCompat.setImportantForAccessibility(convertView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        container = (LinearLayout)convertView.findViewById(R.id.container);
    }

    public void setActionListener(FormActionListener listener) {
        // The listener is read by subclasses, such as the cheque group's photo click.
        actionListener = listener;
    }

    public void setBaseActivity(SelroRaDelegates.SelroRaRequestor requestor) {
        // Must be called before any row click or checkbox event reaches this group.
        this.requestor = requestor;
    }

    // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // //
    // FORM FIELD LISTENER
    // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // //

    @Override
    public void scrollToCurrentRowGroup() {
    }

    /**
     * Empty here, but onBind calls it with INPUT and COMPLETE so overriding subclasses can react.
     */
    @Override
    public void setComponentState(FormInputState state) {
    }

    /**
     * Like the other empty callbacks below, this does nothing unless a subclass overrides it.
     */
    @Override
    public void onPickerItemSelected(FormPickerInputFieldModel data, boolean showAllItems) {
    }

    @Override
    public void onDateSelected(BaseInputFieldModel data) {
    }

    @Override
    public void onGainFocus(SelroRaBaseFormViewHolder holder) {
    }

    @Override
    public void onLoseFocus(SelroRaBaseFormViewHolder holder) {
    }

    @Override
    public void onAdditionalCardholdersCheckboxChecked() {
    }

    @Override
    public void goToSignOn() {
    }

    @Override
    public void onCheckboxChecked(FormCheckboxInputFieldModel model) {
        // Passes checkbox changes to the requestor, which must already be set.
        requestor.onCheckboxChecked(model);
    }

    @Override
    public void onOSABClicked() {

    }

    @Override
    public void processOSABSuccessURL(CalendarEntryDTO calendarEntryDTO) {

    }

    @Override
    public void onLinkClicked(String linkTitle, String linkURL) {

    }

    // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // //
    // ADDRESS LOOKUP LISTENER
    // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // // //

    @Override
    public void onAddressSelected(OAAddressModel selectedAddress) {
    }

    /**
     * Cancelling the address lookup is ignored at this level.
     */
    @Override
    public void onAddressLookupCancel() {
    }

    /**
     * This overload takes the selected address as a list of string maps rather than a model. Both
     * overloads are empty here.
     */
    @Override
    public void onAddressSelected(ArrayList<HashMap<String, String>> selectedAddress) {
    }
}
