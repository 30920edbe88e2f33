/*
 * Keeps the form data and its style configuration for a form screen across configuration changes,
 * and relays submission events through a SingleLiveData.
 */
package com.welrolix.convesationui.bold.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.welrolix.sdkcore.utils.StateEvent;
import sdk.chat.forms.model.data.FormData;

import com.welrolix.convesationui.structure.SingleLiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatFormViewModel extends ViewModel {
   @Nullable
   private FormData data;
   @Nullable
   private FormConfiguration configuration;
   @NotNull
   private final SingleLiveData<StateEvent> submitForm = new SingleLiveData<>();

   @Nullable
   public final FormData getData() {
      return this.data;
   }

   public final void setData(@Nullable FormData data) {
      this.data = data;
   }

   @Nullable
   public final FormConfiguration getConfiguration() {
      return this.configuration;
   }

   public final void setConfiguration(@Nullable FormConfiguration configuration) {
      this.configuration = configuration;
   }

   public final void observeSubmission(@NotNull LifecycleOwner owner, @NotNull Observer<StateEvent> observer) {
      // Clearing this owner's earlier observers first means repeated calls from the same owner do
      // not stack up, so each event goes only to the most recent observer for that owner.
      this.submitForm.removeObservers(owner);
      this.submitForm.observe(owner, observer);
   }

   public final void onSubmitForm(@Nullable StateEvent event) {
      // LiveData requires setValue to be called on the main thread. A null event is passed through
      // unchanged.
      this.submitForm.setValue(event);
   }
}
