/*
 * Contract from CusLookDetailViewModel to its screen. It declares no methods.
 */
package com.melmelia.kfwy.app.follow.detail

interface CusLookDetailNavigator {
}
