/*
 * Renders the cart header row: a title plus one inflated item per selected product string from the
 * model, each string resolved to a display name through the requestor delegate. setupView caches
 * the child views that onBind later fills, so it must run before onBind. Each bind clears the
 * product list and rebuilds it.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.recommendations;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.recommendations.FormCartHeaderModel;
import com.norledex.android.mobi.selrora.utils.SelroRaStringUtils;

import java.util.List;

public class CartHeaderViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormCartHeaderModel>
{

    public TextView titleView;
    public TextView descriptionView;
    public LinearLayout selectedProductList;

    public CartHeaderViewHolderSelroRa(ViewGroup viewGroup)
    {
        super(viewGroup, R.layout.oao_product_header_cart);
    }

    @Override
    public void setupView(View view)
    {
        titleView = view.findViewById(R.id.title);
        descriptionView = view.findViewById(R.id.description);
        selectedProductList = view.findViewById(R.id.selected_product_list);
    }

    @Override
    public void onBind(FormCartHeaderModel data)
    {
        descriptionView.setVisibility(View.GONE);
        if(data != null) {
            // Clearing first keeps a rebind from adding a second copy of each product item to the
            // list.
            selectedProductList.removeAllViews();
            if (data.getApplyTitle() != null) {
                titleView.setText(data.getApplyTitle());
            }else{
                titleView.setVisibility(View.GONE);
            }

            List <String> selectedProductList = data.getSelectedProduct();
            // A null or empty list hides both the list and the title, then returns before any item
            // is inflated, so an empty cart shows no header text.
            if(selectedProductList == null || selectedProductList.size() == 0){
                this.selectedProductList.setVisibility(View.GONE);
                this.titleView.setVisibility(View.GONE);
                return;
            }

            if(selectedProductList.size() > 0){
                for(String longName : selectedProductList) {
                    View  productListItem =  View.inflate(this.selectedProductList.getContext(), R.layout.oao_product_item, null);
                    TextView productView = productListItem.findViewById(R.id.product);

                    if(longName != null) {

                        // The string is replaced by the product's long name only when the
                        // requestor has content for it and reports it as selected. Otherwise the
                        // string from the model is displayed as it is.
                        if(SelroRaDelegates.getRequestor().getContentFromCode(longName) != null && SelroRaDelegates.getRequestor().isProductSelected(longName))
                            longName = SelroRaDelegates.getRequestor().getContentFromCode(longName).getSummary().getLongName();

                            // A null or blank name is skipped, so its inflated item is dropped
                            // without being added to the list.
                            if(longName != null && !longName.trim().isEmpty()){
                            productView.setText(SelroRaStringUtils.formatSuperScriptCharSequenceToSpannableStringBuilder(Html.fromHtml(longName)));
                            this.selectedProductList.addView(productListItem);
                        }
                    }
                }
            }
        }
    }
}
