/*
 * Declares an empty Fragment subclass that adds nothing to androidx Fragment.
 */
package com.melmelia.kfwy.base

import androidx.fragment.app.Fragment

class KfwyFragment : Fragment() {

}
