package com.tortazo.dalsalio.android.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PageLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function2 content;
    public final int changedFlags;

    public PageLambda(String text, Function2 content, int changedFlags, int kind) {
        super();
        this.kind = kind;
        this.text = text;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (this.kind) {
            case 0: {
                Function2 function2 = this.content;
                int changedFlags = this.changedFlags;
                return TMXPageKt.recomposeTMXPageLambda(this.text, function2, changedFlags, composer, changed);
            }
            default: {
                Function2 function2 = this.content;
                int changedFlags = this.changedFlags;
                return TMXPageKt.recomposeTMXPage(this.text, function2, changedFlags, composer, changed);
            }
        }
    }
}
