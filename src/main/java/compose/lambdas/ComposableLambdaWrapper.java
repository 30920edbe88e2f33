/*
 * Restart lambda for Compose: invoke receives the Composer and an Integer, then re-calls one text
 * composable with the arguments captured at construction, choosing the target by kind. Kinds 0
 * through 2 call InteracItalicizedText, kinds 3 and 4 call SimpleHtmlText from two different
 * packages, and any other kind calls ErrorDialogComponent. The constructor used must suit the
 * kind, because invoke casts first and style to that target's parameter types.
 */
package compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.norledex.composeui.components.ErrorDialogComponentKt;
import com.norledex.composeui.components.SimpleHtmlComposeTextKt;
import com.norledex.composeui.components.text.InteracItalicizedTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that re-invokes one of several text composables, chosen by kind.
 */
public final class ComposableLambdaWrapper implements Function2 {

    public final String text;
    /**
     * Holds a Modifier for kinds 0 to 4 and a String for the error dialog kind; the casts in
     * invoke depend on this.
     */
    public final Object first;
    /**
     * Holds a TextStyle for kinds 0 to 4 and a Function0 for the error dialog kind.
     */
    public final Object style;
    public final long color;
    /**
     * Changed mask from the original call; invoke sets its lowest bit before passing it on.
     */
    public final int changed;
    public final int flags;

    /**
     * Picks the target in invoke; only 0 to 4 are matched, and every other value goes to the error
     * dialog.
     */
    public final int kind;

    /**
     * Used for the error dialog kind: state is stored as first and must be a String, and stateList
     * is stored as style and must be a Function0.
     */
    public ComposableLambdaWrapper(final String t, final Object state, final Object stateList, final long color,
                            final int updated, final int flags, final int kind) {
        this.text = t;
        this.first = state;
        this.style = stateList;
        this.color = color;
        this.changed = updated;
        this.flags = flags;
        this.kind = kind;
    }

    /**
     * Used for kinds 0 to 4; the modifier is stored as first and the style as style, and invoke
     * puts text first for kinds 3 and 4.
     */
    public ComposableLambdaWrapper(final Modifier modifier, final String t, final TextStyle style,
                            final long color, final int updated, final int flags, final int kind) {
        this.first = modifier;
        this.text = t;
        this.style = style;
        this.color = color;
        this.changed = updated;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                // p2 is unboxed only as a type check; its value is dropped because the flags come
                // from the captured changed field.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Sets the lowest bit of the stored mask, so 6 becomes 7, then passes it through
                // updateChangedFlags for the re-invoked call.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InteracItalicizedTextKt.InteracItalicizedText_ww6aTOc((Modifier) this.first, this.text, (TextStyle) this.style, this.color, composer, changedFlags, this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InteracItalicizedTextKt.InteracItalicizedText_ww6aTOc((Modifier) this.first, this.text, (TextStyle) this.style, this.color, composer, changedFlags, this.flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InteracItalicizedTextKt.InteracItalicizedText_ww6aTOc((Modifier) this.first, this.text, (TextStyle) this.style, this.color, composer, changedFlags, this.flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // SimpleHtmlText takes the text before the modifier, unlike InteracItalicizedText.
                SimpleHtmlComposeTextKt.SimpleHtmlText_ww6aTOc(this.text, (Modifier) this.first, (TextStyle) this.style, this.color, composer, changedFlags, this.flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same call shape as kind 3, but it targets the SimpleHtmlText in the other
                // package.
                com.norledex.edesauthmobile.ui.views.components.SimpleHtmlComposeTextKt.SimpleHtmlText_ww6aTOc(this.text, (Modifier) this.first, (TextStyle) this.style, this.color, composer, changedFlags, this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Reached for every kind outside 0 to 4; first and style must be a String and a
                // Function0, or the casts throw ClassCastException.
                ErrorDialogComponentKt.ErrorDialogComponent_ww6aTOc(this.text, (String) this.first, (Function0) this.style, this.color, composer, changedFlags, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
