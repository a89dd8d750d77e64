// Stand-in for Play services' sign-in API entries.
package com.google.android.gms.signin;

import com.google.android.gms.common.api.Api;

public final class SignIn {
    public static final SignInClientBuilder CLIENT_BUILDER = new SignInClientBuilder();
    public static final Api API = new Api(new Api.AbstractClientBuilder(), "signin");
}
