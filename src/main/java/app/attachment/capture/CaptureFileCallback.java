/*
 * Receives the thumbnail task's output for MediaCaptureFragment: it always hides the loading
 * indicator, and on a non-null array it stores the first file as the shared capture file and then
 * calls onMediaReady.
 */
package app.attachment.capture;

import app.photo.thumb.ThumbnailTask;

import java.io.File;

public final class CaptureFileCallback implements ThumbnailTask.ResultListener {
  public final MediaCaptureFragment<?> fragment;

  public CaptureFileCallback(MediaCaptureFragment<?> fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(File[] files) {
    MediaCaptureFragment<?> host = fragment;
    host.listener.hideLoading();
    if (files != null) {
      MediaCaptureFragment.captureFile = files[0];
      host.onMediaReady();
    }
  }
}
