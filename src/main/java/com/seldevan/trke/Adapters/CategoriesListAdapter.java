/*
 * Binds each cursor row to a data-binding category card and reports card clicks with their adapter
 * position. onCreateViewHolder inflates the generated CategoryListItemBinding and the holder keeps
 * it. onBindViewHolder builds a Category from the current cursor row with Category.fromCursor and
 * hands it to the binding, which fills the layout's views. A listener set through
 * setOnItemClickListener receives the clicked view and its position.
 */
package com.seldevan.trke.Adapters;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldevan.trke.Models.Category;
import com.seldevan.trke.Utils.Utils;
import com.seldevan.trke.databinding.CategoryListItemBinding;

public class CategoriesListAdapter extends CursorRecyclerAdapter<CategoriesListAdapter.ViewHolderMain> {

    Context c;
    private Fragment FragmentRef;
    Utils.OnItemClickListener clickListener;

    public CategoriesListAdapter(Context context, Cursor cursor, Fragment FragmentRef)
    {
        super(cursor);
        this.c = context;
        this.FragmentRef = FragmentRef;
    }

    @Override
    public ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryListItemBinding binding = CategoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolderMain(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, and onCreateViewHolder does not look at viewType.
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolderMain holder, Cursor cursor) {
        Category item = Category.fromCursor(cursor);
        holder.getViewDataBinding().setCategory(item);
    }

    public class ViewHolderMain extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CategoryListItemBinding mViewDataBinding;

        public ViewHolderMain(CategoryListItemBinding viewDataBinding)
        {
            super(viewDataBinding.getRoot());
            mViewDataBinding = viewDataBinding;
            // Runs any pending binding work right away. No category has been set yet at this
            // point, because setCategory is only called later from onBindViewHolder.
            mViewDataBinding.executePendingBindings();
            // The listener is attached once per holder. A recycled holder still reports the
            // position it currently shows, because onClick asks getAdapterPosition() at click
            // time.
            mViewDataBinding.cardView.setOnClickListener(this);
        }

        public CategoryListItemBinding getViewDataBinding() {
            return mViewDataBinding;
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public void setOnItemClickListener(final Utils.OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
