/*
 * Collapsible section header that shows an HTML title and a list of feature lines. onBind converts
 * each non-null feature from HTML, formats its superscripts and appends it as a new TextView in
 * the feature container. It then shows or hides that container according to the model's hidden
 * flag. The expand/collapse icon and its description follow the same flag, and taps on the
 * clickable cell go to the inherited onClick for the form click listener.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormCollapsableHeaderModel;
import com.norledex.android.mobi.selrora.utils.SelroRaStringUtils;

public class CollapsableHeaderViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormCollapsableHeaderModel> {

    public TextView titleView;
    public LinearLayout featureContainer;
    public ImageView expandCollapseImage;
    public LinearLayout clickableCell;


    public CollapsableHeaderViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_form_collapsable);
    }

    @Override
    public void setupView(View view) {
        this.titleView = view.findViewById(R.id.collapasable_title);
        this.featureContainer = view.findViewById(R.id.collapsable_container);
        this.expandCollapseImage = view.findViewById(R.id.expand_collapse_image);
        this.clickableCell = view.findViewById(R.id.collapsable_clickable_cell);
        clickableCell.setOnClickListener(this);
    }

    @Override
    public void onBind(FormCollapsableHeaderModel model) {
        titleView.setText(Html.fromHtml(model.getTitle()));
        // Each feature gets its own TextView created during this bind, and null entries are
        // skipped.
        for(String feature : model.getFeatureList()) {
            if(feature != null) {
                TextView textView = new TextView(getContext());
                textView.setText(SelroRaStringUtils.formatSuperScriptCharSequenceToSpannableStringBuilder(Html.fromHtml(feature)));
                // The padding is in raw pixels: 20 above and 20 below each line.
                textView.setPadding(0, 20, 0, 20);
                // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX applies the
                // size without scaling it again.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.byb_main_text_size));
                featureContainer.addView(textView);
            }
        }

        // Hidden: the collapse drawable is shown with the model's expand description, and GONE
        // removes the features from layout.
        if(model.isHidden()) {
            expandCollapseImage.setImageResource(R.drawable.dc_oao_ic_collapse);
            expandCollapseImage.setContentDescription(model.getAccessibility().getExpand());
            clickableCell.setVisibility(View.VISIBLE);
            featureContainer.setVisibility(View.GONE);
        } else{
            // Shown: the features are visible, the icon and description switch to the collapse
            // action, and an accessibility focus event is sent from the feature container.
            featureContainer.setVisibility(View.VISIBLE);
            clickableCell.setVisibility(View.VISIBLE);
            expandCollapseImage.setImageResource(R.drawable.dc_oao_ic_expand);
            expandCollapseImage.setContentDescription(model.getAccessibility().getCollapse());
            featureContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        }
    }
}
