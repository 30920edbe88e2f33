/*
 * Works MessageJobData items from the head of the queue and launches their work on the coroutine
 * scope it holds. The self field is the pause switch. resume sets it, then either relaunches a
 * head in state 1 or calls processNext, which execs a head in state 0. pause clears it and cancels
 * the head job, and poll returns null until the queue is resumed.
 */
package com.garrilio.async;

import android.util.Log;

import internal.sdk.collections.IndexedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageJobQueue extends ConcurrentLinkedQueue<MessageJobData> implements IndexedList<MessageJobData> {

   @NotNull
   private final CoroutineScope scope;
   // set while the queue is resumed, null while it is paused
   private MessageJobQueue self;

   /**
    * Both indexed accessors throw UnsupportedOperationException and never walk the queue.
    */
   public void forEachIndexed(@NotNull Function2<? super Integer, ? super MessageJobData, Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      throw new UnsupportedOperationException("Region doesn't support this operation");
   }

   @Nullable
   public MessageJobData get(int index) {
      throw new UnsupportedOperationException("Region doesn't support this operation");
   }

   @Nullable
   public MessageJobData getByMessageType(@NotNull String messageType) {
      Intrinsics.checkNotNullParameter(messageType, "messageType");
      // Only the head is examined: with a head of type "A", asking for "B" returns null even if a
      // "B" item sits further back, and an empty queue also gives null.
      MessageJobData obj = (MessageJobData)this.peek();
      if (obj != null) {
         Log.v("MessagesManager", "looking for " + messageType + ", peeked item in queue typed with " + obj.request.message.type);
         if (Intrinsics.areEqual(obj.request.message.type, messageType)) {
            return obj;
         }
      }

      return null;
   }

   @Override
   public void pause() {
      // self is cleared before the head job is cancelled with a null cause, so poll and
      // processNext already see a paused queue at that point.
      this.self = null;
      MessageJobData obj = (MessageJobData)this.peek();
      if (obj != null) {
         obj.cancelJob(null);
      }

   }

   public final synchronized void processNext$chatintegration_release() {
      // self is read into a local, so a paused queue does nothing here; only a head in state 0 is
      // executed, and a head in any other state is left alone.
      MessageJobQueue queue = this.self;
      if (queue != null) {
         MessageJobData jobData = (MessageJobData)queue.peek();
         if (jobData != null) {
            boolean idle = jobData.state == 0;
            MessageJobData pending = null;
            if (idle) {
               pending = jobData;
            }

            if (pending != null) {
               pending.exec(this.scope);
            }
         }
      }

   }

   @Override
   public void resume() {
      // self must be set before processNext is reached, or that call would see a paused queue and
      // do nothing.
      this.self = this;
      MessageJobData jobData = (MessageJobData)this.peek();
      if (jobData != null) {
         boolean paused = jobData.state == 1;
         MessageJobData pending = null;
         if (paused) {
            pending = jobData;
         }

         // A state-1 head is restarted through launchJob with its resume block rather than exec,
         // and the early return keeps processNext out of this path.
         if (pending != null) {
            CoroutineScope scope = this.scope;
            Intrinsics.checkNotNullParameter(scope, "crScope");
            pending.launchJob(scope, (Function2)(new MessageJobData$resumeExec$1(pending).get()));
            return;
         }
      }

      this.processNext$chatintegration_release();
   }

   public MessageJobQueue(@NotNull CoroutineScope scope) {
      super();
      Intrinsics.checkNotNullParameter(scope, "scope");
      this.scope = scope;
   }

   public boolean contains(MessageJobData o) {
      return super.contains(o);
   }

   public int getCount() {
      return super.size();
   }

   @NotNull
   public final CoroutineScope getScope() {
      return this.scope;
   }

   public int getSize() {
      return super.size();
   }

   @Override
   @Nullable
   public MessageJobData poll() {
      return this.self != null ? (MessageJobData)super.poll() : null;
   }

   @Override
   public final boolean remove(Object o) {
      return super.remove(o);
   }

   @Override
   public final int size() {
      return super.size();
   }
}
