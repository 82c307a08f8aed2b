/*
 * Runnable that asks the captured ViewController to hide the captured View, so hiding can be
 * handed anywhere a Runnable is accepted.
 */
package app.biometric;

import android.view.View;

public class HideViewRunnable implements Runnable{
    public final ViewController host;
    public final View view;

    public HideViewRunnable(ViewController host, View view) {
        this.host = host;
        this.view = view;
    }


    @Override
    public void run() {
        host.hideView(view);
    }
}
