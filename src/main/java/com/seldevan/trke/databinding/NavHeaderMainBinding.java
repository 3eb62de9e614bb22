/*
 * Data-binding class for the drawer header that keeps its score line in step with User. The
 * constructor maps the two views and marks everything dirty. executeBindings then clears the
 * flags, registers User.current as observed field 0 and writes the score text. Any change on that
 * field marks the binding dirty again for the next pass.
 */
package com.seldevan.trke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldevan.trke.Models.User;
import com.seldevan.trke.R;

public class NavHeaderMainBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    public final TextView tvScore;
    /**
     * Bit 1 means the score text must be rebound; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public NavHeaderMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields, here User.current alone.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers set at inflation once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.tvScore = (TextView) bindings[1];
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * No variables are accepted; every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Any change on the observed field marks the score dirty, and returning true asks for a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during binding sets
            // the flag again instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((1 & dirtyFlags) != 0) {
            // read User.getScore(), and again when User.current changes
            updateRegistration(0, User.current);
            TextViewBindingAdapter.setText(this.tvScore, "Score: " + String.valueOf(User.getScore()));
        }
    }

    public static NavHeaderMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NavHeaderMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NavHeaderMainBinding) DataBindingUtil.inflate(inflater, R.layout.nav_header_main, root, attachToRoot, bindingComponent);
    }

    public static NavHeaderMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NavHeaderMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag marks it as this layout's root can be bound; anything else throws.
        if ("layout/nav_header_main_0".equals(view.getTag())) {
            return new NavHeaderMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
