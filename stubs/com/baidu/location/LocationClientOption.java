// Stand-in for the Baidu location SDK: not the library's code; only the members this app calls.
package com.baidu.location;

/** How a {@link LocationClient} locates: here only whether the fix carries an address (city). */
public class LocationClientOption {
    private boolean isNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public boolean isNeedAddress() {
        return isNeedAddress;
    }
}
