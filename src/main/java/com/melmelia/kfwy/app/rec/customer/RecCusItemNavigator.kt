/*
 * Marker interface with no members, implemented by the list screen.
 */
package com.melmelia.kfwy.app.rec.customer

interface RecCusItemNavigator
