package com.norledex.transfer;

public final class R {}
