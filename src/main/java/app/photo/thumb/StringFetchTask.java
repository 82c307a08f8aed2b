package app.photo.thumb;

import android.os.AsyncTask;
import android.util.Log;

import com.bravofen.taskware.config.AppConfig;
import com.iceteck.silicompressorr.SiliCompressor;

/**
 * The type String fetch task.
 *
 */
public class StringFetchTask extends AsyncTask<String, String, String> {
 /**
  * Notified on the main thread with the fetched string, or null.
  */
 public ResultListener listener;

    /**
     * The interface Result listener.
     */
    public interface ResultListener {
        /**
         * On result.
         *
         * @param resultFiles the fetched string, or null on failure
         */
        void onResult(String resultFiles);
    }

    /**
     * Passed unchanged to the fetch call on every run.
     */
    public int offset,limit,mode;
    /**
     * Instantiates a new String fetch task.
     *
     * @param offset the offset
     * @param limit  the limit
     * @param mode   the mode
     */
    public StringFetchTask(int offset, int limit, int mode) {
        this.offset =offset;
        this.limit = limit;
        this.mode = mode;
    }

    @Override
    public String doInBackground(String... strings) {
        String data = null;

        try {
            // Needs at least two strings. With fewer, the index error is caught below and null is
            // returned.
            data = SiliCompressor.with(AppConfig.instance).compressVideo(strings[0],strings[1],offset,limit,mode);
        } catch (Exception e) {
            // The failure is logged, and the listener sees it only as null.
            Log.e("StringFetchTask", "Video compression failed", e);
        }

        return data;
    }

    @Override
    public void onPostExecute(String string) {
        if (listener != null) {
            listener.onResult(string);
        }

        super.onPostExecute(string);
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
