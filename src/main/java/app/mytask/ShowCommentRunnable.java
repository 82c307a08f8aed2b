/*
 * When run, adds a new CommentsFragment to the comment activity through addFragment, creating a
 * fresh fragment each time.
 */
package app.mytask;

import com.bravofen.taskware.activity.mytask.MyTaskCommentActivity;

import mytask.comments.CommentsFragment;

public final class ShowCommentRunnable implements Runnable {

    private final MyTaskCommentActivity activity;

    public ShowCommentRunnable(MyTaskCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.addFragment(new CommentsFragment());
    }
}
