/*
 * Models a transform gesture as a sealed set of events: start, stop, and per-step zoom, pan and
 * rotation changes.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset

sealed class TransformEvent {
    object TransformStarted : TransformEvent()

    object TransformStopped : TransformEvent()

    class TransformDelta(val zoomChange: Float, val panChange: Offset, val rotationChange: Float) : TransformEvent()
}
