/*
 * Marker interface with no members, passed to follow-item view models.
 */
package com.melmelia.kfwy.app.customer.detail

interface CusFollowItemNavigator
