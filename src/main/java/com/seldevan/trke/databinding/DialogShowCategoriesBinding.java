/*
 * Shows or hides the categories dialog's empty-state text from a single int. setLength stores the
 * count, sets dirty bit 1 and requests a rebind, and executeBindings hides the text when the count
 * is positive and shows it otherwise. invalidateAll sets bit 2, so the first pass runs even if
 * setLength is never called. In that pass the count is 0 and the text stays visible. No observable
 * object is registered, so only setLength and invalidateAll trigger a refresh.
 */
package com.seldevan.trke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldevan.trke.BR;
import com.seldevan.trke.R;

public class DialogShowCategoriesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no expression, so it takes slot 2 of the 3-slot array and keeps
        // its tag.
        sViewsWithIds.put(R.id.rvMCQCategoriesList, 2);
    }

    public final RelativeLayout areaMain;
    private final TextView emptyText;
    /**
     * Bit 1 means the length changed and bit 2 means a full refresh; executeBindings checks mask
     * 3.
     */
    private long mDirtyFlags = -1L;
    private int mLength;
    public final RecyclerView rvMCQCategoriesList;

    public DialogShowCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.areaMain = (RelativeLayout) bindings[0];
        this.areaMain.setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        this.rvMCQCategoriesList = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.length:
                // The value must be an Integer. Null fails on unboxing with NullPointerException,
                // and any other type fails the cast with ClassCastException.
                setLength(((Integer) variable).intValue());
                return true;
            default:
                return false;
        }
    }

    public void setLength(int Length) {
        this.mLength = Length;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.length);
        super.requestRebind();
    }

    public int getLength() {
        return this.mLength;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int visibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int length = this.mLength;
        // For example, length 5 makes hasItems true and visibility 8 (View.GONE). Length 0 or any
        // negative count leaves visibility 0 (View.VISIBLE), so the empty text shows.
        boolean hasItems = length > 0;
        if ((dirtyFlags & 3) != 0) {
            if (hasItems) {
                dirtyFlags |= 8;
            } else {
                dirtyFlags |= 4;
            }
        }
        if (hasItems) {
            visibility = 8;
        }
        // The visibility is computed on every pass but applied only when bit 1 or 2 was set.
        if ((dirtyFlags & 3) != 0) {
            this.emptyText.setVisibility(visibility);
        }
    }

    public static DialogShowCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShowCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogShowCategoriesBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_show_categories, root, attachToRoot, bindingComponent);
    }

    public static DialogShowCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShowCategoriesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_show_categories, null, false), bindingComponent);
    }

    public static DialogShowCategoriesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShowCategoriesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for dialog_show_categories is accepted; any other view throws
        // RuntimeException with the tag it found.
        if ("layout/dialog_show_categories_0".equals(view.getTag())) {
            return new DialogShowCategoriesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
