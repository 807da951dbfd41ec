// Stand-in for the androidx data-binding runtime: not the library's code; only the members this app calls.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Base of the generated bindings. It finds the bound views of a layout (root tag
 * "layout/NAME_0", "binding_N" tags and the ids listed in sViewsWithIds), keeps the binding on its
 * root view, listens to the observables the bindings register and runs executeBindings on the
 * main looper after a change.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    /** Per local field id: the registered observable and the action that stops listening to it. */
    private final Object[] mRegistered;
    private final Runnable[] mUnregister;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // This runs executePendingBindings even when the root view is detached from its
            // window; the library's runnable instead waits until the root is attached again.
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    /**
     * Unlike the library, which throws IllegalStateException when a binding is created on a thread
     * without a Looper, this stub builds the binding on any thread.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mRegistered = new Object[localFieldCount];
        mUnregister = new Runnable[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    /** Returns true when the change of a registered observable needs a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Applies pending changes to the views now instead of on the next main-looper turn. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules one executePendingBindings on the main looper, however often it is called. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This always posts through a main-looper Handler, where the library posts a Choreographer
        // frame callback on API 16 and up. There is also no lifecycle owner here, so a rebind is
        // never skipped for a lifecycle that is not started.
        mUiHandler.post(mRebindRunnable);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected void setRootTag(View view) {
        view.setTag(com.melmelia.kfwy.R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(com.melmelia.kfwy.R.id.dataBinding);
        // A tag under this id that is not a binding gives null in this stub; the library casts it
        // and throws ClassCastException.
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (!replaceRegistration(localFieldId, observable)) {
            return false;
        }
        if (observable != null) {
            final Observable.OnPropertyChangedCallback callback = propertyListener(new WeakReference<>(this), localFieldId);
            observable.addOnPropertyChangedCallback(callback);
            mUnregister[localFieldId] = () -> observable.removeOnPropertyChangedCallback(callback);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        if (!replaceRegistration(localFieldId, observable)) {
            return false;
        }
        if (observable != null) {
            final ObservableList.OnListChangedCallback callback = listListener(new WeakReference<>(this), localFieldId);
            observable.addOnListChangedCallback(callback);
            mUnregister[localFieldId] = () -> observable.removeOnListChangedCallback(callback);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        if (!replaceRegistration(localFieldId, observable)) {
            return false;
        }
        if (observable != null) {
            final ObservableMap.OnMapChangedCallback callback = mapListener(new WeakReference<>(this), localFieldId);
            observable.addOnMapChangedCallback(callback);
            mUnregister[localFieldId] = () -> observable.removeOnMapChangedCallback(callback);
        }
        return true;
    }

    /** Drops the old observable of this slot; false when the slot already holds this one. */
    private boolean replaceRegistration(int localFieldId, Object observable) {
        if (mRegistered[localFieldId] == observable) {
            return false;
        }
        if (mUnregister[localFieldId] != null) {
            mUnregister[localFieldId].run();
            mUnregister[localFieldId] = null;
        }
        mRegistered[localFieldId] = observable;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (mRegistered[localFieldId] == sender && onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    // The listeners hold the binding weakly, so a long-lived view model does not keep old views.
    private static Observable.OnPropertyChangedCallback propertyListener(final WeakReference<ViewDataBinding> ref, final int localFieldId) {
        return new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ViewDataBinding binding = ref.get();
                if (binding == null) {
                    sender.removeOnPropertyChangedCallback(this);
                } else {
                    binding.handleFieldChange(localFieldId, sender, propertyId);
                }
            }
        };
    }

    @SuppressWarnings("rawtypes")
    private static ObservableList.OnListChangedCallback listListener(final WeakReference<ViewDataBinding> ref, final int localFieldId) {
        return new ObservableList.OnListChangedCallback<ObservableList>() {
            @Override
            public void onChanged(ObservableList sender) {
                ViewDataBinding binding = ref.get();
                if (binding == null) {
                    sender.removeOnListChangedCallback(this);
                } else {
                    binding.handleFieldChange(localFieldId, sender, 0);
                }
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                onChanged(sender);
            }
        };
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static ObservableMap.OnMapChangedCallback mapListener(final WeakReference<ViewDataBinding> ref, final int localFieldId) {
        return new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                ViewDataBinding binding = ref.get();
                if (binding == null) {
                    sender.removeOnMapChangedCallback(this);
                } else {
                    binding.handleFieldChange(localFieldId, sender, 0);
                }
            }
        };
    }

    /**
     * Collects the bound views of a layout into slots: the root by its "layout/NAME_N" tag, the
     * others by their "binding_N" tag or, when untagged, by their id through viewsWithIds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The included layouts and the binding component are ignored here, so no included layout
        // is bound into its slot as the library does.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                index = parseIndex(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(text, BINDING_TAG_PREFIX.length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        // An index at or past the end of the array is skipped here; the library indexes the array
        // without this check and throws ArrayIndexOutOfBoundsException.
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return -1;
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Layouts included into a binding's layout; none of this app's layouts includes one. */
    public static class IncludedLayouts {
    }
}
