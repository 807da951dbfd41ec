/*
 * Shows the activity_emp_link layout on creation; its initData and initListener overrides do
 * nothing, so the screen only displays that layout.
 */
package com.melmelia.kfwy.app.emp.link

import android.os.Bundle
import com.melmelia.kfwy.R
import com.melmelia.kfwy.base.BaseActivity

class EmpLinkActivity: BaseActivity() {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emp_link)
    }
}
