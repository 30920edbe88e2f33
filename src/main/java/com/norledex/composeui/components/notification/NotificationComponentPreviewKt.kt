package com.norledex.composeui.components.notification
