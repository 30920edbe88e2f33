/*
 * Click callback for one tile: at invoke time it looks up the entry point at the stored index in
 * one of the state's two tile sections and passes that entry's route and data to the action. Kind
 * 0 selects the tools-and-services section; any other kind selects the support-resources section.
 */
package com.norledex.more.ui.views;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.more.ui.EntryPoint;
import com.norledex.more.ui.MoreViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TileItemAction implements Function0 {
    public final int kind;
    public final Function2 action;
    public final MoreViewModel.MoreScreenState state;
    public final int index;

    public TileItemAction(Function2 action, MoreViewModel.MoreScreenState moreScreenState, int index, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = moreScreenState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MoreViewModel.MoreScreenState moreScreenState = this.state;
                List<EntryPoint> toolsServicesTileIllustrationSection = moreScreenState.getToolsServicesTileIllustrationSection();
                // List.get throws IndexOutOfBoundsException when index is outside the section,
                // e.g. index 3 on a three-entry list; the section is read when the callback runs,
                // not when it is built.
                SidePanelDrawerItem route = toolsServicesTileIllustrationSection.get(this.index).getRoute();
                Object data = moreScreenState.getToolsServicesTileIllustrationSection().get(this.index).getData();
                this.action.invoke(route, data);
                return Unit.INSTANCE;
            default:
                MoreViewModel.MoreScreenState moreScreenState2 = this.state;
                List<EntryPoint> supportResourcesTileIllustrationSection = moreScreenState2.getSupportResourcesTileIllustrationSection();
                // Same lookup against the support-resources section.
                SidePanelDrawerItem route2 = supportResourcesTileIllustrationSection.get(this.index).getRoute();
                Object data2 = moreScreenState2.getSupportResourcesTileIllustrationSection().get(this.index).getData();
                this.action.invoke(route2, data2);
                return Unit.INSTANCE;
        }
    }
}
