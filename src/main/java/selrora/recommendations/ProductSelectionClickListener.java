/*
 * Handles add and remove clicks on a recommended product. It computes the new selection as the
 * opposite of the requestor's current state and tags the view with that state and the product
 * code. It then hands the view to the holder's cart listener. Unless the view carries DO_NOT_ADD,
 * it refreshes the holder's selection display. Finally, it makes an accessibility announcement
 * that depends on which button was clicked.
 */
package selrora.recommendations;

import android.view.View;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.recommendations.RecommendedProductViewHolderSelroRa;
import com.norledex.android.mobi.selrora.models.formmodels.recommendations.FormRecommendedProductModel;
import com.norledex.android.mobi.selrora.utils.ContextExtensionsKt;
import com.norledex.android.mobi.selrora.utils.SelroRaStringUtils;

public final class ProductSelectionClickListener implements View.OnClickListener {
    public final String productName;
    public final FormRecommendedProductModel product;
    public final RecommendedProductViewHolderSelroRa holder;

    public ProductSelectionClickListener(RecommendedProductViewHolderSelroRa holder, FormRecommendedProductModel product, String productName) {
        this.holder = holder;
        this.product = product;
        this.productName = productName;
    }

    @Override
    public void onClick(final View v) {
        // Inverts the current state: a selected product yields false and an unselected one yields
        // true. The value is read once, so the tag and updateSelectionState get the same value.
        final boolean productSelected = !SelroRaDelegates.getRequestor().isProductSelected(product.getProductCode());
        v.setTag(R.id.PRODUCT_SELECTED, productSelected);
        v.setTag(R.id.PRODUCT_CODE, product.getProductCode());

        RecommendedProductViewHolderSelroRa.getFormClickListenerForCart(holder).onClick(holder, v);
        // This is checked after the cart listener returns, so a DO_NOT_ADD tag present by then
        // skips the update.
        if (v.getTag(R.id.DO_NOT_ADD) == null) {
            // Only update when the click was not flagged with DO_NOT_ADD
            holder.updateSelectionState(productName, productSelected, false);
        }

        // If the view is neither the add button nor the remove button, this stays empty, and the
        // announcement call still runs with the empty string.
        String announcement = "";

        // Set the announcement to be fired by accessibility. We need to check if this is an add/remove action and announce appropriately
        if (v.getId() == holder.addButton.getId()) {
            // The add message puts pre and post strings around the HTML-formatted name. The
            // removal message uses one format string with the name as its argument.
            announcement = holder.getString(R.string.was_added_to_application_pre) + " " + SelroRaStringUtils.formatHtml(productName) + " " + holder.getString(R.string.was_added_to_application_post);
        } else if (v.getId() == holder.removeButton.getId()) {
            announcement = holder.getContext().getString(R.string.accessibility_announcement_product_removal, SelroRaStringUtils.formatHtml(productName));
        }

        ContextExtensionsKt.makeAccessibilityAnnouncement(holder.getContext(), announcement);
    }
}
