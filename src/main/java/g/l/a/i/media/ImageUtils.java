/*
 * Decodes image files into smaller bitmaps. decodeScaled shrinks an image by a percentage, either
 * by subsampling during decode or by decoding in full and then rescaling. decodeThumbnail yields a
 * fixed 240x240 bitmap.
 */
package g.l.a.i.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class ImageUtils {

    public static Bitmap decodeScaled(File f, int percentScaleBack, Boolean persistence) {
        Bitmap bitmap;

        // A null persistence throws NullPointerException when unboxed. A true value takes the
        // lower-memory subsampling path.
        if (persistence) {
            // Decode bounds
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getAbsolutePath(), options);
            int height = options.outHeight;
            int width = options.outWidth;

            // target size as a percentage of the original
            float reqWidth = width * percentScaleBack / 100;
            // The product is divided as an int before it widens to float. For example, a width of
            // 4000 at 25 percent gives 1000.
            float reqHeight = percentScaleBack * height / 100;

            //Set sample size
            int inSampleSize = 1;
            if (height > reqHeight || width > reqWidth) {
                float heightRatio = (float) height / reqHeight;
                float widthRatio = (float) width / reqWidth;
                // Example: a 4000x3000 image at 25 percent needs 1000x750, so both ratios are 4.0
                // and inSampleSize is 4. The decoder rounds other values down to a power of two,
                // so the size is only approximate.
                inSampleSize = Math.round(heightRatio > widthRatio ? heightRatio : widthRatio);
            }
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(), options);
        } else {
            bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
            // Here the output is the exact percentage size, with filtering off.
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * percentScaleBack / 100, bitmap.getHeight() * percentScaleBack / 100, false);
        }
        return bitmap;
    }

    public static Bitmap decodeThumbnail(String strUrl) {
        Bitmap resizedBitmap = null;
        try {
            try (FileInputStream fis = new FileInputStream(strUrl)) {
                resizedBitmap = BitmapFactory.decodeStream(fis);
            }

            int height = 240;
            int width = 240;
            // Stretches the image to 240x240 whatever its aspect ratio.
            resizedBitmap = Bitmap.createScaledBitmap(resizedBitmap, width, height, false);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        } catch (Exception e) {
            e.getMessage();
            return resizedBitmap;
        }
        return resizedBitmap;
    }
}
