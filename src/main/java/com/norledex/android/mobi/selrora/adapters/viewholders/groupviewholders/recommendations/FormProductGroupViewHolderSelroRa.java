/*
 * Product row group of the recommendations form that turns clicks on product views into cart
 * selections. onBind gathers the ProductRecommendationsListener instances registered with the
 * action listener. onClick reads tags on the clicked view to select a product, unselect it or show
 * its learn-more content, then checks the group's recommended-products error. Selecting and
 * unselecting go through the shared requestor first, then notify each gathered listener.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.recommendations;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.exceptions.TooManyAccountsException;
import com.norledex.android.mobi.selrora.exceptions.TooManyCreditCardsException;
import com.norledex.android.mobi.selrora.listeners.ProductRecommendationsListener;
import com.norledex.android.mobi.selrora.models.rowgroups.recommendations.FormProductRowGroup;
import com.norledex.android.mobi.selrora.types.RecommendedProductsErrorType;

import java.util.ArrayList;

public class FormProductGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormProductRowGroup> {

    /**
     * Rebuilt on every bind and null before the first one, which addProduct and removeProduct
     * check before notifying.
     */
    public ArrayList<ProductRecommendationsListener> listeners;

    public FormProductGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onBind(FormProductRowGroup group) {
        super.onBind(group);

        listeners = new ArrayList<>();
        // getListeners yields plain Objects, so each is type-checked before the cast and entries
        // of other types are dropped.
        for (Object listener : actionListener.getListeners(ProductRecommendationsListener.class)) {
            if (listener instanceof ProductRecommendationsListener) {
                listeners.add((ProductRecommendationsListener) listener);
            }
        }
    }

    @Override
    public void onClick(SelroRaBaseViewHolder viewHolder, View view) {
        // A view with no product code tag, or an empty one, is ignored entirely, including the
        // error handling below.
        String productCode = (String) view.getTag(R.id.PRODUCT_CODE);
        if (productCode == null || productCode.isEmpty()) {
            return;
        }
        // PRODUCT_SELECTED holds the new selection state: true selects and false unselects. Only
        // when it is absent is the view checked for a learn-more label.
        if (view.getTag(R.id.PRODUCT_SELECTED) != null) {
            if ((Boolean) view.getTag(R.id.PRODUCT_SELECTED))
                addProduct(productCode);
            else
                removeProduct(productCode);
        }
        else if (view.getTag(R.id.VIEW_LABEL) != null && view.getTag(R.id.VIEW_LABEL).equals(getString(R.string.learn_more))) {
            // Learn-more views are recognized by a VIEW_LABEL tag equal to the learn_more string.
            // The content comes from the requestor by product code, and both learn-more links come
            // from the group.
            actionListener.showProductLearnMore(SelroRaDelegates.getRequestor().getContentFromCode(productCode),
                    getItem().getDepositLearnMoreLink(), getItem().getCreditLearnMoreLink());
        }
        // Read after the add or remove above, so the error state reflects any change made during
        // that call.
        if(getItem().getRecommendedProductsError() != RecommendedProductsErrorType.NONE){
            // DO_NOT_ADD marks the view while an error is present and is set back to null on the
            // error-free path at the end.
            view.setTag(R.id.DO_NOT_ADD, "true");

            Exception exception;
            // Only the two listed error types fill the error model. Any other non-NONE value skips
            // the switch but still sets DO_NOT_ADD and refreshes the row.
            switch (getItem().getRecommendedProductsError()) {
                case TOO_MANY_ACCOUNTS:
                    // The exception is created only to supply its message as the error text and is
                    // never thrown.
                    exception = new TooManyAccountsException();
                    getItem().getRecommendErrorModel().setVisible(true);
                    getItem().getRecommendErrorModel().setInfoText(exception.getMessage());
                    break;
                case TOO_MANY_CREDIT_CARDS:
                    exception = new TooManyCreditCardsException();
                    getItem().getRecommendErrorModel().setVisible(true);
                    getItem().getRecommendErrorModel().setInfoText(exception.getMessage());
                    break;
            }
            // Refreshes the row so the error model is redrawn, then returns before the error could
            // be hidden below.
            actionListener.onNotifyItemChangedRunnable(getAdapterPosition());
            return;
        }

        // No error: hide any error shown earlier and remove the DO_NOT_ADD mark.
        getItem().getRecommendErrorModel().setVisible(false);
        view.setTag(R.id.DO_NOT_ADD, null);
    }

    /**
     * Selects the product through the requestor and, if that succeeds, tells each listener. Any
     * exception, including one from a listener, goes to the action listener with this row's
     * position instead of propagating.
     */
    public void addProduct(String productCode) {
        try {
            SelroRaDelegates.getRequestor().selectProduct(productCode);
            if(listeners != null) {
                for (ProductRecommendationsListener listener : listeners) {
                    listener.addProduct(productCode);
                }
            }
        }
        catch (Exception e) {
            actionListener.addProductExceptionThrown(e, getAdapterPosition());
        }
    }

    /**
     * Unselects through the requestor and tells each listener, without the exception handling
     * addProduct has. Afterwards it clears the recommended-products errors through the action
     * listener.
     */
    public void removeProduct(String productCode) {
        SelroRaDelegates.getRequestor().unselectProduct(productCode);
        if(listeners != null) {
            for (ProductRecommendationsListener listener : listeners) {
                listener.removeProduct(productCode);
            }
        }
        actionListener.clearRecommendedProductsErrors();
    }
}
