/*
 * Tap handler for clickable text. Given the Offset of a tap, it turns the position into a
 * character index through the latest text layout, then looks up a "URL" string annotation at that
 * index. The annotation's value goes first to a listener and then to a handler. The mode field
 * picks between two paths that differ only in whether the listener may be null.
 */
package com.norledex.welcome.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class UrlClickHandler implements Function1 {
    // 0: layout result read through the DigitalPreferencesContent accessor; otherwise read from the state directly
    public final int mode;
    /**
     * Holds the latest TextLayoutResult; it is null until the text has been laid out, and a tap
     * before then does nothing.
     */
    public final MutableState layoutResultState;
    public final AnnotatedString text;
    public final Function1 urlListener;
    public final Function1 urlHandler;

    public UrlClickHandler(MutableState layoutResultState, AnnotatedString text, Function1 urlListener, Function1 urlHandler, int mode) {
        this.mode = mode;
        this.layoutResultState = layoutResultState;
        this.text = text;
        this.urlListener = urlListener;
        this.urlHandler = urlHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Offset offset = (Offset) obj;
        switch (mode) {
            case 0:
                TextLayoutResult layoutResult = (TextLayoutResult) this.layoutResultState.getValue();
                if (layoutResult != null) {
                    int position = layoutResult.getOffsetForPosition_k_4lQ0M(offset.unbox_impl());
                    // A zero-width query at the tapped index returns the annotations covering that
                    // character. For example, a tap on index 12 of a link spanning 10 to 20 yields
                    // that link; if several overlap, only the first is used.
                    AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.text.getStringAnnotations("URL", position, position));
                    if (range != null) {
                        // In this mode the listener is called without a null check, so it must be
                        // non-null; it always runs before the handler.
                        this.urlListener.invoke(range.getItem());
                        this.urlHandler.invoke(range.getItem());
                    }
                }
                return Unit.INSTANCE;
            default:
                TextLayoutResult textLayoutResult = (TextLayoutResult) this.layoutResultState.getValue();
                if (textLayoutResult != null) {
                    int clickedPosition = textLayoutResult.getOffsetForPosition_k_4lQ0M(offset.unbox_impl());
                    AnnotatedString.Range range2 = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.text.getStringAnnotations("URL", clickedPosition, clickedPosition));
                    if (range2 != null) {
                        Function1 function1 = this.urlListener;
                        // Here the listener is optional and is skipped when null, while the
                        // handler is still called with the same value.
                        if (function1 != null) {
                            function1.invoke(range2.getItem());
                        }
                        this.urlHandler.invoke(range2.getItem());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
