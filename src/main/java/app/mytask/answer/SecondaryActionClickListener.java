/*
 * Click handler that only calls the fragment's captureVideo, adding no checks or state of its own.
 */
package app.mytask.answer;

import android.view.View;

final class SecondaryActionClickListener implements View.OnClickListener {

    private final AnswerMediaFragment fragment;

    SecondaryActionClickListener(final AnswerMediaFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.captureVideo();
    }
}
