/*
 * Broadcast receiver that puts each incoming intent through a context and action check; an intent
 * that passes goes on to the throw below.
 */
package com.welrolix.sdkcore.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.Nullable;

public final class CastReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(@Nullable Context context, @Nullable Intent intent) {
      if (intent != null) {
         // A null context or an action not found in the array turns the intent into null, and the
         // call returns without doing anything.
         intent = context != null && ArraysKt.contains(new String[0], intent.getAction()) ? intent : null;
         if (intent != null) {
            // A matching intent always ends in a NullPointerException here.
            throw null;
         }
      }

   }
}
