package io.ktor.http;

import android.view.View;

import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

/**
 * Helpers that the frame generators and presenters call in place of repeated snippets: the right
 * button that finishes a frame's button bar, and a string builder started from two parts.
 */
public final class a {

    private a() {
    }

    /**
     * Sets the right button (text and listener) on the bar, puts the bar on the header and returns
     * the finished header model.
     */
    public static BindingDialogHeaderIconModel c(BindingButtonModelBuilder buttonBuilder, int textRes,
                                                 View.OnClickListener listener,
                                                 BindingButtonbarModelBuilder buttonBarBuilder,
                                                 BindingHeaderModelBuilder headerBuilder) {
        return headerBuilder.setBindingButtonBar(buttonBarBuilder
                        .setRightButtonModel(buttonBuilder.setText(textRes).setClickListener(listener).create())
                        .create())
                .create();
    }

    /** A builder holding first followed by second, for the caller to append to. */
    public static StringBuilder h(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
