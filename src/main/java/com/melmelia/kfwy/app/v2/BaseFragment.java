/*
 * A bare Fragment subclass that adds no members of its own.
 */
package com.melmelia.kfwy.app.v2;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
