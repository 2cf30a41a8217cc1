package com.google.android.gms.security;

import android.content.Context;

/**
 * Stand-in for Google Play services' ProviderInstaller, a service of the device that cannot be had
 * here. The host's security provider is used as it is, so there is nothing to install.
 */
public class ProviderInstaller {
    public static void installIfNeeded(Context context) {
    }
}
