/*
 * Empty interface through which MainViewModel holds a reference to MainActivity.
 */
package com.melmelia.kfwy.app.home

interface MainNavigator
