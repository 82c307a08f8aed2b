/*
 * Click handler that only calls the fragment's capturePicture, adding no checks or state of its
 * own.
 */
package app.mytask.answer;

import android.view.View;

final class PrimaryActionClickListener implements View.OnClickListener {

    PrimaryActionClickListener(final AnswerMediaFragment fragment) {

        this.fragment = fragment;
    }

    private final AnswerMediaFragment fragment;

    @Override
    public void onClick(View v) {

        fragment.capturePicture();
    }
}
