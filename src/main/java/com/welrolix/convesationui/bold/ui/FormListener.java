/*
 * Callback for a form's outcome: onComplete with the result, or onCancel with an optional message.
 */
package com.welrolix.convesationui.bold.ui;

import com.welrolix.sdkcore.utils.CompletionListener;
import org.jetbrains.annotations.Nullable;

public interface FormListener extends CompletionListener {
   @Override
   void onComplete(Object data);

   void onCancel(@Nullable String message);
}
