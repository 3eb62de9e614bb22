/*
 * Shows bookmarked questions from a cursor, one data-binding item per row. On each bind,
 * Question.FromCursor turns the current cursor row into a Question. That Question is handed to the
 * generated QuestionBookmarkListItemBinding, so the layout fills its own views. The holder only
 * stores the binding and adds no click handling of its own.
 */
package com.seldevan.trke.Adapters;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seldevan.trke.Models.Question;
import com.seldevan.trke.Utils.Utils;
import com.seldevan.trke.databinding.QuestionBookmarkListItemBinding;

public class QuestionBookmarksListAdapter extends CursorRecyclerAdapter<QuestionBookmarksListAdapter.ViewHolderMain> {

    Context c;
    private Fragment FragmentRef;
    Utils.OnItemClickListener clickListener;

    public QuestionBookmarksListAdapter(Context context, Cursor cursor, Fragment FragmentRef)
    {
        super(cursor);
        this.c = context;
        this.FragmentRef = FragmentRef;
    }

    @Override
    public ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        QuestionBookmarkListItemBinding binding = QuestionBookmarkListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolderMain(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type for all rows, so onCreateViewHolder does not use viewType.
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolderMain holder, Cursor cursor) {
        // The cursor is the one CursorRecyclerAdapter supplies for this row. A new Question object
        // is created on every bind, including when a holder is recycled.
        Question item = Question.FromCursor(cursor);
        holder.getViewDataBinding().setQuestion(item);
    }

    public class ViewHolderMain extends RecyclerView.ViewHolder {

        private QuestionBookmarkListItemBinding mViewDataBinding;

        public ViewHolderMain(QuestionBookmarkListItemBinding viewDataBinding)
        {
            super(viewDataBinding.getRoot());
            mViewDataBinding = viewDataBinding;
            // Flushes pending bindings when the holder is built. The question is supplied later,
            // in onBindViewHolder.
            mViewDataBinding.executePendingBindings();
        }

        public QuestionBookmarkListItemBinding getViewDataBinding() {
            return mViewDataBinding;
        }
    }

    public void setOnItemClickListener(final Utils.OnItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }
}
