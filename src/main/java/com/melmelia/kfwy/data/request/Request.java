/*
 * Marker interface that only makes implementers Serializable; it declares no methods.
 */
package com.melmelia.kfwy.data.request;

import java.io.Serializable;

public interface Request extends Serializable {

}
