/*
 * Stores the arguments of an illustration banner call. When invoked with a Composer and an
 * Integer, it passes them to IllustrationBannerComponentKt.IllustrationBanner_1yyLQnY in the same
 * order, with the composer after imageUrl.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IllustrationBannerLambda implements Function2 {
    public final int changedFlags;
    public final int flags;
    public final float imageHeight;
    public final float imageWidth;
    public final String imageUrl;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    /**
     * The two floats are stored as width, then height. Both have the same type, so swapping f and
     * f2 at a call site would silently swap the image dimensions.
     */
    public IllustrationBannerLambda(Modifier modifier, String str, float f, float f2, String str2, String str3, int i, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.imageWidth = f;
        this.imageHeight = f2;
        this.subtitle = str2;
        this.imageUrl = str3;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags is ORed with 1 and run through updateChangedFlags (for example, 2 becomes
        // 3); flags is forwarded unchanged.
        IllustrationBannerComponentKt.IllustrationBanner_1yyLQnY(this.modifier, this.title, this.imageWidth, this.imageHeight, this.subtitle, this.imageUrl, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
