/*
 * Click listener that hands its stored news card to the given callback when the view is clicked.
 */
package com.norledex.app.modules.accounts.adapters;

import android.view.View;

import com.norledex.ebanking.models.accounts.ContentCard;

import kotlin.jvm.functions.Function1;

public final class NewsCardClickListener implements View.OnClickListener
{
    public final Function1 action;
    public final ContentCard.NewsCard card;
    public final int variant;
    public NewsCardClickListener(Function1 action, ContentCard.NewsCard card, int variant) {
        this.variant = variant;
        this.action = action;
        this.card = card;
    }

    @Override
    public final void onClick(View it) {
        // Any variant value, 0 or otherwise, ends in the same call of action with the stored card.
        // The clicked view is not used.
        switch (variant) {
            case 0: {
                NewsCardViewHolder.Companion companion = NewsCardViewHolder.Companion;
                this.action.invoke(this.card);
                break;
            }
            default: {
                NewsCardViewHolder.Companion companion = NewsCardViewHolder.Companion;
                this.action.invoke(this.card);
                break;
            }
        }
    }
}
