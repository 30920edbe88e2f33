/*
 * Click handler that forwards an entry point's route to a two-argument callback. The kind fixed at
 * construction decides whether the entry point's data travels with the route. Kinds 0 and 4 send
 * null as the second argument, while 1, 2, 3 and every other value send getData(). Route and data
 * are read when the handler runs, not when it is built.
 */
package com.norledex.more.ui.views;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.more.ui.EntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EntryPointRouteAction implements Function0 {
    /**
     * Example: TileListContent builds this with kind 5, which falls to the default branch and
     * passes both route and data. ExpediaButtonContent uses kind 2, with the same effect.
     */
    public final int kind;
    public final Function2 action;
    public final EntryPoint point;

    public EntryPointRouteAction(Function2 function2, EntryPoint entryPoint, int i) {
        this.kind = i;
        this.action = function2;
        this.point = entryPoint;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SidePanelDrawerItem route = this.point.getRoute();
                // The data is never read in this branch, so the callback receives null even when
                // the entry point carries data.
                this.action.invoke(route, null);
                return Unit.INSTANCE;
            case 1:
                EntryPoint entryPoint = this.point;
                SidePanelDrawerItem route2 = entryPoint.getRoute();
                Object data = entryPoint.getData();
                this.action.invoke(route2, data);
                return Unit.INSTANCE;
            case 2:
                EntryPoint entryPoint2 = this.point;
                SidePanelDrawerItem route3 = entryPoint2.getRoute();
                Object data2 = entryPoint2.getData();
                this.action.invoke(route3, data2);
                return Unit.INSTANCE;
            case 3:
                EntryPoint entryPoint3 = this.point;
                SidePanelDrawerItem route4 = entryPoint3.getRoute();
                Object data3 = entryPoint3.getData();
                this.action.invoke(route4, data3);
                return Unit.INSTANCE;
            case 4:
                SidePanelDrawerItem route5 = this.point.getRoute();
                this.action.invoke(route5, null);
                return Unit.INSTANCE;
            default:
                EntryPoint entryPoint4 = this.point;
                SidePanelDrawerItem route6 = entryPoint4.getRoute();
                Object data4 = entryPoint4.getData();
                this.action.invoke(route6, data4);
                return Unit.INSTANCE;
        }
    }
}
