/*
 * Contract from CusLookItemViewModel to its host. It declares no methods.
 */
package com.melmelia.kfwy.app.follow.detail

interface CusLookItemNavigator {
}
