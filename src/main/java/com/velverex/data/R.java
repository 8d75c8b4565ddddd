package com.velverex.data;

public final class R {
    private R() {
    }
}
