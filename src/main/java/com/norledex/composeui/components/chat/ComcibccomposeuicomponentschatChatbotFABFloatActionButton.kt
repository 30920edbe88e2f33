package com.norledex.composeui.components.chat

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// Showkase browser entry for ChatFabPreview
val comcibccomposeuicomponentschatChatbotFABFloatActionButton: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        "com.norledex.composeui.components.chat_null_ChatbotFAB_FloatActionButton_0_null",
        "Chatbot FAB",
        "Float Action Button",
        "",
        { ChatFabPreview() },
        null,
        false
    )
