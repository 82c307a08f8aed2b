/*
 * A ListView that asks a listener for another page of comments as the user scrolls, tracking page,
 * previous item count and a loading flag across onScroll calls. After onLoadMore fires, the
 * loading flag holds back further requests until the item count grows. Layout can be paused
 * through blockLayoutChildren.
 */
package com.bravofen.taskware.utils.custom.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import app.comments.CommentAdapter;

public class CommentEndlessListView extends ListView implements AbsListView.OnScrollListener {

    public CommentAdapter adapter;

    public boolean blockLayoutChildren;
    public EndlessListener listener;
    public static final int INITIAL_PAGE = 0;

    public int visibleThreshold = 5;
    public int page = INITIAL_PAGE;
    public int previousTotal = 0;
    public boolean loading = true;

    @SuppressLint("InlinedApi")
    public CommentEndlessListView(Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    @Override
    public void layoutChildren() {
        // While blocked, the list keeps its current child views and skips relayout.
        if (blockLayoutChildren == false) {
            super.layoutChildren();
        }
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        if (getAdapter() == null) {
            return;
        } else if (getAdapter().getCount() == 0) {
            return;
        }

        // A shrinking count means the data was reset, so paging restarts; an empty list sets
        // loading so the next growth counts as a new page.
        if (totalItemCount < previousTotal) {
            this.page = INITIAL_PAGE;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }


        // Growth while loading ends that request: going from 20 to 40 items clears loading, sets
        // previousTotal to 40 and advances page.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
            page++;
        }
        // Fires while the first visible index is at or below visibleThreshold, index 5 by default;
        // the listener must be set beforehand.
        if (!loading && (visibleThreshold >= firstVisibleItem)) {
            listener.onLoadMore(page + 1, totalItemCount);
            loading = true;
        }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void setAdapter(CommentAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
        removeHeaderView(null);
    }

    public void setBlockLayoutChildren(boolean blockLayoutChildren) {
        this.blockLayoutChildren = blockLayoutChildren;
    }

    public void setCommentEndlessListViewListener(CommentEndlessListView.EndlessListener listener) {
        this.listener = listener;
    }

    public interface EndlessListener {
        void onLoadMore(int page, int totalItemCount);
    }
}
