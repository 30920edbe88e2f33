/*
 * Holds the card container's header icon, header label, shadow, border and sidebar settings for
 * data binding. The fields are public, so callers assign them and raise notifyPropertyChanged
 * themselves; only setHeaderLabel notifies on its own.
 */
package com.norledex.component.card;

import com.norledex.component.BaseComponentBindingModel;
import com.norledex.framework.ui.BR;

public class CardContainerBindingModel extends BaseComponentBindingModel {

    public int headerIcon;
    public CharSequence headerIconContentDescription;
    public CharSequence headerLabel;
    public boolean hasShadow;
    public boolean hasBorder;
    /**
     * Read by CardContainerComponent to pick the sidebar tint; initModel fills it from the
     * sidebarType attribute.
     */
    public CardContainerSidebarType sidebarType;

    public int getHeaderIcon() {
        return headerIcon;
    }

    public CharSequence getHeaderIconContentDescription() {
        return headerIconContentDescription;
    }

    public CharSequence getHeaderLabel() {
        return headerLabel;
    }

    public void setHeaderLabel(CharSequence headerLabel) {
        this.headerLabel = headerLabel;
        notifyPropertyChanged(BR.headerLabel);
    }
}
