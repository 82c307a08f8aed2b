// Stand-in for com.budiyev.android:code-scanner (not served by a registry here): only the members
// the app calls.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
