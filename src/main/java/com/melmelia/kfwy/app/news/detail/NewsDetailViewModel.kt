/*
 * Declares NewsDetailViewModel as a class with no body, so it has only a no-argument constructor.
 */
package com.melmelia.kfwy.app.news.detail

class NewsDetailViewModel
