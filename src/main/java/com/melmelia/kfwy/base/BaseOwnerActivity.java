package com.melmelia.kfwy.base;

import com.melmelia.basic.base.BaseActivity;

public abstract class BaseOwnerActivity extends BaseActivity {
}
