/*
 * Declares NewsDetailNavigator, an interface with no members, so it requires nothing of
 * implementers.
 */
package com.melmelia.kfwy.app.news.detail

interface NewsDetailNavigator {

}
