/*
 * Displays a fixed list of Question objects, one data-binding item per question, with no cursor
 * involved. The list is kept by reference, so getItemCount and onBindViewHolder read whatever it
 * holds at the moment they run. If the owner changes the list, it must call one of RecyclerView's
 * notify methods before the view will show the change.
 */
package com.seldevan.trke.Adapters;

import android.app.Fragment;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seldevan.trke.Models.Question;
import com.seldevan.trke.databinding.CorrectAnswerItemBinding;

import java.util.List;

public class CorrectAnswerListAdapter extends RecyclerView.Adapter<CorrectAnswerListAdapter.ViewHolderMain> {

    Context c;
    Fragment FragmentRef;
    List<Question> dataSource;

    public CorrectAnswerListAdapter(Context context, List<Question> mItems, Fragment FragmentRef)
    {
        this.c = context;
        this.dataSource = mItems;
        this.FragmentRef = FragmentRef;
    }

    @Override
    public ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        CorrectAnswerItemBinding binding = CorrectAnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolderMain(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so the viewType passed to onCreateViewHolder is not used.
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolderMain holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1. That keeps this get within
        // range as long as the list does not shrink without a notify call.
        Question item = dataSource.get(position);
        holder.getViewDataBinding().setQuestion(item);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    public class ViewHolderMain extends RecyclerView.ViewHolder {

        private CorrectAnswerItemBinding mViewDataBinding;

        public ViewHolderMain(CorrectAnswerItemBinding viewDataBinding)
        {
            super(viewDataBinding.getRoot());
            this.mViewDataBinding = viewDataBinding;
            // Flushes the binding when the holder is built. The question is set only later, in
            // onBindViewHolder.
            this.mViewDataBinding.executePendingBindings();
        }

        public CorrectAnswerItemBinding getViewDataBinding() {
            return mViewDataBinding;
        }
    }
}
