/*
 * Firebase stand-in (own code, not Firebase's): told the state of a running upload after each
 * chunk written.
 */
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {

    void onProgress(ProgressT snapshot);
}
