/*
 * An abstract row holder for a product option that has three collapsible panels: a main panel, a
 * "more" panel with extra detail, and a "removing" panel. Subclasses supply the contents of the
 * more and removing panels. onBind fills the image and text, installs the subclass views, then
 * applies the model's expanded and added flags through setMore. onClick changes those flags on the
 * stored model and calls setMore again. setupView fills every field that onBind and setMore use,
 * so it must run before any bind.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.MoreLessModel;
import com.norledex.android.mobi.selrora.utils.Utils;
import com.norledex.android.mobi.selrora.views.ExpandableView;

public abstract class MoreLessViewHolderSelroRa<T extends MoreLessModel> extends SelroRaBaseFormViewHolder<T>
{
    public ImageView productImageView;
    public TextView imageDescriptionView;
    public TextView productTitleView;
    public TextView productContentView;
    protected View expandClickTarget;
    protected ExpandableView mainContentExpandableView;
    protected ExpandableView moreContentExpandableView;
    protected ExpandableView removingExpandableView;
    protected TextView expandTargetTextView;
    protected ImageView arrowDown;
    /**
     * Set by onBind and read later by onClick and setMore, so a click or a setMore call before the
     * first bind would find it null.
     */
    protected MoreLessModel item;

    public MoreLessViewHolderSelroRa(ViewGroup parent)
    {
        this(parent, R.layout.more_less);
    }

    public MoreLessViewHolderSelroRa(ViewGroup parent, int layoutId)
    {
        super(parent, layoutId);
    }

    /**
     * Builds the content for the removing panel; it is called on every bind, so a new view is
     * inflated each time.
     */
    abstract public View getLessView(T item);

    /**
     * Builds the content for the more panel; like getLessView, it is called on every bind.
     */
    abstract public View getMoreView(T item);

    @Override
    public void onBind(T item)
    {
        this.item = item;

        // The image URL is assembled as base + "/" + image_url_path + "/" + product_setup_dir +
        // "/" + picture, for example "B/img/setup/card.png" for base "B". No image request is made
        // when the picture is null.
        if (item.getPictureUrl() != null)
        {
            String baseImageUrl = SelroRaDelegates.getRequestor().getMobileWebBaseUrl();
            Log.d("MoreLessViewHolderSelroRa", "base url:" + baseImageUrl);
            StringBuilder path = new StringBuilder();
            path.append(baseImageUrl)
                    .append("/")
                    .append(getResources().getString(R.string.image_url_path))
                    .append("/")
                    .append(getResources().getString(R.string.product_setup_dir))
                    .append("/");
            // append returns the same builder, so url and path are one object holding the full
            // address.
            StringBuilder url = path.append(item.getPictureUrl());
            baseImageUrl = url.toString();
            SelroRaDelegates.getRequestor().displayImage(productImageView, baseImageUrl);
        }

        if (item.getImageDescription() != null)
        {
            imageDescriptionView.setText(item.getImageDescription());
            imageDescriptionView.setVisibility(View.VISIBLE);
        }
        if (item.getLabel() != null)
        {
            productTitleView.setText(android.text.Html.fromHtml(item.getLabel()));
        }
        if (item.getInstructions() != null)
        {
            productContentView.setText(android.text.Html.fromHtml(item.getInstructions()));
        }

        // The subclass panels are rebuilt before setMore so that the expansion is applied to the
        // current content.
        updateLessView(item);

        updateMoreView(item);

        // Bind passes true as the third argument and clicks pass false, which separates restoring
        // saved state from a change the user makes.
        setMore(item.isExpanded(), item.isAdded(), true);

        Utils.colorBomb(itemView, true);
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);

        int i = view.getId();

        // Only expandClickTarget is registered in setupView. The other two ids reach this method
        // only if something else registers this holder for them.
        if (i == R.id.expandClickTarget)
        {
            item.setIsExpanded(!item.isExpanded());
            setMore(item.isExpanded(), item.isAdded(), false);
        }
        else if (i == R.id.addOverdraftButton)
        {
            // Adding collapses the detail and swaps the main panel for the removing panel.
            item.setIsExpanded(false);
            item.setIsAdded(true);
            setMore(item.isExpanded(), item.isAdded(), false);
        }
        else if (i == R.id.lessRemoveButton)
        {
            // Removing brings back the main panel and reopens the detail panel.
            item.setIsExpanded(true);
            item.setIsAdded(false);
            setMore(item.isExpanded(), item.isAdded(), false);
        }
    }

    /**
     * The main panel follows !added and the removing panel follows added, so exactly one of the
     * two is open. For example, expanded=false and added=true gives arrow 0, more closed, main
     * closed and removing open.
     */
    public void setMore(boolean expanded, boolean added, boolean seamless)
    {
        if (expanded)
        {
            arrowDown.setRotation(180);
        }
        else
        {
            arrowDown.setRotation(0);
        }

        moreContentExpandableView.setExpansion(expanded, seamless);
        mainContentExpandableView.setExpansion(!added, seamless);
        removingExpandableView.setExpansion(added, seamless);

        // The label uses the model's flag rather than the parameter, so callers set the model
        // before calling this. Every "+" and "-" anywhere in the text is stripped, for example "+
        // Tell me more" becomes "Tell me more". If either text is null, the label keeps its
        // previous text.
        if (item.getTellMeMore() != null && item.getTellMeLess() != null)
        {
            String text = item.isExpanded() ? item.getTellMeLess() : item.getTellMeMore();
            expandTargetTextView.setText(text.replace("+", "").replace("-", "").trim());
        }
    }

    @Override
    public void setupView(View view)
    {
        productImageView = view.findViewById(R.id.productImageView);
        imageDescriptionView = view.findViewById(R.id.imageDescriptionTextView);
        productTitleView = view.findViewById(R.id.productTitleTextView);
        productContentView = view.findViewById(R.id.productContentTextView);
        expandClickTarget = view.findViewById(R.id.expandClickTarget);
        moreContentExpandableView = view.findViewById(R.id.moreContentExpandableView);
        removingExpandableView = view.findViewById(R.id.removingExpandableView);
        mainContentExpandableView = view.findViewById(R.id.mainContentExpandableView);
        expandTargetTextView = view.findViewById(R.id.expandTargetTextView);
        arrowDown = view.findViewById(R.id.arrowDown);

        expandClickTarget.setOnClickListener(this);
    }

    public void updateLessView(T item)
    {
        removingExpandableView.removeAllViews();
        removingExpandableView.addView(getLessView(item));
        Utils.measureBomb(removingExpandableView);
    }

    public void updateMoreView(T item)
    {
        moreContentExpandableView.removeAllViews();
        moreContentExpandableView.addView(getMoreView(item));
        Utils.measureBomb(removingExpandableView);
    }
}
