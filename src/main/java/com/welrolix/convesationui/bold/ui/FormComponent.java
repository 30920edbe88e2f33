/*
 * Contract for one form field: it validates itself, reports its value as text, and shows an error.
 */
package com.welrolix.convesationui.bold.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FormComponent {
   boolean validate();

   @Nullable
   String getData();

   void onError(@NotNull String error);
}
