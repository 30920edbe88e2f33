/*
 * Makes a link inside text input content clickable by passing the wrapped URLSpan's URL and its
 * label to the text input view holder's form click listener.
 */
package selrora.listeners;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs.TextInputFieldViewHolderSelroRa;

public final class LinkClickSpan extends ClickableSpan {
    public final TextInputFieldViewHolderSelroRa holder;
    public final URLSpan span;
    public final String label;

    public LinkClickSpan(TextInputFieldViewHolderSelroRa textInputFieldViewHolderSelroRa, URLSpan uRLSpan, String str) {
        this.holder = textInputFieldViewHolderSelroRa; this.span = uRLSpan; this.label = str;
    }

    @Override
    public final void onClick(View view) {
        // The URL is read from the span at click time. The URLSpan's own onClick is not called
        // here, so opening the link is left to the listener.
        String uRL = this.span.getURL();
        TextInputFieldViewHolderSelroRa textInputViewHolder = this.holder;
        TextInputFieldViewHolderSelroRa.getFormClickListener(textInputViewHolder).onLinkClicked(uRL, this.label);
    }
}
