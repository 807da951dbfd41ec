/*
 * Marker base for owner screens that adds nothing to BaseActivity.
 */
package com.melmelia.kfwy.base;

import com.melmelia.kfwy.base.BaseActivity;

public abstract class BaseOwnerActivity extends BaseActivity {
}
