/*
 * Routes taps on a link inside instruction text to the owning holder's form click listener, using
 * the wrapped URLSpan's URL and the visible link text.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

public final class InstructionLinkSpan extends ClickableSpan
{
    public final InstructionViewHolderSelroRa owner;

    public final URLSpan span;

    public final String linkText;

    public InstructionLinkSpan(InstructionViewHolderSelroRa owner, URLSpan span, String linkText) {
        this.owner = owner;
        this.span = span;
        this.linkText = linkText;
    }

    @Override
    public final void onClick( View v ) {
        String url = span.getURL();
        // A URL that contains one fixed page path, or equals one fixed short URL, takes the
        // onOSABClicked route, which gets no arguments. Any other URL goes to onLinkClicked
        // together with the link text.
        if (url.contains("www.onlinebank.example/ebm-resources/public/appt-booking/client/index.html")){
            owner.formClickListener.onOSABClicked();
        } else if (url.equals("http://osab")) {
            owner.formClickListener.onOSABClicked();
        } else {
            owner.formClickListener.onLinkClicked(url, linkText);
        }
    }
}
