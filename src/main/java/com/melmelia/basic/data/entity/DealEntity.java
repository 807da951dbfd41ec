/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.melmelia.basic.data.entity;

public class DealEntity {
}
