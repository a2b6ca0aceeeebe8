package com.app.barsys

/** The body sent to the AI chat service: who asks, an uploaded image's address and the text. */
data class ChatVisionRequest(
    val user_id: String,
    val image_url: String,
    val message: String
)
