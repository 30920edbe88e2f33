package sdk.core.model

/**
 * A participant of a live chat, such as the agent who took it: the name and picture the chat bar
 * shows.
 */
open class Chatter(
    val name: String? = null,
    val imageUrl: String? = null,
)
