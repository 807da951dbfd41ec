// Stand-in for the androidx data-binding runtime: not the library's code; only the members this app calls.
package androidx.databinding;

/** A single observable value: set() tells the callbacks when the value is replaced. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
