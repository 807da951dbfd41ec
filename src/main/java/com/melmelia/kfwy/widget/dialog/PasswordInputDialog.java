/*
 * Dialog fragment that asks for a password and whose host activity must implement
 * OnFragmentInteractionListener, which onAttach enforces. onCreateView removes the title, makes
 * the window background transparent, inflates the layout, and wires cancel to dismiss and confirm
 * to any listener set earlier. onButtonPressed reads the field and passes the text to the host.
 * onDismiss clears both the field and the stored password.
 */
package com.melmelia.kfwy.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.melmelia.kfwy.R;

public class PasswordInputDialog extends DialogFragment {

    protected PasswordInputDialog mInstance;
    protected View rootView;

    private EditText inputPassword;

    private TextView actionCancel;
    private TextView actionConfirm;

    private View.OnClickListener mOnClickListener;

    private OnFragmentInteractionListener mListener;

    private String password;

    /**
     * Lazily creates a second dialog cached in this object's mInstance, so repeated calls on the
     * same object return the same dialog.
     */
    public PasswordInputDialog getInstance() {
        if (mInstance == null) {
            mInstance = new PasswordInputDialog();
        }
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is set before the layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An alpha of 0 makes the window background fully transparent.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        rootView = inflater.inflate(R.layout.layout_password_input, container, false);
        initView();
        return rootView;
    }

    private void initView() {

        inputPassword = rootView.findViewById(R.id.inputPassword);

        actionCancel = rootView.findViewById(R.id.actionCancel);
        actionConfirm = rootView.findViewById(R.id.actionConfirm);

        // The listener is applied only here, so setOnConfirmClickListener has to run before the
        // view is created to reach the button.
        if (mOnClickListener != null) {
            actionConfirm.setOnClickListener(mOnClickListener);
        }
        actionCancel.setOnClickListener(new OnCancelClickListener());

    }

    public void setOnConfirmClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Clears the typed text so the next showing starts empty.
        inputPassword.setText("");

        password = "";
    }

    public void onButtonPressed() {
        // With no attached host, nothing is read or sent.
        if (mListener != null) {
            password = inputPassword.getText().toString();
            mListener.onFragmentInteraction(password);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // Dropping the host makes onButtonPressed send nothing after detach.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String password);
    }

    private class OnCancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            dismiss();

        }
    }
}
