/*
 * Runnable that asks the captured ViewController to show the captured View, so showing can be
 * handed anywhere a Runnable is accepted.
 */
package app.biometric;

import android.view.View;

public class ShowViewRunnable implements Runnable{
    public final ViewController host;
    public final View view;

    public ShowViewRunnable(ViewController host, View view) {
        this.host = host;
        this.view = view;
    }


    @Override
    public void run() {
        host.showView(view);
    }
}
