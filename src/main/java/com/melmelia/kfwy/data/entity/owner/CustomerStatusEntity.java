/*
 * Empty class that declares no fields or methods.
 */
package com.melmelia.kfwy.data.entity.owner;

public class CustomerStatusEntity  {
}
