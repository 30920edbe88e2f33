/*
 * Catches finger-up touches on links so that a set listener gets the link's URL. Any other touch,
 * or a tap with no listener or away from a link, goes to LinkMovementMethod's usual handling.
 */
package movement;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.norledex.android.mobi.banking.debug.DebugLinkMovementMethod$Listener;

/**
 * Movement method of debug text: a tapped link hands its target (the link's action) to the listener
 * instead of opening it.
 */
public class SpanMovementMethod extends LinkMovementMethod {

    public DebugLinkMovementMethod$Listener listener;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            // Touch points become layout coordinates by taking off padding and adding scroll: a
            // tap at x 50 with left padding 10 and no scroll maps to 40.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            URLSpan[] links = buffer.getSpans(off, off, URLSpan.class);
            // Only the first span at the offset is used; returning true consumes the tap so
            // LinkMovementMethod does not open the link as well.
            if (links.length != 0) {
                listener.onClick(links[0].getURL());
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
