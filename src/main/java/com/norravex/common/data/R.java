package com.norravex.common.data;

/**
 * Resource ids of the data module.
 */
public final class R {

    private R() {}
    public static final class string {
        /** Resource id of the device-name preference key string. */
        public static int pref_key_device_name = 2131886344;

        private string() {}
    }
}
