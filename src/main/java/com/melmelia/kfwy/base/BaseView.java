/*
 * Lets a presenter register itself with its view, as MinePresenter does in its constructor.
 */
package com.melmelia.kfwy.base;

public interface BaseView<T> {

    void setPresenter(T presenter);
}
