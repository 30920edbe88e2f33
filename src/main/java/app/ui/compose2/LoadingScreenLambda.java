/*
 * Re-invokes one of two LoadingScreen composables, chosen by kind, with the loading flag, content
 * lambda and changed flags captured at construction. Kind 0 calls the imported LoadingScreen, and
 * any other kind calls the fully qualified one.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.faq.ui.components.LoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingScreenLambda implements Function2 {
    public final int kind;
    public final boolean isLoading;
    public final Function2 content;
    public final int changed;

    public LoadingScreenLambda(boolean isLoading, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.isLoading = isLoading;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // ORs bit 0 into the stored flags and normalises them before passing them on; both
                // branches do the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoadingScreenKt.LoadingScreen(this.isLoading, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.norledex.composeui.screens.LoadingScreenKt.LoadingScreen(this.isLoading, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
