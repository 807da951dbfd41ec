/*
 * Presenter lifecycle contract: start and destroy hooks that each presenter implements.
 */
package com.melmelia.kfwy.base;

public interface BasePresenter {

    void start();

    void destroy();
}
