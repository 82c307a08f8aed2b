package app.mytask.answer;

import android.view.View;

final class PickImageClickListener implements View.OnClickListener {

    PickImageClickListener(final AnswerMediaFragment fragment) {

        this.fragment = fragment;
    }

    private final AnswerMediaFragment fragment;

    @Override
    public void onClick(View v) {

        fragment.pickFromGallery("image/*");
    }
}
