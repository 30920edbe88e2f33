/*
 * Braze subscriber that passes the target and each event to one of four static ps.a overloads,
 * with the event cast chosen by type: 0 to qa0, 1 to ta0, 2 to m40, anything else to qs. An event
 * of another class throws ClassCastException inside trigger.
 */
package app.events;

import bo.app.m40;
import bo.app.ps;
import bo.app.qa0;
import bo.app.qs;
import bo.app.ta0;

import com.braze.events.IEventSubscriber;

public final class PsEventSubscriber implements IEventSubscriber {
    public final int type;
    public final ps target;

    public PsEventSubscriber(ps target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.type) {
            case 0:
                ps.a(this.target, (qa0) obj);
                return;
            case 1:
                ps.a(this.target, (ta0) obj);
                return;
            case 2:
                ps.a(this.target, (m40) obj);
                return;
            default:
                ps.a(this.target, (qs) obj);
                return;
        }
    }
}
