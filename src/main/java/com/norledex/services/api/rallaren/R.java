package com.norledex.services.api.rallaren;

public final class R {
}
