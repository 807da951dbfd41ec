// Stand-in for MarqueeLayout (com.oushangfeng.marqueelayout): not the library's code; only the members this app calls.
package com.oushangfeng.marqueelayout;

import android.view.View;

/** Told which view of the shown item was tapped, and that item's position. */
public interface OnItemClickListener {
    void onClick(View view, int position);
}
