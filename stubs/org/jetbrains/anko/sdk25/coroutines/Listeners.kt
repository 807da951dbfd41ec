// Stand-in for Anko: not the library's code; only the members this app calls.
package org.jetbrains.anko.sdk25.coroutines

import android.view.View

/** Runs [handler] on each click of this view, on the main thread (the app's handlers never suspend). */
fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
