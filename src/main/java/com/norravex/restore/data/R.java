package com.norravex.restore.data;

public final class R {
    private R() {
    }

    public static final class string {
        public static int error = 2131886189;

        private string() {
        }
    }
}
