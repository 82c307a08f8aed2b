/*
 * Firebase stand-in (own code, not Firebase's): what a successful sign-in gives.
 */
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
