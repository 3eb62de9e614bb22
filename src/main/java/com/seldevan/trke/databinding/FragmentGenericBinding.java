/*
 * Shows or hides the empty-state text of the fragment_generic layout from a single int. setLength
 * stores the count, sets dirty bit 1 and requests a rebind, and executeBindings hides the text
 * when the count is positive. invalidateAll sets bit 2, so the first pass shows the text while the
 * count is still 0. No observable object is registered, so only setLength and invalidateAll cause
 * a refresh.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldevan.trke.BR;
import com.seldevan.trke.R;

public class FragmentGenericBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // areaMain and lvGenericList have ids but no expressions, so they take slots 2 and 3 of
        // the 4-slot array and keep their tags.
        sViewsWithIds.put(R.id.areaMain, 2);
        sViewsWithIds.put(R.id.lvGenericList, 3);
    }

    public final RelativeLayout areaMain;
    private final TextView emptyText;
    public final RecyclerView lvGenericList;
    /**
     * Bit 1 means the length changed and bit 2 means a full refresh; executeBindings checks mask
     * 3.
     */
    private long mDirtyFlags = -1;
    private int mLength;
    private final LinearLayout rootLayout;

    public FragmentGenericBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.areaMain = (RelativeLayout) bindings[2];
        this.lvGenericList = (RecyclerView) bindings[3];
        // The LinearLayout root sits in slot 0, and the empty text sits in slot 1.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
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
                // The value must be an Integer. Null fails on unboxing, and any other type fails
                // the cast.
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
        // Despite its name, length holds the visibility applied to emptyText; it starts at 0
        // (View.VISIBLE).
        int length = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // For example, mLength 2 gives true and visibility 8 (View.GONE). mLength 0 or less gives
        // false, so the text stays visible.
        boolean length0 = this.mLength > 0;
        if ((dirtyFlags & 3) != 0) {
            if (length0) {
                dirtyFlags |= 8;
            } else {
                dirtyFlags |= 4;
            }
        }
        if (length0) {
            length = 8;
        }
        // Applied only when bit 1 or 2 was set, even though the value is computed on every pass.
        if ((dirtyFlags & 3) != 0) {
            this.emptyText.setVisibility(length);
        }
    }

    public static FragmentGenericBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGenericBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentGenericBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_generic, root, attachToRoot, bindingComponent);
    }

    public static FragmentGenericBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_generic with no parent and unattached, then binds the root after checking
     * its tag.
     */
    public static FragmentGenericBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_generic, null, false), bindingComponent);
    }

    public static FragmentGenericBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGenericBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_generic is accepted; any other view throws
        // RuntimeException naming the tag it found.
        if ("layout/fragment_generic_0".equals(view.getTag())) {
            return new FragmentGenericBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
