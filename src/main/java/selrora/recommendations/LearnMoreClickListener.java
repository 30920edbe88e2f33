/*
 * On a learn-more click, this tags the clicked view with the product code and the learn-more
 * label, then passes the holder and the view to the holder's form click listener.
 */
package selrora.recommendations;

import android.view.View;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.recommendations.RecommendedProductViewHolderSelroRa;
import com.norledex.android.mobi.selrora.models.formmodels.recommendations.FormRecommendedProductModel;

public final class LearnMoreClickListener implements View.OnClickListener {

    public final FormRecommendedProductModel product;
    public final RecommendedProductViewHolderSelroRa holder;


    public LearnMoreClickListener(RecommendedProductViewHolderSelroRa holder, FormRecommendedProductModel product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The tags are set before delegating, so they are already on the view when the holder's
        // listener receives it.
        v.setTag(R.id.PRODUCT_CODE, product.getProductCode());
        v.setTag(R.id.VIEW_LABEL, holder.getString(R.string.learn_more));
        RecommendedProductViewHolderSelroRa.getFormClickListener(holder).onClick(holder, v);
    }
}
