// Stand-in for Play services' client settings.
package com.google.android.gms.common.internal;

import com.google.android.gms.signin.SignInOptions;

import java.util.Map;
import java.util.Set;

public final class ClientSettings {
    public final Map optionalApiSettings;

    public ClientSettings(Object account, Set scopes, Map optionalApis, String packageName, String className,
            SignInOptions signIn) {
        // Only optional APIs kept; Play services keeps all.
        optionalApiSettings = optionalApis;
    }
}
