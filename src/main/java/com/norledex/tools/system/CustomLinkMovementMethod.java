/*
 * Link handling for a TextView. When a finger lifts after a press, it finds the URLSpan under the
 * touch point and routes it: web and deep-link URLs go to the Listener, tel links fall through to
 * the default LinkMovementMethod, and other links are swallowed. The deep-link prefix is loaded
 * from resources on the first touch.
 */
package com.norledex.tools.system;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.norledex.tools.R;

/**
 * This can be set on any text view in order to handle a click event on any URL. Web and deep link URLs are passed to the listener, phone links use the
 * default handling and any other links are ignored.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod
{
    public String urlBase;

    public boolean pressed;

    public final Listener listener;

    public interface Listener
    {
        void showMessage(String url);
    }

    public CustomLinkMovementMethod(Listener listener)
    {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
    {
        // Resolved once and reused for later touches.
        if (urlBase == null) urlBase = widget.getContext().getString(R.string.deeplink_url_base);

        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            pressed = true;
        }
        else if (event.getAction() == MotionEvent.ACTION_UP)
        {
            if (pressed)
            {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates into layout coordinates by removing padding and adding
                // scroll, so the character offset under the finger can be found.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                final URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

                if (link.length != 0)
                {
                    final String url = link[0].getURL();
                    if (url.startsWith("http") || url.startsWith(urlBase))
                    {
                        listener.showMessage(url);
                    }
                    else if (url.startsWith("tel"))
                    {
                        return super.onTouchEvent(widget, buffer, event);
                    }
                    // Consumes the lift so the default handler does not also open a web, deep-link
                    // or unrecognised link.
                    return true;
                }
                else
                {
                    // A touch outside any link ends the press and lets the default handler process
                    // the lift.
                    pressed = false;
                }
            }
        }
        else if (event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            pressed = false;
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
