/*
 * Binds a SolutionLink into a subtitle-component row, then turns the row's action into an
 * external-link affordance. It does this by swapping the action icon and giving the action view a
 * spoken description that accessibility services are told to announce.
 */
package com.norledex.app.modules.solutions.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.norledex.app.R;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.framework.controllers.multiuse.viewholders.ComponentSubtitleViewHolder;

public class SolutionsListHolder extends ComponentSubtitleViewHolder<SolutionLink>
{

    public SolutionsListHolder(ViewGroup parent, int id)
    {
        super(parent, id);
    }

    public SolutionsListHolder(View view)
    {
        super(view);
    }

    @Override
    public void onBind(SolutionLink linkItem)
    {
        super.onBind(linkItem);
        // These steps run after super.onBind, so the external-link icon and description replace
        // whatever the base binding set on the action view.
        getComponentView().setActionIcon(R.drawable.ic_external_link);
        View actionView = getComponentView().getActionView();
        actionView.setContentDescription(getString(R.string.accessibility_external_link));
        ViewCompat.setImportantForAccessibility(actionView, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // Layouts without an icon view skip image loading; the link's image info is applied only
        // when that view exists.
        if (getIconView() != null) {
            valueSetter.setImage(linkItem.getImageInfo(), getIconView());
        }
    }

}
