/*
 * Holds typed references to the views of the activity_private_guest layout. The views are located
 * once by mapBindings through the id-to-slot table built in the static block. No variable is
 * bound, so setVariable stores nothing and executeBindings only clears the dirty flags without
 * touching any view. Instances come from the inflate overloads or from bind, which checks the
 * root's layout tag before constructing. invalidateAll marks flag 0 dirty and requests a rebind,
 * and hasPendingBindings reports whether any flag is still set.
 */
package com.melmelia.kfwy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melmelia.kfwy.R;

public class ActivityPrivateGuestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its index in the array mapBindings returns. Index 0 is the
        // root, which has no entry here.
        sViewsWithIds.put(2131231274, 1);
        sViewsWithIds.put(R.id.linearLayout1, 2);
        sViewsWithIds.put(qiu.niorgai.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.vipPriceList, 4);
        sViewsWithIds.put(R.id.payBalance, 5);
        sViewsWithIds.put(R.id.recharge, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.payAmount, 8);
        sViewsWithIds.put(R.id.actionPayNow, 9);
    }
    // views
    @NonNull
    public final TextView actionPayNow;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * The root ConstraintLayout sits at slot 0. It is private because, unlike the other views, it
     * has no entry in sViewsWithIds.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    public final TextView payAmount;

    @NonNull
    public final TextView payBalance;

    @NonNull
    public final TextView recharge;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView vipPriceList;

    /**
     * -1 sets every bit. The constructor's invalidateAll narrows it to 0x1 before any rebind
     * happens.
     */
    private long mDirtyFlags = -1;

    public ActivityPrivateGuestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 is the slot count: the root plus the nine ids in sViewsWithIds. Each cast below
        // assumes the view at that slot has the matching type.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.actionPayNow = (TextView) bindings[9];
        this.linearLayout1 = (LinearLayout) bindings[2];
        this.linearLayout2 = (LinearLayout) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payAmount = (TextView) bindings[8];
        this.payBalance = (TextView) bindings[5];
        this.recharge = (TextView) bindings[6];
        this.scrollView = (ScrollView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.vipPriceList = (RecyclerView) bindings[4];
        setRootTag(root);
        // Marks flag 0 dirty, so the first pass is still owed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all use this lock for mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as 0x1 after invalidateAll, means a binding pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and every variable id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock makes hasPendingBindings return false once this
            // pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPrivateGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivateGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding for the layout id and may attach the inflated view
        // to root.
        return (ActivityPrivateGuestBinding)DataBindingUtil.<ActivityPrivateGuestBinding>inflate(inflater, R.layout.activity_private_guest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrivateGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivateGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_private_guest, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPrivateGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivateGuestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's. An untagged view has a null tag,
        // so equals fails and the exception is thrown.
        if (!"layout/activity_private_guest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrivateGuestBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
