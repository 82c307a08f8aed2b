/*
 * A ListView that tracks paging as the user scrolls toward the top of a chat, and registers itself
 * as its own scroll listener in the constructor. onScroll keeps the last seen item count in
 * previousFirstItem. A drop in that count resets page to 0, a rise while atTop counts one more
 * page, and scrolling within threshold items of the top re-arms atTop. Layout passes can be
 * suspended with setBlockLayoutChildren.
 */
package com.bravofen.taskware.utils.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.bravofen.taskware.activity.chat.ChatActivity;

import app.chat.callback.NoOpEndlessListener;
import app.chat.view.ChatAdapter;

import java.util.Objects;

public class ChatEndlessListView extends ListView implements AbsListView.OnScrollListener {

   public interface EndlessListViewListener {

    }

    public int threshold = 5;
    public int page = 0;
    public int previousFirstItem = 0;
    public boolean atTop = true;
    public EndlessListViewListener listener;
    public ChatAdapter adapter;
    public boolean blockLayout;

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (getAdapter() == null) {
            return;
        }
        if (getAdapter().getCount() == 0) {
            return;
        }
        // A smaller count means the list was reloaded or cleared; for example, 40 items then 0
        // resets page and re-arms atTop.
        if (totalItemCount < previousFirstItem) {
            page = 0;
            previousFirstItem = totalItemCount;
            if (totalItemCount == zeroCode)
                atTop = true;
        }

        // Example: atTop with a count of 20 after 0 sets page to 1, then waits until the first
        // visible index is at most 5.
        if (atTop && totalItemCount > previousFirstItem) {
            atTop = false;
            previousFirstItem = totalItemCount;
            page++;
        }
        if (!atTop && threshold >= firstVisibleItem) {
            // The listener must be a non-null NoOpEndlessListener here, or the cast or
            // requireNonNull throws.
            Objects.requireNonNull((NoOpEndlessListener) listener);
            String tag = ChatActivity.tag;
            atTop = true;
        }
    }

    public void setAdapter(ChatAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
        removeHeaderView(null);
    }

    @Override
    public void layoutChildren() {
        // While blocked, the whole layout pass is skipped, so adapter changes stay unlaid out
        // until the block is lifted.
        if (!blockLayout) {
            super.layoutChildren();
        }
    }

    public void setBlockLayoutChildren(boolean block) {
        blockLayout = block;
    }

    public void setCommentEndlessListViewListener(EndlessListViewListener listener) {
        this.listener = listener;
    }

    public ChatEndlessListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnScrollListener(this);
    }

    public static final int zeroCode = 0;
}
