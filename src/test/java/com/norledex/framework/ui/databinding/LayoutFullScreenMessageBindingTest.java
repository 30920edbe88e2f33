/*
 * Inflates the layout unattached, builds the generated binding class directly on its root with a
 * null DataBindingComponent, and checks that each binding field is the very view the layout holds,
 * all under a plain Application.
 */
package com.norledex.framework.ui.databinding;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.test.core.app.ApplicationProvider;
import com.norledex.framework.ui.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A data-binding layout, unwrapped by the build and linked by aapt, bound by its generated binding class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutFullScreenMessageBindingTest {

    @Test
    public void bindingFindsTheLayoutsViewsByTagAndId() {
        // The FrameLayout supplies layout parameters, while attachToRoot false returns the
        // layout's own root rather than the frame.
        View root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
                .inflate(R.layout.layout_full_screen_message, new FrameLayout(ApplicationProvider.getApplicationContext()), false);
        LayoutFullScreenMessageBindingImpl binding = new LayoutFullScreenMessageBindingImpl(null, root);
        assertSame(root, binding.getRoot());
        // The container field is the root view itself.
        assertSame(root, binding.fullScreenMessageContainer);
        assertSame(root.findViewById(R.id.full_screen_message_title), binding.fullScreenMessageTitle);
        assertSame(root.findViewById(R.id.full_screen_message_content), binding.fullScreenMessageContent);
    }
}
