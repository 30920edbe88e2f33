/*
 * Keeps the arguments of one IllustrationBanner_1yyLQnY call and replays them when the Compose
 * runtime invokes this object with a Composer. Every field is final and set once in the
 * constructor, so each replay draws the banner with the same title, subtitle, image URL and size.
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
    /**
     * Width and height are stored separately, and the call takes width first; the constructor
     * takes them in that same order.
     */
    public final float imageHeight;
    public final float imageWidth;
    public final String imageUrl;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    public IllustrationBannerLambda(Modifier modifier, String title, float imageWidth, float imageHeight, String subtitle, String imageUrl, int changedFlags, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The composer is passed after imageUrl, followed by the mask (lowest bit set) and flags,
        // which is passed exactly as stored.
        IllustrationBannerComponentKt.IllustrationBanner_1yyLQnY(this.modifier, this.title, this.imageWidth, this.imageHeight, this.subtitle, this.imageUrl, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
