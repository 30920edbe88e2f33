/*
 * Shows a grouped credit-card summary: the group header displays a card image and a card name
 * taken from CreditCardGroupData, and the child rows come from a
 * CreditCardSummaryViewHolderFactory. setupView has to run before bindOtherData and getViewHolder,
 * because it looks up both header views and creates the factory that getViewHolder uses. When the
 * image or the name has no data, bindOtherData hides only that view and fills in the other one.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.factories.CreditCardSummaryViewHolderFactory;
import com.norledex.app.modules.accounts.holders.models.CreditCardGroupData;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolder;
import com.norledex.framework.viewholders.GroupViewHolder;
import com.norledex.framework.viewholders.model.GroupDataProvider;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.tools.models.ImageData;
import com.norledex.tools.models.TextData;

public class CreditCardSummaryGroupViewHolder extends GroupViewHolder<CreditCardGroupData<TitleSubtitleValueData>, TitleSubtitleValueData> {

    public ImageView cardImage;

    public TextView cardName;

    public CreditCardSummaryViewHolderFactory viewHolderFactory;

    public CreditCardSummaryGroupViewHolder(@NonNull ViewGroup parent,
                                            @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void bindOtherData(CreditCardGroupData<TitleSubtitleValueData> groupDataProvider) {
        // The parameter is already typed as CreditCardGroupData, so this check only rejects null.
        // A null provider leaves both views as they are.
        if (groupDataProvider instanceof CreditCardGroupData) {
            CreditCardGroupData creditCardGroupData = (CreditCardGroupData) groupDataProvider;
            if (cardImage != null) {
                ImageData imageData = creditCardGroupData.getCreditCardImageData();
                if (imageData != null) {
                    valueSetter.setImage(imageData.getImageInfo(), cardImage);
                    cardImage.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the image's space in the layout. GONE would let the views
                    // around it move up.
                    cardImage.setVisibility(View.INVISIBLE);
                }
            }

            if (cardName != null) {
                TextData textData = creditCardGroupData.getCreditCardNameData();
                if (textData != null) {
                    valueSetter.setText(textData.getTextInfo(), cardName);
                    cardName.setVisibility(View.VISIBLE);
                } else {
                    cardName.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public int getGroupHolderCount() {
        // The group always reports five child holders, whatever data is bound.
        return 5;
    }

    @Override
    public SimpleViewHolder<TitleSubtitleValueData> getViewHolder(ViewGroup parent) {
        // Asks the factory for the holder it builds for type 410. The raw cast skips the generic
        // check on TitleSubtitleValueData. The factory is null until setupView has run.
        return (SimpleViewHolder) viewHolderFactory.getViewHolderForType(parent, 410);
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);
        // Either view may be missing from the layout, and findViewById then returns null. That is
        // why bindOtherData checks both for null.
        cardImage = view.findViewById(R.id.card_image);
        cardName = view.findViewById(R.id.card_name);
        // Each setupView call creates a new factory for this holder.
        viewHolderFactory = new CreditCardSummaryViewHolderFactory();
    }
}
