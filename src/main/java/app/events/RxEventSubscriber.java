/*
 * Braze subscriber that passes the target and each event to one of four static rx.a overloads,
 * with the event cast chosen by type: 0 to i70, 1 to h70, 2 to ux, anything else to tx. An event
 * of another class throws ClassCastException inside trigger.
 */
package app.events;

import bo.app.h70;
import bo.app.i70;
import bo.app.rx;
import bo.app.tx;
import bo.app.ux;

import com.braze.events.IEventSubscriber;

public final class RxEventSubscriber implements IEventSubscriber {
    public final int type;
    public final rx target;

    public RxEventSubscriber(rx target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.type) {
            case 0:
                rx.a(this.target, (i70) obj);
                return;
            case 1:
                rx.a(this.target, (h70) obj);
                return;
            case 2:
                rx.a(this.target, (ux) obj);
                return;
            default:
                rx.a(this.target, (tx) obj);
                return;
        }
    }
}
