package com.norledex.welcome.components
