/*
 * Holds a QuestionsFragment reference and serves as that fragment's QuestionCallback; it declares
 * no methods of its own.
 */
package app.mytask.detail.ui;

public final class TabCallbackListener implements QuestionsFragment.QuestionCallback {

    public final QuestionsFragment fragment;

    public TabCallbackListener(QuestionsFragment fragment) {
        this.fragment = fragment;
    }

}
