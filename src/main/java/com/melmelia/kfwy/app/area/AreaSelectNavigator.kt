/*
 * Declares an empty interface with no methods.
 */
package com.melmelia.kfwy.app.area

interface AreaSelectNavigator
