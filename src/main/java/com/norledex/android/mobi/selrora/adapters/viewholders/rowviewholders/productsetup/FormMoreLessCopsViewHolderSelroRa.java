/*
 * Builds one product-setup form row that switches between a less view, with removal instructions
 * and a remove button, and a more view, with info text, a radio group built from the model's
 * option lists and an add button. getMoreView and getLessView build these views from the
 * FormCopsModel and make this holder their click and checked-change listener, so onCheckedChanged
 * and onClick write the user's choice back to the model and call updateData. When
 * isSmartPlusCopsIncluded is true, setMore keeps the row expanded and not added. In that mode a
 * radio change saves the choice at once instead of waiting for the add button.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.FormCopsModel;
import com.norledex.android.mobi.selrora.utils.Utils;

public class FormMoreLessCopsViewHolderSelroRa extends MoreLessViewHolderSelroRa<FormCopsModel>
        implements RadioGroup.OnCheckedChangeListener {

    public TextView moreInfoView;
    public TextView additionalInstructionsView;
    public TextView radioTitleView;
    public TextView addButton;
    public RadioGroup radioGroup;
    public TextView errorView;
    /**
     * Seeded from the model's value in getMoreView and copied into the model when add is pressed.
     */
    public String selectedValue;

    public FormMoreLessCopsViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View getLessView(FormCopsModel item) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null parent, so the root's layout_ attributes are not applied.
        View lessView = inflater.inflate(R.layout.less_with_text_and_button, null);
        TextView removeInstruction = lessView.findViewById(R.id.lessInstructionTextView);
        TextView removeButton = lessView.findViewById(R.id.lessRemoveButton);

        // A null item or null text leaves the layout's default text in place.
        if (item != null && item.getRemoveInstructions() != null) {
            removeInstruction.setText(Html.fromHtml(item.getRemoveInstructions()));
        }

        if (item != null && item.getRemoveLabel() != null) {
            removeButton.setText(Html.fromHtml(item.getRemoveLabel()));
        }

        // onClick tells this button apart from the add button by its id, lessRemoveButton.
        removeButton.setOnClickListener(this);
        Utils.measureBomb(lessView);

        return lessView;
    }

    @Override
    public View getMoreView(FormCopsModel item) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View moreView = inflater.inflate(R.layout.cops_more, null);
        // Looked up in itemView rather than moreView, so building the more view recolours the
        // row's own title.
        TextView mainTextView = itemView.findViewById(R.id.productTitleTextView);
        mainTextView.setTextColor(getResources().getColor(R.color.dc_cibc_red));
        // These fields are read later by onCheckedChanged, onClick and setMore, so those rely on
        // getMoreView having run first.
        moreInfoView = moreView.findViewById(R.id.textTextView);
        radioTitleView = moreView.findViewById(R.id.radioTitleTextView);
        radioGroup = moreView.findViewById(R.id.radioGroup);
        addButton = moreView.findViewById(R.id.addOverdraftButton);
        additionalInstructionsView = moreView.findViewById(R.id.additionalInstructionsTV);
        errorView = moreView.findViewById(R.id.error_content);

        moreInfoView.setText(Html.fromHtml(item.getMoreInfoInstructions()));

        if (!TextUtils.isEmpty(item.getAdditionalInstructions())) {
            // Each div becomes a line break. The result is rendered as HTML, so the breaks
            // show as line breaks.
            String divToBreakConverted = item.getAdditionalInstructions().replace("<div>", "<br/>").replace("</div>", "");
            additionalInstructionsView.setText(Html.fromHtml(divToBreakConverted));
        }

        if (item.getMoreInfoLabel() != null) {
            radioTitleView.setText(item.getMoreInfoLabel());
        }

        radioGroup.setOnCheckedChangeListener(this);
        addButton.setText(item.getAddLabel());
        addButton.setOnClickListener(this);

        if (item.getValue() != null) {
            selectedValue = item.getValue();
        }

        // Names and descriptions are paired by index, so a size mismatch throws before any button
        // is added.
        if (item.getRadioNames().size() != item.getRadioDescriptions().size()) {
            throw new IllegalArgumentException();
        }

        // Clears any children the layout declares, leaving only the generated buttons and spacers.
        radioGroup.removeAllViews();

        for (int i = 0; i < item.getRadioNames().size(); i++) {
            RadioButton button = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.more_less_radio_button, null);
            // For a name "Basic" at the checked index this gives "<b>Basic<br /> </b>" followed by
            // its description; every other option shows only its bold name.
            String text = "<b>" + item.getRadioNames().get(i) + "<br /> </b>";
            text = text + (i == item.getCheckedRadioIndex() ? item.getRadioDescriptions().get(i) : "");

            button.setText(Html.fromHtml(text));
            button.setButtonDrawable(R.drawable.dc_green_radio_button);
            // The index tag is what onCheckedChanged reads back, and the generated id lets
            // radioGroup.check and getCheckedRadioButtonId find the button.
            button.setOnCheckedChangeListener(new RadioCheckedChangeListener(this, button, item, i));
            button.setTag(R.id.radio_button_index_tag_id, i);
            button.setId(View.generateViewId());

            // A spacer goes before every button but the first, so three options give five
            // children: button, spacer, button, spacer, button.
            if (i != 0) {
                View space = new View(getContext());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(10, getResources().getDimensionPixelSize(R.dimen.more_less_radio_button_padding));
                space.setLayoutParams(layoutParams);
                radioGroup.addView(space);
            }

            radioGroup.addView(button);
            // The group listener is already set, so these checks can call onCheckedChanged while
            // the view is still being built.
            if (i == item.getCheckedRadioIndex()) {
                button.setChecked(true);
            }
            // radioData is indexed with i, so it needs at least as many entries as radioNames.
            // This value match runs after the index check, so it wins if the two point at
            // different buttons.
            if (selectedValue != null && selectedValue.equals(item.getRadioData().get(i))) {
                radioGroup.check(button.getId());
            }
        }
        Utils.measureBomb(moreView);
        return moreView;
    }


    /**
     * Sends nothing unless context is non-null, the message is non-empty and accessibility is
     * enabled.
     */
    public static void makeAccessibilityAnnouncement(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (manager.isEnabled()) {
                AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                event.setContentDescription(message);
                event.setClassName(context.getClass().getName());
                event.setPackageName(context.getPackageName());
                event.setEnabled(true);
                manager.sendAccessibilityEvent(event);
            }


        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The index comes from the checked button's tag, not from checkedId.
        item.setCheckedRadioIndex((Integer) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()).getTag(R.id.radio_button_index_tag_id));

        // In this mode the choice is stored and dependencies refreshed right away; otherwise only
        // the add button is revealed, and the value is stored on add.
        if (getItem().isSmartPlusCopsIncluded()) {
            item.setValue(getItem().getRadioData().get(item.getCheckedRadioIndex()));
            item.updateData();
            if(formClickListener != null) {
                formClickListener.updateUIDependencies();
            }
        } else {
            addButton.setVisibility(View.VISIBLE);
        }

        errorView.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        // In this mode every click goes straight to the form listener, with no validation and no
        // change to the expanded or added flags.
        if (getItem().isSmartPlusCopsIncluded()) {
            formClickListener.onClick(FormMoreLessCopsViewHolderSelroRa.this, v);
            return;
        }

        int id = v.getId();
        if (id == R.id.addOverdraftButton) { // more -> add
            // A negative index means no option is chosen, so the row shows the error, scrolls into
            // view and keeps its state.
            if (item.getCheckedRadioIndex() < 0) {
                errorView.setText(SelroRaDelegates.getRequestor().getErrorMessage("0808"));
                errorView.setVisibility(View.VISIBLE);
                formClickListener.scrollToCurrentRowGroup();
                return;
            }
            makeAccessibilityAnnouncement(getContext(), getString(R.string.open_account_add_cops));
            item.setIsExpanded(false);
            item.setIsAdded(true);
            item.setValue(selectedValue);
            item.updateData();
        } else if (id == R.id.lessRemoveButton) { // less -> remove
            // Removing re-expands the row and clears the value to an empty string, not null.
            item.setIsExpanded(true);
            item.setIsAdded(false);
            item.setValue("");
            item.updateData();
        }

        super.onClick(v);
        // Runs after the model update so the view follows the new flags, without animation.
        setMore(item.isExpanded(), item.isAdded(), false);
        formClickListener.onClick(FormMoreLessCopsViewHolderSelroRa.this, v);
    }

    @Override
    public void setMore(boolean expanded, boolean added, boolean animate) {
        // The expanded and added arguments are ignored here, and the removing view always
        // collapses with animation whatever animate is.
        if (getItem().isSmartPlusCopsIncluded()) {
            //hide arrowDown, set item.isAdded(false), item.isExpanded(true)
            arrowDown.setVisibility(View.INVISIBLE);
            expandTargetTextView.setText("");
            expandClickTarget.setVisibility(View.INVISIBLE);
            getItem().setIsExpanded(true);
            getItem().setIsAdded(false);
            addButton.setVisibility(View.GONE);

            moreContentExpandableView.setExpansion(true, animate);
            mainContentExpandableView.setExpansion(true, animate);
            removingExpandableView.setExpansion(false, true);
        } else {
            super.setMore(expanded, added, animate);
        }
    }
}
