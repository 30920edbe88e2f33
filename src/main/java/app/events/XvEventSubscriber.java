/*
 * Braze subscriber that dispatches each event to one of seventeen static xv.a overloads on the
 * stored target, picking the overload by the type fixed at construction. Types 0 to 15 each cast
 * the event to their own class. Every other value falls to the vr overload, so a type of 16 and a
 * type of -1 both reach vr. An event whose class does not match the type throws ClassCastException
 * inside trigger.
 */
package app.events;

import bo.app.gb0;
import bo.app.gz;
import bo.app.h40;
import bo.app.hd0;
import bo.app.jd0;
import bo.app.ma0;
import bo.app.of0;
import bo.app.p20;
import bo.app.pa0;
import bo.app.qa0;
import bo.app.qf0;
import bo.app.sx;
import bo.app.tl;
import bo.app.u90;
import bo.app.vr;
import bo.app.wr;
import bo.app.xv;

import com.braze.events.IEventSubscriber;

public final class XvEventSubscriber implements IEventSubscriber {
    public final int type;
    public final xv target;

    public XvEventSubscriber(xv target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.type) {
            case 0:
                xv.a(this.target, (sx) obj);
                return;
            case 1:
                // The only three-argument branch: it passes null as the second argument and the
                // event cast to Throwable, so any Throwable subclass is accepted.
                xv.a(this.target, null, (Throwable) obj);
                return;
            case 2:
                xv.a(this.target, (tl) obj);
                return;
            case 3:
                xv.a(this.target, (qa0) obj);
                return;
            case 4:
                xv.a(this.target, (wr) obj);
                return;
            case 5:
                xv.a(this.target, (qf0) obj);
                return;
            case 6:
                xv.a(this.target, (u90) obj);
                return;
            case 7:
                xv.a(this.target, (of0) obj);
                return;
            case 8:
                xv.a(this.target, (pa0) obj);
                return;
            case 9:
                xv.a(this.target, (ma0) obj);
                return;
            case 10:
                xv.a(this.target, (p20) obj);
                return;
            case 11:
                xv.a(this.target, (gz) obj);
                return;
            case 12:
                xv.a(this.target, (h40) obj);
                return;
            case 13:
                xv.a(this.target, (hd0) obj);
                return;
            case 14:
                xv.a(this.target, (gb0) obj);
                return;
            case 15:
                xv.a(this.target, (jd0) obj);
                return;
            default:
                xv.a(this.target, (vr) obj);
                return;
        }
    }
}
