/*
 * Braze subscriber that hands the target and each event to a static oe0.a overload. Type 0 casts
 * the event to gd0 and every other type to fd0; the wrong event class throws ClassCastException.
 */
package app.events;

import bo.app.fd0;
import bo.app.gd0;
import bo.app.oe0;

import com.braze.events.IEventSubscriber;

public final class OeEventSubscriber implements IEventSubscriber {
    public final int type;
    public final oe0 target;

    public OeEventSubscriber(oe0 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.type) {
            case 0:
                oe0.a(this.target, (gd0) obj);
                return;
            default:
                oe0.a(this.target, (fd0) obj);
                return;
        }
    }
}
