/*
 * Braze subscriber that hands the target and each event to a static so.a overload. Type 0 casts
 * the event to qa0 and every other type to ta0; a mismatched event throws ClassCastException.
 */
package app.events;

import bo.app.qa0;
import bo.app.so;
import bo.app.ta0;

import com.braze.events.IEventSubscriber;

public final class SoEventSubscriber implements IEventSubscriber {
    public final int type;
    public final so target;

    public SoEventSubscriber(so target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.type) {
            case 0:
                so.a(this.target, (qa0) obj);
                return;
            default:
                so.a(this.target, (ta0) obj);
                return;
        }
    }
}
