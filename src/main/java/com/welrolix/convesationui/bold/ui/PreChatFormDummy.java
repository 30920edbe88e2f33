/*
 * Placeholder pre-chat form fragment. It shows the form's strings as text, logs them, and hands
 * the form's result to the listener each time the fragment stops. Instances come from create,
 * which stores the data and keeps the listener only through a WeakReference. Data and listener
 * live in plain fields rather than arguments, so a fragment the system recreates has neither; it
 * then shows no text and reports nothing.
 */
package com.welrolix.convesationui.bold.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import sdk.chat.forms.model.data.FormData;
import sdk.chat.forms.model.data.PrechatFormData;
import sdk.chat.forms.model.fields.results.FormResult;

import com.welrolix.convesationui.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreChatFormDummy extends Fragment {
   public static final Companion Companion = new Companion(null);
   private PrechatFormData data;
   private WeakReference<FormListener> listener;

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      // getView() returns the view just produced by onCreateView, which is the same view as the
      // parameter.
      TextView textView = (TextView)this.getView().findViewById(R.id.prechat_text);
      FormData data = this.data;
      String text;
      if (data != null) {
         // Banner lines frame the dump so it stands out both in the log and on screen.
         StringBuilder sb = (new StringBuilder()).append("\n############################################\n").append("\n>>> Form strings: <<<\n\n");
         Map<String, String> formStrings = data.strings;
         ArrayList<String> lines = new ArrayList<>(formStrings.size());

         // Each entry becomes "[key:K, string:V]". For example, key "title" with value "Hi" gives
         // "[key:title, string:Hi]".
         for (Map.Entry<String, String> item : formStrings.entrySet()) {
            lines.add(new StringBuilder().append("[key:").append(item.getKey()).append(", string:").append(item.getValue()).append(']').toString());
         }

         // A limit of -1 means no truncation, so the "..." marker never appears. Entries are
         // joined with newlines in the map's iteration order.
         sb.append(CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null));
         sb.append("\n\n############################################\n");
         Log.i("PreChatForm", sb.toString());
         text = sb.toString();
      } else {
         // With no data the text is null, and TextView shows null as empty.
         text = null;
      }

      textView.setText((CharSequence)text);
   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_prechat, container, false);
   }

   @Override
   public void onStop() {
      super.onStop();
      FormData data = this.data;
      if (data != null) {
         FormResult result = data.result;
         // The result is reported on every onStop once it exists, so a fragment stopped more than
         // once notifies the listener each time.
         if (result != null) {
            WeakReference<FormListener> listenerRef = this.listener;
            if (listenerRef != null) {
               // If the listener has already been garbage collected, nothing is reported.
               FormListener formListener = listenerRef.get();
               if (formListener != null) {
                  formListener.onComplete(result);
               }
            }
         }
      }

   }

   @NotNull
   public static final Fragment create(@NotNull PrechatFormData data, @NotNull FormListener listener) {
      // Static shortcut to Companion.create so Java callers need not go through Companion.
      return Companion.create(data, listener);
   }

   public static final class Companion {
      @NotNull
      public final Fragment create(@NotNull PrechatFormData data, @NotNull FormListener listener) {
         PreChatFormDummy fragment = new PreChatFormDummy();
         fragment.data = data;
         // Only a weak reference is kept, so the caller must hold the listener itself for
         // onComplete to reach it.
         fragment.listener = new WeakReference<>(listener);
         return (Fragment)fragment;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
