/*
 * Compresses an image on a background thread and can also write a 240x240 JPEG thumbnail of the
 * compressed copy. The result array holds the compressed file and the thumbnail file; the second
 * slot is null when saveThumb is false, and the whole result is null when compression fails.
 * saveThumb and preferPng are static, so setting them affects every task. onPostExecute hands the
 * result to listener on the main thread.
 */
package app.photo.thumb;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;

import app.config.AppConstants;
import app.taskware.util.AppUtil;

import com.bravofen.taskware.config.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The type Thumbnail task.
 *
 */
public class ThumbnailTask extends AsyncTask<File, File, File[]> {
    /**
     * Whether a 240x240 thumbnail file is written as well.
     */
    public static boolean saveThumb;

    /**
     * The Result listener.
     */
    public ResultListener listener;

    /**
     * Whether the compressed image is written as PNG instead of JPEG.
     */
    public static boolean preferPng;

    /**
     * The interface Result listener.
     */
    public interface ResultListener {
        /**
         * On result.
         *
         * @param resultFiles the files
         */
        void onResult(File[] resultFiles);
    }

    @Override
    public File[] doInBackground(File... params) {
        try {

            PhotoCompressor photoCompressor = new PhotoCompressor();
            photoCompressor.useSampling = false;
            // The compressed file keeps the input's name inside the image directory.
            photoCompressor.outputDir = AppUtil.getImageDir().getPath();

            photoCompressor.quality = AppConstants.highThreshold;
            photoCompressor.maxSize = AppConstants.mediumTimeout;
            photoCompressor.format = preferPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;

            // A failed compress throws UncheckedIOException, caught below.
            File thumbnail = photoCompressor.compress(params[0]);


            File targetFile = null;
            if (saveThumb) {
                targetFile = AppUtil.createThumbnailFile(AppConfig.instance);
                // The FileOutputStream opened next truncates this copy, so if the compressed image
                // can't be decoded the thumbnail file is left empty.
                AppUtil.copyFile(params[0], targetFile);


                try (FileOutputStream out = new FileOutputStream(targetFile)) {
                    Bitmap bitmap = BitmapFactory.decodeFile(thumbnail.getAbsolutePath());
                    if (bitmap != null) {
                        // extractThumbnail scales and centre-crops the image to exactly 240x240.
                        bitmap = ThumbnailUtils.extractThumbnail(bitmap, 240, 240);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        bitmap.recycle();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

            return new File[]{thumbnail, targetFile};
        } catch (java.io.UncheckedIOException e) {
            // A compression failure ends here, and the listener receives null.
            e.printStackTrace();
        }


        return null;
    }


    @Override
    public void onPostExecute(File[] resultFiles) {
        if (listener != null) {
            // The listener is null-checked, so a task with no listener still runs but its result
            // is discarded.
            listener.onResult(resultFiles);
        }

        super.onPostExecute(resultFiles);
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
