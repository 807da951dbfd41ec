/*
 * Binds the fragment_personal layout to typed view fields so callers reach each view without
 * findViewById. The static sViewsWithIds table gives each view id a slot index. The constructor
 * has mapBindings fill a 16-slot array from the inflated tree, then casts each slot into its
 * field. No binding variables are handled, so setVariable, onFieldChange and executeBindings
 * change no views, and the dirty flags only track whether a rebind was requested. The inflate
 * overloads go through DataBindingUtil or bind, and bind rejects a view whose tag does not name
 * this layout.
 */
package com.melmelia.kfwy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmelia.kfwy.R;

public class FragmentPersonalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_info, 1);
        sViewsWithIds.put(R.id.accountImage, 2);
        sViewsWithIds.put(R.id.actionLogin, 3);
        sViewsWithIds.put(R.id.accountDetail, 4);
        sViewsWithIds.put(R.id.accountName, 5);
        sViewsWithIds.put(R.id.accountRole, 6);
        sViewsWithIds.put(R.id.accountVIP, 7);
        sViewsWithIds.put(R.id.accountMaturity, 8);
        sViewsWithIds.put(R.id.accountPhone, 9);
        sViewsWithIds.put(R.id.accountRegion, 10);
        sViewsWithIds.put(R.id.account_type, 11);
        sViewsWithIds.put(R.id.typeClient, 12);
        sViewsWithIds.put(R.id.typeAgent, 13);
        sViewsWithIds.put(R.id.typePartTimeJob, 14);
        sViewsWithIds.put(R.id.listSettings, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout accountDetail;
    @NonNull
    public final com.melmelia.basic.widget.RoundImageView accountImage;
    @NonNull
    public final android.widget.LinearLayout accountInfo;
    @NonNull
    public final android.widget.TextView accountMaturity;
    @NonNull
    public final android.widget.TextView accountName;
    @NonNull
    public final android.widget.TextView accountPhone;
    @NonNull
    public final android.widget.TextView accountRegion;
    @NonNull
    public final android.widget.TextView accountRole;
    @NonNull
    public final android.widget.RadioGroup accountType;
    @NonNull
    public final android.widget.TextView accountVIP;
    @NonNull
    public final android.widget.TextView actionLogin;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listSettings;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RadioButton typeAgent;
    @NonNull
    public final android.widget.RadioButton typeClient;
    @NonNull
    public final android.widget.RadioButton typePartTimeJob;

    public FragmentPersonalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 16 is the root plus the 15 entries in sViewsWithIds. If the table grows
        // without raising this count, a slot index falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.accountDetail = (android.widget.LinearLayout) bindings[4];
        this.accountImage = (com.melmelia.basic.widget.RoundImageView) bindings[2];
        this.accountInfo = (android.widget.LinearLayout) bindings[1];
        this.accountMaturity = (android.widget.TextView) bindings[8];
        this.accountName = (android.widget.TextView) bindings[5];
        this.accountPhone = (android.widget.TextView) bindings[9];
        this.accountRegion = (android.widget.TextView) bindings[10];
        this.accountRole = (android.widget.TextView) bindings[6];
        this.accountType = (android.widget.RadioGroup) bindings[11];
        this.accountVIP = (android.widget.TextView) bindings[7];
        this.actionLogin = (android.widget.TextView) bindings[3];
        this.listSettings = (androidx.recyclerview.widget.RecyclerView) bindings[15];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, since bind has already checked it before
        // construction.
        this.mboundView0.setTag(null);
        this.typeAgent = (android.widget.RadioButton) bindings[13];
        this.typeClient = (android.widget.RadioButton) bindings[12];
        this.typePartTimeJob = (android.widget.RadioButton) bindings[14];
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag bit 0 exists, so 0x1 is the full dirty set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. Once executeBindings clears the flags,
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, since no variables are bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no id matches and false is returned.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidateAll running at the same
        // time cannot be lost between the read and the reset. No view updates follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_personal into root, attaching only if asked, and
        // returns this binding for it.
        return DataBindingUtil.<FragmentPersonalBinding>inflate(inflater, R.layout.fragment_personal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached view. Layout
        // params that depend on a parent are therefore not applied to the root.
        return bind(inflater.inflate(R.layout.fragment_personal, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This check keeps the constructor's casts from running on an unrelated view tree. A view
        // tagged for any other layout throws a RuntimeException that includes the tag it found.
        if (!"layout/fragment_personal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
