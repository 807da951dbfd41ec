// Stand-in for the androidx data-binding runtime: not the library's code; only the members this app calls.
package androidx.databinding;

/**
 * Supplies instance binding adapters to bindings. This app's adapters are all static, so the
 * component carries no getters.
 */
public interface DataBindingComponent {
}
