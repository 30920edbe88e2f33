/*
 * Builds a spend-category settings list: one header with an optional disclaimer, then one switch
 * row per category. Each row's switch state is taken from the selected categories. After
 * setSelectedSpendCategories, notifyContentRowsChanged rebuilds the cells so the switches reflect
 * the new selection.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.adapters;

import androidx.annotation.StringRes;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.holders.factories.AlertSubscriptionsViewHolderFactory;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsMessageData;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.models.ValueGetter;

import java.util.ArrayList;
import java.util.List;

public class ManageAlertSubscriptionsSpendCategoryListAdapter extends BaseFactoryRecyclerAdapter {

    public final int headerTitleRes;
    public final boolean showDisclaimer;
    public final ArrayList rows;
    /**
     * It is iterated without a null check whenever rows is non-empty, so it must be non-null in
     * that case.
     */
    public AlertSubscriptionSelectedSpendCategory[] selectedCategories;

    public ManageAlertSubscriptionsSpendCategoryListAdapter(@StringRes int headerTitleRes, boolean showDisclaimer, ArrayList<TitleSubtitleDescriptionActionIconData> rows, AlertSubscriptionSelectedSpendCategory[] selectedCategories) {
        this.headerTitleRes = headerTitleRes;
        this.showDisclaimer = showDisclaimer;
        this.rows = rows;
        this.selectedCategories = selectedCategories;
        this.factory = new AlertSubscriptionsViewHolderFactory();
    }

    public void setSelectedSpendCategories(AlertSubscriptionSelectedSpendCategory[] selectedCategories) {
        this.selectedCategories = selectedCategories;
    }

    @Override
    public void prepare(List<ViewHolderModel> items) {
        ValueGetter.TextGetterImpl title = new ValueGetter.TextGetterImpl(headerTitleRes);
        ValueGetter.TextGetterImpl description = new ValueGetter.TextGetterImpl(R.string.systemaccess_push_notifications_alert_management_spend_category_header_disclaimer);
        ManageAlertSubscriptionsMessageData sectionHeaderData = new ManageAlertSubscriptionsMessageData(title, showDisclaimer, description);
        // The header is always added, with custom id -1, and showDisclaimer decides whether the
        // disclaimer text appears.
        items.add(new ViewHolderModelImpl(103, -1, sectionHeaderData));

        if (rows != null && rows.size() > 0) {
            for (Object row : rows) {
                TitleSubtitleDescriptionActionIconData spendCategoryRow = (TitleSubtitleDescriptionActionIconData) row;
                for (AlertSubscriptionSelectedSpendCategory spendCategory : selectedCategories) {
                    // A row matches when its subtitle equals the category type ignoring case and
                    // its custom id, as a decimal string, equals the category value. For example,
                    // a row with id 12 matches a category value of "12". A later match overrides
                    // an earlier one, and rows with no match keep their current switch state.
                    if (spendCategoryRow.getSubtitle().getTextInfo().getText().toString().equalsIgnoreCase(spendCategory.getCategoryType())) {
                        if (Integer.toString(spendCategoryRow.getCustomId()).equalsIgnoreCase(spendCategory.getCategoryValue())) {
                            spendCategoryRow.setIsSwitchOn(spendCategory.isSelected());
                        }
                    }
                }
                // Rows keep their custom id as the cell id, with view type 401, in the order of
                // rows.
                items.add(new ViewHolderModelImpl(401, spendCategoryRow.getCustomId(), spendCategoryRow));
            }
        }
    }

    /**
     * Clearing the cells first stops prepare from appending a second copy of the header and rows.
     */
    public void notifyContentRowsChanged() {
        getCells().clear();
        prepare(getCells());
    }

}
