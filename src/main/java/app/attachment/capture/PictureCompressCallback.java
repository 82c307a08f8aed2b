/*
 * Called by the camera library once a captured picture has been written out. The file argument is
 * ignored, and the fragment's shared capture file is compressed instead.
 */
package app.attachment.capture;

import com.otaliastudios.cameraview.FileCallback;

import java.io.File;

public final class PictureCompressCallback implements FileCallback {
  public final MediaCaptureFragment<?> fragmentHost;

  public PictureCompressCallback(MediaCaptureFragment<?> fragmentHost) {
    this.fragmentHost = fragmentHost;
  }

  @Override
  public final void onFileReady(File file) {
    MediaCaptureFragment<?> fragment = fragmentHost;
    fragment.compressPicture();
  }
}
