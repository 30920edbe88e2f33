package com.norledex.app.modules.accounts.fragments
