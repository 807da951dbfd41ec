package com.melmelia.kfwy.app.emp.my

import com.melmelia.kfwy.data.entity.EmpEntity

/**
 * Called by EmpItemViewModel once the relate request succeeds, with the entity it sent.
 */
interface EmpItemNavigator {
    fun onEmpBind(emp: EmpEntity)
}
