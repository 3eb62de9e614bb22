/*
 * Binds a Category to one list row. The category's name goes to a text view, its parent category
 * ID goes to the image through a custom adapter, and its locked state sets the arrow's glyph, text
 * size, colour and background. The binding observes the Category as local field 0, so property
 * changes it reports set dirty bits for each property. setCategory swaps the observed object and
 * marks everything derived from it dirty. executeBindings takes the bits, reads only the
 * properties it needs and writes only the views whose inputs changed.
 */
package com.seldevan.trke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldevan.trke.BR;
import com.seldevan.trke.Models.Category;
import com.seldevan.trke.R;

public class CategoryListItemBinding extends ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; all four views are located by tag into slots 0 to 3.
        sViewsWithIds = null;
    }
    public final android.widget.ImageView IvCategoryImage;
    public final com.joanzapata.iconify.widget.IconTextView TvArrow;
    public final android.widget.TextView TvCategoryName;
    public final android.support.v7.widget.CardView cardView;
    private Category mCategory;

    public CategoryListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields: the category, at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.IvCategoryImage = (android.widget.ImageView) bindings[1];
        this.IvCategoryImage.setTag(null);
        this.TvArrow = (com.joanzapata.iconify.widget.IconTextView) bindings[3];
        this.TvArrow.setTag(null);
        this.TvCategoryName = (android.widget.TextView) bindings[2];
        this.TvCategoryName.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; the other bits are 0x1 for the category object,
                // 0x2 for parentCategoryID and 0x4 for categoryName.
                mDirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case BR.category :
            // A non-Category value fails the cast; ids other than category return false.
            setCategory((Category) variable);
            break;
        default:
            variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCategory(Category category) {
        // Moves the change listener to the new category before it is stored, so property changes
        // from the old object no longer mark this row dirty.
        updateRegistration(0, category);
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    public Category getCategory() {
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the category; any other id is ignored.
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(Category category, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole object changed, so it sets the same bit as replacing the
            // category. Returning true tells the base class the change affects this binding.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
            case BR.categoryName: {
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
                }
                return true;
            }
            // Lock state has no bit of its own; it is read again only when bit 0x1 or 0x8 is set.
            case BR.parentCategoryID: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category category = mCategory;
        java.lang.String TvArrowJavaLangStringDynamicSize25 = null;
        java.lang.String categoryCategoryName = null;
        int TvArrowAndroidColorColor = 0;
        long categoryParentCategoryID = 0;
        android.graphics.drawable.Drawable TvArrowDrawableDrawable = null;
        java.lang.String TvArrowJavaLangStringMdMdLockOutline = null;
        boolean categoryIsLocked = false;

        // 0xf covers all four source bits, so the block runs if anything is dirty.
        if ((dirtyFlags & 0xfl) != 0) {

            // 0xd is 0x1, 0x4 or 0x8: the name is read again when the object is replaced, the name
            // changes, or everything is invalidated.
            if((dirtyFlags & 0xdl) != 0) {
                    if (category != null) {
                        // read category.categoryName
                        categoryCategoryName = category.getCategoryName();
                    }
            }
            // 0xb is 0x1, 0x2 or 0x8. With a null category the ID stays 0.
            if((dirtyFlags & 0xbl) != 0) {
                    if (category != null) {
                        // read category.parentCategoryID
                        categoryParentCategoryID = category.getParentCategoryID();
                    }
            }
            // 0x9 is 0x1 or 0x8. A null category leaves categoryIsLocked false, so the row gets
            // the unlocked look.
            if((dirtyFlags & 0x9l) != 0) {
                    if (category != null) {
                        // read category.isLocked()
                        categoryIsLocked = category.isLocked();
                    }
                if((dirtyFlags & 0x9l) != 0) {
                    if(categoryIsLocked) {
                            // These branch bits live only in the local copy and choose nothing
                            // that follows.
                            dirtyFlags |= 0x20l;
                            dirtyFlags |= 0x80l;
                            dirtyFlags |= 0x200l;
                            dirtyFlags |= 0x800l;
                    }
                    else {
                            dirtyFlags |= 0x10l;
                            dirtyFlags |= 0x40l;
                            dirtyFlags |= 0x100l;
                            dirtyFlags |= 0x400l;
                    }
                }


                    // read (category.isLocked()) ? "14" : "25"
                    TvArrowJavaLangStringDynamicSize25 = ((categoryIsLocked) ? ("14") : ("25"));


                    // read (category.isLocked()) ? @color/MyRed : @color/TextColor
                    TvArrowAndroidColorColor = ((categoryIsLocked) ? (DynamicUtil.getColorFromResource(TvArrow, R.color.MyRed)) : (DynamicUtil.getColorFromResource(TvArrow, R.color.TextColor)));


                    // read (category.isLocked()) ? @drawable/borderbackred : null
                    TvArrowDrawableDrawable = ((categoryIsLocked) ? (DynamicUtil.getDrawableFromResource(TvArrow, R.drawable.borderbackred)) : (((android.graphics.drawable.Drawable)(null))));


                    // read (category.isLocked()) ? "{md-lock-outline 120%}" : "{md-arrow-forward}"
                    TvArrowJavaLangStringMdMdLockOutline = ((categoryIsLocked) ? ("{md-lock-outline 120%}") : ("{md-arrow-forward}"));
            }
        }

        if ((dirtyFlags & 0xbl) != 0) {
            // The long ID goes to the custom adapter, which picks the image.
            com.seldevan.trke.Utils.DataBindingAdapters.setImageResource(this.IvCategoryImage, categoryParentCategoryID);
        }
        if ((dirtyFlags & 0x9l) != 0) {
            // For example, a locked category gets MyRed, the "{md-lock-outline 120%}" glyph, size
            // "14" and the borderbackred background; an unlocked one gets TextColor,
            // "{md-arrow-forward}", size "25" and a null background.
            this.TvArrow.setTextColor(TvArrowAndroidColorColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.TvArrow, TvArrowJavaLangStringMdMdLockOutline);
            // The size is passed as a string to the custom adapter, which does the conversion.
            com.seldevan.trke.Utils.DataBindingAdapters.setDynamicTextSize(this.TvArrow, TvArrowJavaLangStringDynamicSize25);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.TvArrow, TvArrowDrawableDrawable);
        }
        if ((dirtyFlags & 0xdl) != 0) {
            // A null name is passed straight to the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.TvCategoryName, categoryCategoryName);
        }
    }

    public static CategoryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating through DataBindingUtil builds the binding from the layout's tags instead of
     * calling bind directly.
     */
    public static CategoryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (CategoryListItemBinding) DataBindingUtil.inflate(inflater, R.layout.category_list_item, root,
                attachToRoot, bindingComponent);
    }

    public static CategoryListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CategoryListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.category_list_item, null, false), bindingComponent);
    }

    public static CategoryListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CategoryListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view without it gets a RuntimeException.
        if (!"layout/category_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoryListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
}
