/*
 * Declares an empty class with no members, state or behavior.
 */
package com.melmelia.kfwy.app

class WebActivityViewModel
