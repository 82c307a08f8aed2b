/*
 * Three no-argument hooks that an implementer supplies for start, stop and reset.
 */
package app.callbacks;

public interface Callback {
    void onStart();
    void onStop();
    void onReset();
}
