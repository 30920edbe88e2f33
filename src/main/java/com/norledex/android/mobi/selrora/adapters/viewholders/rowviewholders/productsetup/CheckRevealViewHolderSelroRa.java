/*
 * Abstract row that shows a more/less form model through a checkbox and three expandable areas.
 * onBind builds a checkbox row inside expandTarget, titled by the model's tell-me-less text. Each
 * change to that checkbox writes the expanded flag to the model, re-runs setMore and then calls
 * onCheckboxCheckedChanged. Subclasses supply the more and less content through getMoreView and
 * getLessView, which are rebuilt on each bind, and wire their add and remove buttons to onClick.
 * onBind uses the fields that setupView looks up, so setupView must have run first.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs.CheckboxInputFieldViewHolderSelroRa;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.MoreLessModel;
import com.norledex.android.mobi.selrora.utils.Utils;
import com.norledex.android.mobi.selrora.views.ExpandableView;

import org.json.JSONObject;

public abstract class CheckRevealViewHolderSelroRa<T extends MoreLessModel> extends SelroRaBaseFormViewHolder<T> {

    /**
     * Hosts the checkbox row added in onBind and sends its own clicks to onClick.
     */
    public ViewGroup expandTarget;
    public ExpandableView moreContentView;
    public ExpandableView mainContentView;
    public ExpandableView removingView;

    protected CheckboxInputFieldViewHolderSelroRa checkBoxInputGroupViewHolder;

    /**
     * Model from the latest onBind; onClick and the checkbox listener update its expanded and
     * added flags in place.
     */
    protected T item;

    public CheckRevealViewHolderSelroRa(ViewGroup parent) {
        this(parent, R.layout.check_reveal_viewholder);
    }

    public CheckRevealViewHolderSelroRa(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBind(T item) {
        this.item = item;
        // A fresh checkbox holder is made on every bind, with expandTarget as its parent.
        checkBoxInputGroupViewHolder = new CheckboxInputFieldViewHolderSelroRa(expandTarget);

        JSONObject data = new JSONObject();

        FormCheckboxInputFieldModel model =
                new FormCheckboxInputFieldModel.FormCheckboxModelBuilder("CheckRevealViewHolderSelroRa", data, null)
                        .setTitle(item.getTellMeLess())
                        .setIsBlueFrame(false)
                        .setHasDivider(false)
                        .build();

        checkBoxInputGroupViewHolder.bind(model);
        // The listener is attached before setChecked runs near the end of onBind, so that call
        // also runs this listener whenever it changes the state.
        checkBoxInputGroupViewHolder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setIsExpanded(isChecked);
            setMore(item.isExpanded(), item.isAdded(), false);
            onCheckboxCheckedChanged(buttonView, isChecked);
        });
        expandTarget.addView(checkBoxInputGroupViewHolder.itemView);

        if (item.getPictureUrl() != null) {
            Log.d("MoreLessViewHolderSelroRa", "base url:" + SelroRaDelegates.getRequestor().getMobileWebBaseUrl());
            String path = getResources().getString(R.string.image_url_path);
            String dir = getResources().getString(R.string.product_setup_dir);
            String filename = item.getPictureUrl();
        }

        updateLessView(item);
        updateMoreView(item);

        setMore(item.isExpanded(), item.isAdded(), true);

        // update checkbox state
        checkBoxInputGroupViewHolder.checkbox.setChecked(item.isExpanded());

        Utils.colorBomb(itemView, true);
    }

    public void onCheckboxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Both ids belong to buttons in subclass views. Add closes the more area and marks the
        // item added, so setMore(false, true) hides more and main and shows the less view; remove
        // reverses both flags.
        int id = v.getId();
        if (id == R.id.addOverdraftButton) { // more -> add
            item.setIsExpanded(false);
            item.setIsAdded(true);
            setMore(item.isExpanded(), item.isAdded(), false);
        } else if (id == R.id.lessRemoveButton) { // less -> remove
            item.setIsExpanded(true);
            item.setIsAdded(false);
            setMore(item.isExpanded(), item.isAdded(), false);
        }
    }

    public abstract View getMoreView(T item);

    public abstract View getLessView(T item);

    /**
     * moreContentView follows expanded, mainContentView shows unless added, and removingView shows
     * only when added; for example, expanded true and added false opens more and main and closes
     * the less view.
     */
    public void setMore(boolean expanded, boolean added, boolean animate) {
        moreContentView.setExpansion(expanded, animate);
        mainContentView.setExpansion(!added, animate);
        removingView.setExpansion(added, animate);
    }

    @Override
    public void setupView(View itemView) {
        expandTarget = itemView.findViewById(R.id.expandClickTarget);
        moreContentView = itemView.findViewById(R.id.moreContentExpandableView);
        removingView = itemView.findViewById(R.id.removingExpandableView);
        mainContentView = itemView.findViewById(R.id.mainContentExpandableView);

        expandTarget.setOnClickListener(this);
        Utils.colorBomb(this.itemView, true);
    }

    public void updateLessView(T item) {
        // Clearing first keeps exactly one less view in the container across rebinds.
        removingView.removeAllViews();
        View lessView = getLessView(item);
        removingView.addView(lessView);
        Utils.measureBomb(removingView);
    }

    public void updateMoreView(T item) {
        // The same clear-then-add pattern is used for the more area.
        moreContentView.removeAllViews();
        View moreView = getMoreView(item);

        moreContentView.addView(moreView);
        Utils.measureBomb(removingView);
    }
}
