/*
 * Binds the name input row group and, on tablets, regroups its input views into side-by-side rows.
 * Each bind runs the base binding, then the tablet layout, then appends the row's expand hint to
 * the content descriptions of the empty-title and complete-value views. A click on a collapsed
 * group (COMPLETE or EMPTY) switches it to INPUT, applies that state to the field models and tries
 * to focus the first-name field. The tablet layout finds fields by the tags "titleCode", "first",
 * "middle" and "last", and it expects them to be the container's leading children.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormNameInputRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

public class FormNameInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormNameInputRowGroup> {

    @Override
    public void onBind(FormNameInputRowGroup rowGroup) {
        super.onBind(rowGroup);

        if (SelroRaDelegates.getRequestor().isTablet()) {
            setUpForTablet();
        }

        if (rowGroup.getAccessibilityLabelDTO() != null) {
            emptyTitleTV.setContentDescription(emptyTitleTV.getText() + ". " + rowGroup.getAccessibilityLabelDTO().getExpand());
            completeValueTV.setContentDescription(completeValueTV.getText() + ". " + rowGroup.getAccessibilityLabelDTO().getExpand());
        }
    }

    public FormNameInputGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onClick(View view) {

        // A click while already in INPUT falls through and does nothing, so repeated taps neither
        // reset the state nor move focus.
        if (inputRowGroup.getInputState() == FormInputState.COMPLETE
                || inputRowGroup.getInputState() == FormInputState.EMPTY) {
            inputRowGroup.setInputState(FormInputState.INPUT);
            setInputModelState(inputRowGroup);

            // Request focus on the first viewholder if it is enabled.
            View firstView = container.findViewWithTag("first");
            // If the first-name view is missing or disabled, focus stays where it is.
            if (firstView != null) {
                if (firstView.isEnabled()) {
                    firstView.requestFocus();
                }
            }
        }
    }

    /**
     * Method responsible for setting up layout for tablet. Places the name inputs side by side.
     */
    public void setUpForTablet() {
        // Only the two-field group (first, last) and the four-field group (title, first, middle,
        // last) are rearranged; any other count keeps the default stacking.
        if (containerViewHolders.size() == 2) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundColor(getResources().getColor(R.color.dc_divider));

            View firstNameView = container.findViewWithTag("first");
            View lastNameView = container.findViewWithTag("last");

            if (firstNameView != null && lastNameView != null) {

                // A weight of 0.5 on each view inside the horizontal LinearLayout makes the two
                // views share the row width equally.
                TableLayout.LayoutParams tableLayoutParams1 = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
                firstNameView.setLayoutParams(tableLayoutParams1);

                TableLayout.LayoutParams tableLayoutParams2 = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
                lastNameView.setLayoutParams(tableLayoutParams2);

                setBorderVisibility(0, lastNameView, true);

                // The two name views are taken to be the container's first two children. They must
                // be detached before they are added to the new row, because Android refuses to add
                // a view that still has a parent.
                container.removeViews(0,2);
                linearLayout.addView(firstNameView);
                linearLayout.addView(lastNameView);
                container.addView(linearLayout, 0);
            }
        } else if (containerViewHolders.size() == 4) {

           //For tablet: title and first name on the first row, middle and last name on the second
           //title[width / 4]    first
            //middle[width / 4]  last
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            relativeLayout.setBackgroundColor(getResources().getColor(R.color.dc_divider));
            linearLayout.setBackgroundColor(getResources().getColor(R.color.dc_divider));

            View titleCodeView = container.findViewWithTag("titleCode");
            View firstNameView = container.findViewWithTag("first");
            View middleNameView = container.findViewWithTag("middle");
            View lastNameView = container.findViewWithTag("last");



            // All four tags must resolve; if any is missing, the container is left unchanged.
            if (titleCodeView != null && firstNameView != null
                    && middleNameView != null && lastNameView != null) {

                // getContext() must be an Activity or this cast throws; the display width in
                // pixels sizes the narrow columns.
                Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                // The title and middle-name views each take a quarter of the display width, so
                // 1200 px gives 300 px columns and leaves the rest to the first and last name.
                RelativeLayout.LayoutParams relativeLayoutParams1 = new RelativeLayout.LayoutParams(width/4, ViewGroup.LayoutParams.WRAP_CONTENT);
                titleCodeView.setLayoutParams(relativeLayoutParams1);
                // The title needs a fixed id so the first-name params below can refer to it in
                // their RIGHT_OF and alignment rules.
                titleCodeView.setId(R.id.formNameInputGroupViewHolderTitleId);

                RelativeLayout.LayoutParams relativeLayout2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first name sits right of the title and is pinned to its top and bottom
                // edges, so both views share one row height.
                relativeLayout2.addRule(RelativeLayout.RIGHT_OF, titleCodeView.getId());
                relativeLayout2.addRule(RelativeLayout.ALIGN_TOP, titleCodeView.getId());
                relativeLayout2.addRule(RelativeLayout.ALIGN_BOTTOM, titleCodeView.getId());

                firstNameView.setLayoutParams(relativeLayout2);
                // Stretch the first name's children to the full row height
                for (int i = 0; i < ((ViewGroup) firstNameView).getChildCount(); i++) {
                    // These casts require the first-name view to be a ViewGroup; each child's
                    // existing params object is changed and then applied again.
                    ViewGroup.LayoutParams params = ((ViewGroup) firstNameView).getChildAt(i).getLayoutParams();
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    ((ViewGroup) firstNameView).getChildAt(i).setLayoutParams(params);

                }



                setBorderVisibility(1, firstNameView, true);

                LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(width / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                middleNameView.setLayoutParams(linearLayoutParams1);

                LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lastNameView.setLayoutParams(linearLayoutParams2);

                setBorderVisibility(0, lastNameView, true);

                // As in the two-field case, the four views are taken to be the first four children
                // and are detached before they move to a new parent.
                container.removeViews(0,4);
                relativeLayout.addView(titleCodeView);
                relativeLayout.addView(firstNameView);
                linearLayout.addView(middleNameView);
                linearLayout.addView(lastNameView);
                // The two new rows take indices 0 and 1, so they replace the removed children in
                // their original order.
                container.addView(relativeLayout, 0);
                container.addView(linearLayout, 1);
            }
        }
    }
}
