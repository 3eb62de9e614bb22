/*
 * Binds the activity_mcq layout to three variables: a test type, whether answers are showing, and
 * a length. Each variable becomes the visibility of one view. A setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock
 * and updates only the views whose input changed. The constructor pulls the views out of the
 * inflated tree by index and then marks everything dirty, so the first pass sets all three
 * visibilities. The static inflate and bind methods create instances, and bind rejects a view
 * whose tag does not match this layout.
 */
package com.seldevan.trke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldevan.trke.BR;
import com.seldevan.trke.R;

public class ActivityMcqBinding extends ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so mapBindings can find views that have an id
     * but no binding expression; slots 0 to 3 are left for the views found by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldevan.trke.R.id.card_view, 4);
        sViewsWithIds.put(com.seldevan.trke.R.id.ll1, 5);
        sViewsWithIds.put(com.seldevan.trke.R.id.tvQuestionNo, 6);
        sViewsWithIds.put(com.seldevan.trke.R.id.tvQuestionNoVal, 7);
        sViewsWithIds.put(com.seldevan.trke.R.id.tvNoOfAttemptedQuestions, 8);
        sViewsWithIds.put(com.seldevan.trke.R.id.tvSeparator, 9);
        sViewsWithIds.put(com.seldevan.trke.R.id.tvNoOfTotalQuestions, 10);
        sViewsWithIds.put(com.seldevan.trke.R.id.Question_fragment_container, 11);
        sViewsWithIds.put(com.seldevan.trke.R.id.adView, 12);
    }
    public final android.widget.FrameLayout QuestionFragmentContainer;
    public final com.google.android.gms.ads.AdView adView;
    public final android.support.v7.widget.CardView cardView;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout ll1;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView tvNoOfAttemptedQuestions;
    public final android.widget.TextView tvNoOfTotalQuestions;
    public final android.widget.TextView tvQuestionNo;
    public final android.widget.TextView tvQuestionNoVal;
    public final android.widget.TextView tvSeparator;
    public final android.widget.TextView tvTimer;
    private int mTestType;
    private boolean mShowingAnswers;
    private int mLength;

    public ActivityMcqBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 is the slot count: slots 0 to 3 for the bound views plus slots 4 to 12 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.QuestionFragmentContainer = (android.widget.FrameLayout) bindings[11];
        this.adView = (com.google.android.gms.ads.AdView) bindings[12];
        this.cardView = (android.support.v7.widget.CardView) bindings[4];
        this.ll1 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The bound views are located through their tags, so each tag is cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNoOfAttemptedQuestions = (android.widget.TextView) bindings[8];
        this.tvNoOfTotalQuestions = (android.widget.TextView) bindings[10];
        this.tvQuestionNo = (android.widget.TextView) bindings[6];
        this.tvQuestionNoVal = (android.widget.TextView) bindings[7];
        this.tvSeparator = (android.widget.TextView) bindings[9];
        this.tvTimer = (android.widget.TextView) bindings[3];
        this.tvTimer.setTag(null);
        setRootTag(root);
        // Marks every view dirty so the first executeBindings pass applies all three visibilities,
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits above the three variable bits (0x1 testType, 0x2 showingAnswers,
                // 0x4 length), and every mask in executeBindings includes it, so setting it alone
                // refreshes all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this layout has no child bindings to check
            // as well.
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
        case BR.length :
            setLength((Integer) variable);
            break;
        case BR.showingAnswers :
            setShowingAnswers((Boolean) variable);
            break;
        case BR.testType :
            setTestType((Integer) variable);
            break;
        default:
            variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The value is written first, then its bit is set under the lock, and requestRebind schedules
     * executeBindings instead of updating the view right away.
     */
    public void setTestType(int testType) {
        this.mTestType = testType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.testType);
        super.requestRebind();
    }
    public int getTestType() {
        return mTestType;
    }
    /**
     * Same pattern as setTestType, using bit 0x2.
     */
    public void setShowingAnswers(boolean showingAnswers) {
        this.mShowingAnswers = showingAnswers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showingAnswers);
        super.requestRebind();
    }
    public boolean getShowingAnswers() {
        return mShowingAnswers;
    }
    /**
     * Same pattern, using bit 0x4; only the sign of the value matters to the view.
     */
    public void setLength(int length) {
        this.mLength = length;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.length);
        super.requestRebind();
    }
    public int getLength() {
        return mLength;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int testType = mTestType;
        boolean testTypeBoolean = false;
        int testTypeViewGONEViewVISIBLE = 0;
        boolean showingAnswers = mShowingAnswers;
        boolean showingAnswersBoolean = false;
        int showingAnswersViewGONEViewVISIBLE = 0;
        int length = mLength;
        boolean lengthBoolean = false;
        int lengthViewGONEViewVISIBLE = 0;

        // 0x9 is the testType bit or the invalidate-all bit.
        if ((dirtyFlags & 0x9L) != 0) {


                // read testType == 1
                testTypeBoolean = (testType) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(testTypeBoolean) {
                        // Bits 0x100 and 0x200 record which branch of the condition was taken, in
                        // this local copy only.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read testType == 1 ? View.GONE : View.VISIBLE
                testTypeViewGONEViewVISIBLE = ((testTypeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa is the showingAnswers bit or the invalidate-all bit. For example, showingAnswers
        // false gives !false, which is true, so the view gets GONE and stays hidden until answers
        // are shown.
        if ((dirtyFlags & 0xaL) != 0) {


                // read !showingAnswers
                showingAnswersBoolean = !showingAnswers;
            if((dirtyFlags & 0xaL) != 0) {
                if(showingAnswersBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !showingAnswers ? View.GONE : View.VISIBLE
                showingAnswersViewGONEViewVISIBLE = ((showingAnswersBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is the length bit or the invalidate-all bit. For example, length 3 gives GONE, while
        // length 0 or a negative value gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {


                // read length > 0
                lengthBoolean = (length) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(lengthBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read length > 0 ? View.GONE : View.VISIBLE
                lengthViewGONEViewVISIBLE = ((lengthBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The views are written only after all three values are computed, and each write is
        // guarded by the same mask as its computation, so a view whose input did not change is
        // left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(lengthViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(showingAnswersViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A testType of exactly 1 hides the timer; any other value shows it.
            this.tvTimer.setVisibility(testTypeViewGONEViewVISIBLE);
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static ActivityMcqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMcqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityMcqBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mcq, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityMcqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMcqBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout params are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.activity_mcq, null, false), bindingComponent);
    }

    public static ActivityMcqBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMcqBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, gets a
        // RuntimeException instead of a binding.
        if (!"layout/activity_mcq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMcqBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
