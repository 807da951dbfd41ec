/*
 * Integer ids naming the layouts' bindable variables; _all, at 0, stands for all of them.
 */
package com.melmelia.kfwy;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int follow = 2;

  public static final int look = 3;

  public static final int house = 4;

  public static final int customer = 5;
}
