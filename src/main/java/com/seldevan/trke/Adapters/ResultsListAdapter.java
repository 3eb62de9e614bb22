/*
 * Lists stored results from a cursor, one data-binding item per row. onCreateViewHolder inflates
 * ResultListItemBinding and wraps it in a holder. onBindViewHolder converts the current row with
 * Result.FromCursor and passes it to setResult, and the layout's bound expressions then fill the
 * views.
 */
package com.seldevan.trke.Adapters;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seldevan.trke.Models.Result;
import com.seldevan.trke.databinding.ResultListItemBinding;

public class ResultsListAdapter extends CursorRecyclerAdapter<ResultsListAdapter.ViewHolderMain> {

    Context c;
    private Fragment FragmentRef;

    public ResultsListAdapter(Context context, Cursor cursor, Fragment FragmentRef)
    {
        super(cursor);
        this.c = context;
        this.FragmentRef = FragmentRef;
    }

    @Override
    public ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        ResultListItemBinding binding = ResultListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolderMain(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one layout, so viewType is not consulted when holders are created.
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolderMain holder, Cursor cursor) {
        Result item = Result.FromCursor(cursor);
        holder.getViewDataBinding().setResult(item);
    }

    public class ViewHolderMain extends RecyclerView.ViewHolder {

        private ResultListItemBinding mViewDataBinding;

        public ViewHolderMain(ResultListItemBinding viewDataBinding)
        {
            super(viewDataBinding.getRoot());
            mViewDataBinding = viewDataBinding;
            // Forces pending bindings to run now. The result itself is set only during
            // onBindViewHolder.
            mViewDataBinding.executePendingBindings();
        }

        public ResultListItemBinding getViewDataBinding() {
            return mViewDataBinding;
        }
    }
}
