package app.photo.thumb;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import g.l.a.i.media.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The type Photo compressor.
 * Compresses an image into the output directory and rotates it according to its EXIF orientation.
 */
public class PhotoCompressor {

    /**
     * The Format.
     */
    public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    /**
     * The Quality.
     */
    public int quality = 70;

    /**
     * The Max size.
     */
    public int maxSize = 40;

    /**
     * The Output dir.
     */
    public String outputDir =
            String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));

    /**
     * The Use sampling.
     */
    public boolean useSampling;

    /**
     * Compress file.
     *
     * @param actualFile the actual file
     * @return file file
     */
    public File compress(final File actualFile) {
        // A failure is printed and thrown on as an UncheckedIOException, so no caller takes a
        // missing or empty file for the result.
        FileOutputStream stream = null;
        // The output keeps the source file name, so compressing two files with the same name into
        // one directory replaces the earlier output.
        String filePath = outputDir + File.separator + actualFile.getName();

        try {
            androidx.exifinterface.media.ExifInterface exifInterface = new androidx.exifinterface.media.ExifInterface(actualFile.getPath());

            int orientation = exifInterface.getAttributeInt("Orientation", 0);

            Bitmap bitmap = ImageUtils.decodeScaled(actualFile, maxSize, useSampling);

            // Opening the stream creates or truncates the target file before any pixels are
            // written.
            stream = new FileOutputStream(filePath);

            //Check Orientation (EXIF values: 6 = 90, 3 = 180, 8 = 270 degrees)

            int rotationAngle;
            // Any other orientation value, including the 0 fallback passed to the lookup, gives no
            // rotation.
            switch (orientation) {
                case 6:
                    rotationAngle = 90;
                    break;
                case 3:
                    rotationAngle = 180;
                    break;
                case 8:
                    rotationAngle = 270;
                    break;
                default:
                    rotationAngle = 0;
            }

            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle);
            // With a zero angle the platform may return the source bitmap itself. Both bitmaps are
            // recycled only after compress has written to the stream.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            rotatedBitmap.compress(format, quality, stream);

            bitmap.recycle();
            rotatedBitmap.recycle();
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new UncheckedIOException(new IOException(exception));
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException IOe) {
                    /*Ignore*/
                }
            }
        }
        return new File(filePath);
    }
}
