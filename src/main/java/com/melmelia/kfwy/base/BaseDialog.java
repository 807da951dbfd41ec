package com.melmelia.kfwy.base;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: the subclass inflates rootView and binds its cancel button.
 */
public abstract class BaseDialog extends DialogFragment {

    protected View rootView;
    protected TextView actionCancel;

    public interface OnCancelClickListener extends View.OnClickListener {
    }
}
