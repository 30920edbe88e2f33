/*
 * Braze subscriber that passes the target and each event to a static h80.a overload. Type 0 casts
 * the event to lr and any other type casts it to m40; a wrong class throws ClassCastException.
 */
package app.events;

import bo.app.h80;
import bo.app.lr;
import bo.app.m40;

import com.braze.events.IEventSubscriber;

public final class HomeEventSubscriber implements IEventSubscriber {
    public final int type;
    public final h80 target;

    public HomeEventSubscriber(h80 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.type) {
            case 0:
                h80.a(this.target, (lr) obj);
                return;
            default:
                h80.a(this.target, (m40) obj);
                return;
        }
    }
}
