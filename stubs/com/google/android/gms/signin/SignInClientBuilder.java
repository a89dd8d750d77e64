// Stand-in for Play services' sign-in client builder.
package com.google.android.gms.signin;

public final class SignInClientBuilder {
}
