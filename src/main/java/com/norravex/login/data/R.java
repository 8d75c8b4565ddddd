package com.norravex.login.data;

public final class R {
    private R() {
    }
}
