/*
 * Recomposition callback for the shorter BankingTheme overload, which takes only the dark and
 * high-contrast switches plus the content lambda. The composer comes first; the second argument
 * must be an Integer, and its value is ignored. Bit 0 is set on the changed mask before
 * updateChangedFlags.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankingThemeDefaultContent implements Function2 {

    public final boolean darkTheme;
    public final boolean highContrast;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultsFlags;

    public BankingThemeDefaultContent(boolean darkTheme, boolean highContrast, Function2 content, int changedFlags, int defaultsFlags) {
        this.darkTheme = darkTheme;
        this.highContrast = highContrast;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        ((Integer)obj2).intValue();
        ProvidableCompositionLocal obj = ThemeKt.themeCompositionLocal;
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // defaultsFlags is passed on unchanged, unlike changedFlags.
        ThemeKt.BankingTheme(this.darkTheme, highContrast, content, (Composer)obj1, updatedChangedFlags, defaultsFlags);
        return Unit.INSTANCE;
    }

}
