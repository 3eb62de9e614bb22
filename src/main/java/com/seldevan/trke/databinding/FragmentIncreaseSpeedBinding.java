/*
 * Binds the increase-speed screen layout to two values: a list of categories and a
 * selected-categories string. Each setter stores its value, sets a dirty bit, notifies property
 * listeners and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock and writes only to the views whose inputs changed. The list decides whether the
 * categories button is enabled, and the string becomes the selected-categories label text, with
 * null shown as empty. Instances come from the static inflate or bind methods, all of which end in
 * the constructor.
 */
package com.seldevan.trke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.seldevan.trke.BR;
import com.seldevan.trke.Models.Category;
import com.seldevan.trke.R;

import java.util.List;

public class FragmentIncreaseSpeedBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array built by mapBindings; slots 3 to 11 are views
     * that carry no binding expression and are found only by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.svIncreaseSpeed, 3);
        sViewsWithIds.put(R.id.svSelectedCategories, 4);
        sViewsWithIds.put(R.id.ibTimeForTest, 5);
        sViewsWithIds.put(R.id.etTimeForTest, 6);
        sViewsWithIds.put(R.id.itvTimeMessage, 7);
        sViewsWithIds.put(R.id.itvNoOfQuestions, 8);
        sViewsWithIds.put(R.id.etNoOfQuestions, 9);
        sViewsWithIds.put(R.id.itvQuestionsMessage, 10);
        sViewsWithIds.put(R.id.ibNext, 11);
    }
    // views
    public final CardView cardView;
    public final EditText etNoOfQuestions;
    public final EditText etTimeForTest;
    public final IconButton ibCategories;
    public final IconButton ibNext;
    public final IconButton ibTimeForTest;
    public final IconTextView itvNoOfQuestions;
    public final IconTextView itvQuestionsMessage;
    public final IconTextView itvSelectedCategories;
    public final IconTextView itvTimeMessage;
    public final ScrollView svIncreaseSpeed;
    public final ScrollView svSelectedCategories;
    // variables
    private List<Category> mMCQCategoriesList;
    private String mSelectedCategories;
    /**
     * Dirty bits are 0x1 for the category list, 0x2 for the selected-categories string and 0x4 for
     * a full refresh. Starting at all ones keeps every binding pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentIncreaseSpeedBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable objects this binding registers, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Twelve slots: 0 to 2 are views with binding expressions, found through their layout
        // tags, and 3 to 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        // Clears the binding tag used to locate this view, since the view now sits in its field;
        // the same is done for the other tagged views.
        this.cardView.setTag(null);
        this.etNoOfQuestions = (EditText) bindings[9];
        this.etTimeForTest = (EditText) bindings[6];
        this.ibCategories = (IconButton) bindings[1];
        this.ibCategories.setTag(null);
        this.ibNext = (IconButton) bindings[11];
        this.ibTimeForTest = (IconButton) bindings[5];
        this.itvNoOfQuestions = (IconTextView) bindings[8];
        this.itvQuestionsMessage = (IconTextView) bindings[10];
        this.itvSelectedCategories = (IconTextView) bindings[2];
        this.itvSelectedCategories.setTag(null);
        this.itvTimeMessage = (IconTextView) bindings[7];
        this.svIncreaseSpeed = (ScrollView) bindings[3];
        this.svSelectedCategories = (ScrollView) bindings[4];
        setRootTag(root);
        // Schedules the first executeBindings so the button and label get values even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags rather than OR-ing is enough, because 0x4 alone matches every mask
        // checked in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the bare full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so callers can tell the value was
        // ignored; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.MCQCategoriesList == variableId) {
            setMCQCategoriesList((List<Category>) variable);
        }
        else if (BR.selectedCategories == variableId) {
            setSelectedCategories((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference as given. Later changes inside the list are not observed, so callers
     * must set the list again to refresh the button state.
     */
    public void setMCQCategoriesList(List<Category> MCQCategoriesList) {
        this.mMCQCategoriesList = MCQCategoriesList;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a setter racing with a pass cannot lose its bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.MCQCategoriesList);
        super.requestRebind();
    }
    public List<Category> getMCQCategoriesList() {
        return mMCQCategoriesList;
    }

    public void setSelectedCategories(String selectedCategories) {
        this.mSelectedCategories = selectedCategories;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedCategories);
        super.requestRebind();
    }
    public String getSelectedCategories() {
        return mSelectedCategories;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one step; a setter that runs after this sets new bits
        // and schedules another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mcqCategoriesListSize = 0;
        java.util.List<Category> mcqCategoriesList = mMCQCategoriesList;
        boolean mcqCategoriesListIsEmpty = false;
        boolean mcqCategoriesListObservableGetSizeIsEmptyIbCategoriesAndroidDatabindingDynamicConvertersBooleanToInt = false;
        java.lang.String selectedCategoriesItvSelectedCategoriesAndroidStringEmpty = null;
        java.lang.String selectedCategories = mSelectedCategories;
        boolean selectedCategoriesItvSelectedCategoriesAndroidStringEmptyItvSelectedCategoriesSelectedCategories1 = false;

        // 0x5 matches a list change or a full refresh. A null list counts as size 0, so both null
        // and empty disable the button; a list of three categories gives size 3, not empty, and
        // the button is enabled.
        if ((dirtyFlags & 0x5L) != 0) {


                if (mcqCategoriesList != null) {
                    // read MCQCategoriesList.size()
                    mcqCategoriesListSize = mcqCategoriesList.size();
                }
                // read MCQCategoriesList.size() == 0
                mcqCategoriesListIsEmpty = (mcqCategoriesListSize) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(mcqCategoriesListIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read MCQCategoriesList.size() == 0 ? false : true
                mcqCategoriesListObservableGetSizeIsEmptyIbCategoriesAndroidDatabindingDynamicConvertersBooleanToInt = (mcqCategoriesListIsEmpty) ? (false) : (true);
        }
        // 0x6 matches a text change or a full refresh; a null string becomes "", so the label
        // shows empty text.
        if ((dirtyFlags & 0x6L) != 0) {


                // read (selectedCategories) ?? ("")
                selectedCategoriesItvSelectedCategoriesAndroidStringEmpty = ((selectedCategories) != null) ? (selectedCategories) : ("");
                // read (selectedCategories) == (null)
                selectedCategoriesItvSelectedCategoriesAndroidStringEmptyItvSelectedCategoriesSelectedCategories1 = (selectedCategories) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedCategoriesItvSelectedCategoriesAndroidStringEmptyItvSelectedCategoriesSelectedCategories1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Views are written only when their inputs changed, so a setSelectedCategories call on its
        // own leaves the button's enabled state as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ibCategories.setEnabled(mcqCategoriesListObservableGetSizeIsEmptyIbCategoriesAndroidDatabindingDynamicConvertersBooleanToInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itvSelectedCategories, selectedCategoriesItvSelectedCategoriesAndroidStringEmpty);
        }
    }
    /**
     * Uses the app-wide default binding component; root and attachToRoot are passed through to the
     * inflation.
     */
    public static FragmentIncreaseSpeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIncreaseSpeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentIncreaseSpeedBinding)DataBindingUtil.<FragmentIncreaseSpeedBinding>inflate(inflater, R.layout.fragment_increase_speed, root, attachToRoot, bindingComponent);
    }
    public static FragmentIncreaseSpeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then runs bind on the result, so the inflated root must carry
     * this layout's tag.
     */
    public static FragmentIncreaseSpeedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_increase_speed, null, false), bindingComponent);
    }
    public static FragmentIncreaseSpeedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIncreaseSpeedBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from; a view from any other layout is
        // rejected here with a RuntimeException.
        if (!"layout/fragment_increase_speed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIncreaseSpeedBinding(bindingComponent, view);
    }
}
