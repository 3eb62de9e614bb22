/*
 * Lists categories with a checkbox each, pre-checks the ones found in a selection list, and
 * reports checkbox changes to a listener. Both lists are kept by reference from the constructor.
 * onBindViewHolder reads the row from dataSource and asks selectedCategories whether it contains
 * that item, so the caller can change the selection between binds. Each holder attaches itself
 * once as its checkbox's change listener and forwards every change to the listener set through
 * setOnMcqCategorySelectedListener.
 */
package com.seldevan.trke.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.seldevan.trke.Models.Category;
import com.seldevan.trke.Utils.Utils;
import com.seldevan.trke.databinding.McqCategoryListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MCQCategoriesListAdapter extends RecyclerView.Adapter<MCQCategoriesListAdapter.ViewHolderMain> {

    Context c;
    private List<Category> dataSource = null;
    /**
     * Only read in this adapter. It never adds or removes entries; it just checks membership when
     * binding.
     */
    private List<Category> selectedCategories = null;
    Utils.OnMCQCategorySelectedListener mcqCategorySelectedListener;

    public MCQCategoriesListAdapter(Context context, List<Category> ds, ArrayList<Category> selectedCategories)
    {
        this.c = context;
        this.dataSource = ds;
        this.selectedCategories = selectedCategories;
    }

    @Override
    public ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        McqCategoryListItemBinding binding = McqCategoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolderMain(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolderMain holder, int position) {
        Category item = dataSource.get(position);
        holder.getViewDataBinding().setCategory(item);
        // contains compares items with Category.equals. A category is shown as checked only if
        // equals matches it against an entry in the selection list.
        holder.getViewDataBinding().cbSelected.setChecked(selectedCategories.contains(item));
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    public void setOnMcqCategorySelectedListener(final Utils.OnMCQCategorySelectedListener mcqCategorySelectedListener) {
        this.mcqCategorySelectedListener = mcqCategorySelectedListener;
    }

    public class ViewHolderMain extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        private McqCategoryListItemBinding mViewDataBinding;

        public ViewHolderMain(McqCategoryListItemBinding viewDataBinding)
        {
            super(viewDataBinding.getRoot());
            mViewDataBinding = viewDataBinding;
            // Set in the constructor, before any bind, so the listener is in place for every later
            // change to the checkbox state.
            mViewDataBinding.cbSelected.setOnCheckedChangeListener(this);
            mViewDataBinding.executePendingBindings();
        }

        public McqCategoryListItemBinding getViewDataBinding() {
            return mViewDataBinding;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the checkbox view and its new state are passed on. The listener receives no
            // position or category from here.
            mcqCategorySelectedListener.onMCQCategorySelected(buttonView, isChecked);
        }
    }
}
