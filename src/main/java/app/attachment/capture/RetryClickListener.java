/*
 * Dialog click handler that goes on with the current shared capture file by calling onMediaReady,
 * whichever button was pressed.
 */
package app.attachment.capture;

import android.content.DialogInterface;

public final class RetryClickListener implements DialogInterface.OnClickListener {
  public final MediaCaptureFragment<?> fragment;

  public RetryClickListener(MediaCaptureFragment<?> fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    fragment.onMediaReady();
  }
}
