/*
 * Static state shared by the capture and upload callbacks: the error listener and the target photo
 * file.
 */
package g.l.a.i.media;

import java.io.File;

public class CaptureState {
    public static Listener listener = null;
    public static File photoFile = null;

    public interface Listener{
        void onError(String message);
    }


}
