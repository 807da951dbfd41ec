// Stand-in for the old support library's ViewCompat, which hellocharts 1.5.8 calls: not the
// library's code; only the member hellocharts uses, handed on to the platform.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {

    private ViewCompat() {
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
