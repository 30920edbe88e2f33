/*
 * Click handler for one category entry. When invoked, it passes the category's formatted English
 * name to one callback and then its list position to another, using values captured at
 * construction.
 */
package com.norledex.faq.ui.screens;

import com.norledex.faq.ui.data.LocalizedContent;
import com.norledex.faq.ui.utils.UtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategorySelectedAction implements Function0 {
    public final Function1 onCategoryChange;
    public final LocalizedContent category;
    public final Function1 onIndexChange;
    public final int position;

    public CategorySelectedAction(Function1 function1, LocalizedContent localizedContent, Function1 function12, int i) {
        this.onCategoryChange = function1;
        this.category = localizedContent;
        this.onIndexChange = function12;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        // The name comes from the English text of the LocalizedContent run through
        // formatFaqCategory, so the callback gets this form however the entry is labelled.
        this.onCategoryChange.invoke(UtilsKt.formatFaqCategory(this.category.getEnglish()));
        this.onIndexChange.invoke(Integer.valueOf(this.position));
        return Unit.INSTANCE;
    }
}
