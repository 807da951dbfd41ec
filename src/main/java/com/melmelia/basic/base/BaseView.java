package com.melmelia.basic.base;

/**
 * View side of the pair; T is the presenter type.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

}
