package com.app.barsys

/**
 * One row of the AI chat: the reply of the chat service (reply, actions, conversation_id), or a
 * message the user sent (message, with the picked image's address in time).
 */
data class AIChatBotResponse(
    val message: String = "",
    val time: String = "",
    val isReceived: Boolean = false,
    val reply: String = "",
    val actions: ArrayList<CocktailAction> = arrayListOf(),
    val conversation_id: String = ""
) {
    // The user's own rows are the ones built with isReceived = true, from the message and image.
    val isUserMessage: Boolean get() = isReceived
    val userMessage: String get() = message
    val imageUrl: String get() = time
}
