/*
 * Recomposition callback that calls BankingTheme again with the four stored theme switches, the
 * stored content lambda and the stored flags. The first argument is the composer; the second must
 * be an Integer, but its value is not used. The changed mask gets bit 0 set before
 * updateChangedFlags, while the defaults mask is passed on unchanged.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankingThemeContent implements Function2 {

    public final boolean darkTheme;
    public final boolean highContrast;
    public final boolean dynamicColor;
    public final boolean useSystemBars;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultsFlags;

    public BankingThemeContent(boolean darkTheme, boolean highContrast, boolean dynamicColor, boolean useSystemBars, Function2 content, int changedFlags, int defaultsFlags) {
        this.darkTheme = darkTheme;
        this.highContrast = highContrast;
        this.dynamicColor = dynamicColor;
        this.useSystemBars = useSystemBars;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        ((Integer)obj2).intValue();
        ProvidableCompositionLocal obj = ThemeKt.themeCompositionLocal;
        // With stored changedFlags 6, this passes 7 to updateChangedFlags.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ThemeKt.BankingTheme(this.darkTheme, highContrast, dynamicColor, useSystemBars, content, (Composer)obj1, updatedChangedFlags, defaultsFlags);
        return Unit.INSTANCE;
    }

}
