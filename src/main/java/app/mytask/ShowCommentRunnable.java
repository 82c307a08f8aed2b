package app.mytask;

import com.bravofen.taskware.activity.mytask.MyTaskCommentActivity;

import mytask.comments.CommentsFragment;

/**
 * Each run shows a new CommentsFragment in the comment activity.
 */
public final class ShowCommentRunnable implements Runnable {

    private final MyTaskCommentActivity activity;

    public ShowCommentRunnable(MyTaskCommentActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        activity.addFragment(new CommentsFragment());
    }
}
