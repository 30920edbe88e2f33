package com.norledex.services.api.daltetra;

public final class R {
}
