/*
 * Routes each Braze event to one of four static a methods, the branch fixed by the type given at
 * construction. The target and the event are cast to that branch's classes, so a mismatch throws
 * ClassCastException when trigger runs.
 */
package app.events;

import bo.app.lr;
import bo.app.ma0;
import bo.app.mf;
import bo.app.n60;
import bo.app.o60;
import bo.app.pc;
import bo.app.t80;
import bo.app.ur;

import com.braze.events.IEventSubscriber;

public final class DispatchingEventSubscriber implements IEventSubscriber {
    public final int type;
    public final Object target;

    public DispatchingEventSubscriber(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.type) {
            case 0:
                mf.a((mf) this.target, (t80) obj);
                return;
            case 1:
                n60.a((n60) this.target, (o60) obj);
                return;
            case 2:
                pc.a((pc) this.target, (ma0) obj);
                return;
            // Reached for any type besides 0, 1 and 2, including negative values.
            default:
                ur.a((ur) this.target, (lr) obj);
                return;
        }
    }
}
