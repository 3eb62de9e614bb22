/*
 * Binds a Category to one list item card: the category name goes into a text view and the parent
 * category ID goes to an image adapter, while the checkbox is only looked up, not bound.
 * setCategory stores the category, registers it for change callbacks and sets a dirty bit.
 * onFieldChange turns the category's property callbacks into dirty bits. executeBindings later
 * reads and clears those bits under the object lock and updates only the views whose bits are set.
 * The static inflate and bind methods build the binding from the mcq_category_list_item layout.
 */
package com.seldevan.trke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldevan.trke.BR;
import com.seldevan.trke.Models.Category;
import com.seldevan.trke.R;
import com.seldevan.trke.Utils.DataBindingAdapters;

public class McqCategoryListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the checkbox view ID to binding slot 3 so mapBindings finds it by ID; the other three
     * views carry layout tags instead, which the constructor clears after mapping.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbSelected, 3);
    }
    public final ImageView IvCategoryImage;
    public final TextView TvCategoryName;
    public final CardView cardView;
    public final CheckBox cbSelected;
    private Category mCategory;
    /**
     * Dirty bits: 1 means the category was replaced or changed as a whole, 2 its parent category
     * ID changed, 4 its name changed, 8 a full invalidation. Starting at -1 sets every bit until
     * the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public McqCategoryListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed-object slot, which setCategory fills as slot 0.
        super(bindingComponent, root, 1);
        // Collects the four views into an array indexed by slot: 0 card, 1 image, 2 name, 3
        // checkbox.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.IvCategoryImage = (ImageView) bindings[1];
        this.IvCategoryImage.setTag(null);
        this.TvCategoryName = (TextView) bindings[2];
        this.TvCategoryName.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.cbSelected = (CheckBox) bindings[3];
        setRootTag(root);
        // Schedules a first pass, so the views are filled even before any category is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes both the 13 and 11 masks in executeBindings, so every bound view
            // is refreshed.
            this.mDirtyFlags = 8;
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

    /**
     * Lets generic callers set the category by variable ID; any other ID is ignored and reported
     * with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.category:
                setCategory((Category) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCategory(Category Category) {
        // Moves change listening to the new category, so its property callbacks reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.category);
        // Only schedules work; the views change later in executeBindings, not during this call.
        super.requestRebind();
    }

    public Category getCategory() {
        return this.mCategory;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategory((Category) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returns true when the property affects this layout, so a rebind follows; any property other
     * than the whole object, the name or the parent ID returns false and updates nothing.
     */
    private boolean onChangeCategory(Category Category, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.categoryName:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case BR.parentCategoryID:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        long imageIdParentCategoryId = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String categoryName = null;
        Category Category = this.mCategory;
        // Mask 13 (1|4|8) covers what the name depends on and 11 (1|2|8) what the image depends
        // on. For example, a name-only change sets 4: 4 & 13 = 4, so the text is set, while 4 & 11
        // = 0, so the image adapter is not called.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0 && Category != null) {
                categoryName = Category.getCategoryName();
            }
            if (!((dirtyFlags & 11) == 0 || Category == null)) {
                // With a null category this stays 0 and is still passed to the image adapter.
                imageIdParentCategoryId = Category.getParentCategoryID();
            }
        }
        if ((dirtyFlags & 11) != 0) {
            DataBindingAdapters.setImageResource(this.IvCategoryImage, imageIdParentCategoryId);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.TvCategoryName, categoryName);
        }
    }

    public static McqCategoryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static McqCategoryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (McqCategoryListItemBinding) DataBindingUtil.inflate(inflater, R.layout.mcq_category_list_item, root, attachToRoot, bindingComponent);
    }

    public static McqCategoryListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static McqCategoryListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.mcq_category_list_item, null, false), bindingComponent);
    }

    public static McqCategoryListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static McqCategoryListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match this layout's tag; a view from any other layout fails with a
        // RuntimeException that names the tag it found.
        if ("layout/mcq_category_list_item_0".equals(view.getTag())) {
            return new McqCategoryListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
