/*
 * Binds an account row of the notice-of-change list. The item's title and subtitle text go into a
 * subtitle component, and the item's custom id is kept on the holder.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.framework.controllers.multiuse.viewholders.ComponentSubtitleViewHolder;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.tools.models.TextData;

public class NoticeOfChangeAccountListHolder extends ComponentSubtitleViewHolder<TitleSubtitleValueData> {
    @Override
    public void onBind(TitleSubtitleValueData item) {
        super.onBind(item);

        // A null item stops right after the base binding. For a non-null item, the title and
        // subtitle data are used without null checks of their own.
        if (item == null)
            return;

        setCustomId(item.getCustomId());

        TextView title = getComponentView().getContentView();
        TextData titleTextData = item.getTitle();
        if (title != null) {
            valueSetter.setText(titleTextData.getTextInfo(), title);
        }

        TextView subtitle = getComponentView().getSubtitleView();
        TextData subtitleTextData = item.getSubtitle();
        if (subtitle != null) {
            valueSetter.setText(subtitleTextData.getTextInfo(), subtitle);
        }
    }

    public NoticeOfChangeAccountListHolder(ViewGroup parent, int viewType) {
        super(parent, viewType);
    }

    /**
     * This second constructor takes a view that is already inflated, instead of a parent and a
     * view type.
     */
    public NoticeOfChangeAccountListHolder(View view) {
        super(view);
    }
}
