package app.mytask.answer;

import android.view.View;

final class PickVideoClickListener implements View.OnClickListener {

    PickVideoClickListener(final AnswerMediaFragment fragment) {

        this.fragment = fragment;
    }

    private final AnswerMediaFragment fragment;

    @Override
    public void onClick(View v) {

        fragment.pickFromGallery("video/*");
    }
}
