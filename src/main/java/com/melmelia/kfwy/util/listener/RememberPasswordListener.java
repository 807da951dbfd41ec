/*
 * Binds one check box to the text field given at construction and changes only how that text is
 * drawn, never the text itself.
 */
package com.melmelia.kfwy.util.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.melmelia.kfwy.R;

/**
 * 根据勾选状态切换密码的明文/密文显示
 */
public class RememberPasswordListener implements CompoundButton.OnCheckedChangeListener {

    private TextView tv;

    public RememberPasswordListener(TextView target) {
        tv = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        int id = compoundButton.getId();

        // Events from buttons with another id are ignored. Checked applies the pass-through
        // transform that shows plain text, and unchecked applies the dot mask.
        if(id == R.id.actionRemember) {
            if (b) {
                tv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                tv.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

}
