/*
 * Holder type with a nested static Builder class; neither declares any members.
 */
package com.melmelia.kfwy.widget;

public class AddressPicker {

    public static class Builder {
    }
}
