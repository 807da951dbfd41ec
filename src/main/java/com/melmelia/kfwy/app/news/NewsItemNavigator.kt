/*
 * Marker type for news list items; it declares no methods.
 */
package com.melmelia.kfwy.app.news

interface NewsItemNavigator
