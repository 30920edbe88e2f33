/*
 * Binds an error row: it shows or hides the container, sets the message text, and drops the
 * container's background when the model asks for no border.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.recommendations;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.recommendations.FormRecommendErrorModel;

public class RecommendErrorViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormRecommendErrorModel>
{

    public RelativeLayout errorContainer;
    public TextView errorContent;

    public RecommendErrorViewHolderSelroRa(ViewGroup viewGroup)
    {
        super(viewGroup, R.layout.oao_product_recommendations_error);
    }

    @Override
    public void setupView(View view)
    {
        errorContainer = view.findViewById(R.id.error_container);
        errorContent = view.findViewById(R.id.error_content);
    }

    @Override
    public void onBind(FormRecommendErrorModel data)
    {
        // A null model leaves every view as the previous bind set it.
        if(data != null) {
            if (data.isVisible()) {
                errorContainer.setVisibility(View.VISIBLE);
            } else {
                errorContainer.setVisibility(View.GONE);
            }
            // A null info text keeps whatever text the view already holds.
            if (data.getInfoText() != null) {
                errorContent.setText(data.getInfoText());
            }
            // Clearing the background drawable is what removes the border.
            if(!data.isHasBorder()){
                errorContainer.setBackground(null);
            }
        }
    }
}
