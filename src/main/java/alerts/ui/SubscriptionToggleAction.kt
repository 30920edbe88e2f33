package alerts.ui

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType
import com.norledex.network.model.AlertContactType

// No-op subscription change handler used by the form previews.
fun SubscriptionToggleAction(): (AlertSubscriptionNotificationType, AlertContactType, Boolean) -> Unit = { _, _, _ -> }
