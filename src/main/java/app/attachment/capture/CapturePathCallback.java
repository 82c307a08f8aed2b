/*
 * Handles the result of video compression. It always hides the loading indicator. A returned path
 * becomes the shared capture file and onMediaReady runs. A null path shows a compression warning
 * whose click handler is RetryClickListener, which goes on with the current capture file.
 */
package app.attachment.capture;

import app.photo.thumb.StringFetchTask;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.io.File;

public final class CapturePathCallback implements StringFetchTask.ResultListener {
  public final MediaCaptureFragment<?> fragment;

  public CapturePathCallback(MediaCaptureFragment<?> fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(String filePath) {
    MediaCaptureFragment<?> host = fragment;
    host.listener.hideLoading();
    if (filePath != null) {
      MediaCaptureFragment.captureFile = new File(filePath);
      host.onMediaReady();
    } else {
      DialogUtil.showWarning(host.listener, R.string.video_compressor_error, new RetryClickListener(host));
    }
  }
}
