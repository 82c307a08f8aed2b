package app.callback;

/**
 * Gives a success flag plus any number of results, possibly none.
 */
public interface ResultCallback {

    /**
     * Perform a callback
     */
    void onResult(boolean success, Object... data);

}
