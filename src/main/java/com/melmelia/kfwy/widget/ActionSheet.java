package com.melmelia.kfwy.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A sheet of buttons at the bottom of the screen with a cancel button under them. Tapping one of
 * the other buttons tells the listener its index (from 0) and closes the sheet.
 */
public class ActionSheet extends DialogFragment {

    public interface ActionSheetListener {
        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    private String mCancelTitle;
    private String[] mOtherTitles = new String[0];
    private boolean mCancelableOnTouchOutside;
    private ActionSheetListener mListener;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Titles and listener live only in this object (callers pass anonymous listeners), so a
        // sheet the system recreates could not report a tap; it is closed instead of shown.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setItems(mOtherTitles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onOtherButtonClick(ActionSheet.this, which);
                        }
                    }
                })
                .setNegativeButton(mCancelTitle, null)
                .create();
        dialog.setCanceledOnTouchOutside(mCancelableOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    public static class Builder {
        private final FragmentManager mFragmentManager;
        private final ActionSheet mSheet = new ActionSheet();

        Builder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            mSheet.mCancelTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            mSheet.mOtherTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            mSheet.mCancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            mSheet.mListener = listener;
            return this;
        }

        public ActionSheet show() {
            mSheet.show(mFragmentManager, "action_sheet");
            return mSheet;
        }
    }
}
