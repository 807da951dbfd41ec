/*
 * Password entry dialog with a text field, a confirm action and a cancel action. The confirm
 * listener must be set through setOnConfirmClickListener before the view is created, since
 * initView reads it only then; onButtonPressed passes the typed text to the host, which onAttach
 * requires to implement OnFragmentInteractionListener. Dismissing clears the field so the next
 * showing starts empty.
 */
package com.melmelia.basic.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.melmelia.basic.R;

/**
 * Password Input Dialog
 */
public class PasswordInputDialog extends DialogFragment {
    /**
     * Filled by getInstance the first time it is called on this object, then returned unchanged.
     */
    protected PasswordInputDialog mInstance;
    protected View rootView;

    private EditText inputPassword;
    private TextView actionCancel;
    private TextView actionConfirm;

    /**
     * Last password read by onButtonPressed; reset to empty on dismiss.
     */
    private String password;

    private View.OnClickListener mOnClickListener;

    private OnFragmentInteractionListener mListener;

    public PasswordInputDialog getInstance() {
        if (mInstance == null) {
            mInstance = new PasswordInputDialog();
        }
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rootView = inflater.inflate(R.layout.layout_password_input, container, false);
        initView();

        return rootView;
    }

    private void initView() {
        inputPassword = rootView.findViewById(R.id.inputPassword);
        actionCancel = rootView.findViewById(R.id.actionCancel);
        actionConfirm = rootView.findViewById(R.id.actionConfirm);

        // Without a listener set beforehand, the confirm action gets no click handler.
        if (mOnClickListener != null) {
            // Set the Confirm listener
            actionConfirm.setOnClickListener(mOnClickListener);
        }

        actionCancel.setOnClickListener(new OnCancelClickListener());
    }

    public void setOnConfirmClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * When the dialog dismiss
     *
     * @param dialog
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        inputPassword.setText("");
        password = "";
    }

    /**
     * Click to return the password
     */
    public void onButtonPressed() {
        // When no host is attached mListener is null, so nothing is read or reported.
        if (mListener != null) {
            password = inputPassword.getText().toString();
            mListener.onFragmentInteraction(password);
        }
    }

    /**
     * Password Input Listener
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String password);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the interface throws a RuntimeException
        // naming the context, so the host contract fails at attach time rather than on confirm.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the dialog holds no reference to the host after it goes, and
        // onButtonPressed then does nothing.
        mListener = null;
    }

    /**
     * Cancel Button Listener
     */
    private class OnCancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            PasswordInputDialog.this.dismiss();
        }
    }

}
