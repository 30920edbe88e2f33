/*
 * Holds four untyped slots plus a selector and, when run, casts them to the types that selector
 * expects. It then drives one of five tasks: scheduling a transport event, rescheduling a work
 * item, registering an event hub listener, finishing an extension registration, or writing a
 * session's user metadata. Which slot holds which value differs per branch. Passing the wrong
 * types only fails at run time, with a ClassCastException.
 */
package tasks

import app.fenmeria.ListenerAdapter

import listeners.SpanClickListener

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.EventHubError
import com.adobe.marketing.mobile.internal.eventhub.EventHubPlaceholderExtension
import com.adobe.marketing.mobile.internal.eventhub.ExtensionContainer
import com.adobe.marketing.mobile.internal.eventhub.g_2
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.firebase.crashlytics.internal.metadata.UserMetadata

import storage.MetadataStore

// Runs one of several deferred tasks; [kind] selects which one and how the other values are read.
class DispatchRunnable(
  val kind: Int,
  val target: Any?,
  val first: Any?,
  val second: Any?,
  val third: Any?,
) : Runnable {
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (kind) {
      0 -> {
        val context = first as TransportContext
        val callback = second as TransportScheduleCallback
        val event = third as EventInternal
        val scheduler = target as DefaultScheduler
        val logger = DefaultScheduler.f
        try {
          // The backend is looked up by name. If it is absent, the failure goes to the callback as
          // an IllegalArgumentException instead of being thrown.
          val backend: TransportBackend? = scheduler.c.get(context.backendName)
          if (backend == null) {
            val message = "Transport backend '" + context.backendName + "' is not registered"
            logger.warning(message)
            callback.onSchedule(IllegalArgumentException(message))
          } else {
            val decorated = backend.decorate(event)
            // The decorated event goes through the scheduler's critical section before success is
            // reported, so the callback gets null only after that call returns.
            scheduler.e.runCriticalSection(SpanClickListener(scheduler, 4, context, decorated))
            callback.onSchedule(null)
          }
        } catch (e: Exception) {
          // Any exception from the lookup, the decoration or the critical section is reported to
          // the callback instead of escaping run.
          logger.warning("Error scheduling event " + e.message)
          callback.onSchedule(e)
        }
      }
      1 -> {
        val schedulers = target as List<Scheduler>
        // Every scheduler cancels the work spec id before the whole list is scheduled again with
        // the given configuration and database.
        for (scheduler in schedulers) {
          scheduler.cancel((first as WorkGenerationalId).workSpecId)
        }
        Schedulers.schedule(second as Configuration, third as WorkDatabase, schedulers)
      }
      2 -> {
        val hub = target as EventHub
        val eventType = first as String
        val eventSource = second as String
        val listener = third as AdobeCallback<*>
        val container: ExtensionContainer? =
          hub.`getExtensionContainer$core_phoneRelease`(EventHubPlaceholderExtension::class.java)
        // If the placeholder extension has no container, the listener is not registered and
        // nothing reports it.
        container?.registerEventListener(eventType, eventSource, ListenerAdapter(listener, 27))
      }
      3 -> {
        val hub = first as EventHub
        val extensionClass = second as Class<*>
        val error = third as EventHubError
        // The completion slot may be null, in which case only the post-registration step runs.
        // Otherwise the completion is queued before that step.
        val completion = target as Function1<*, *>?
        if (completion != null) {
          EventHub.`_access$executeCompletionHandler`(hub, g_2(completion, error, 1))
        }
        EventHub.`_access$extensionPostRegistration`(hub, extensionClass, error)
      }
      else -> {
        val metadata = target as UserMetadata
        val userId = metadata.userId
        val sessionId = first as String
        val store: MetadataStore = metadata.a
        // Each of the three writes is skipped when its value is null or empty, so an empty session
        // writes nothing.
        if (userId != null) {
          store.writeUserId(sessionId, metadata.userId)
        }
        val keys = second as Map<*, *>
        if (keys.isNotEmpty()) {
          store.writeKeys(keys, sessionId, false)
        }
        val rollouts = third as List<*>
        if (rollouts.isNotEmpty()) {
          store.writeRollouts(sessionId, rollouts)
        }
      }
    }
  }
}
