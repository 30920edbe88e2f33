package com.norledex.chat.chatbot.viewmodel
