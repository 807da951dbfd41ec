/*
 * Interface for callbacks from history rows; it declares no methods.
 */
package com.melmelia.kfwy.app.account.search;

public interface SearchItemNavigator {
}
