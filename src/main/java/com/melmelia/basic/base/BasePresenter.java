package com.melmelia.basic.base;

/**
 * Presenter contract with start and destroy hooks.
 */
public interface BasePresenter {

    void start();

    void destroy();

}
