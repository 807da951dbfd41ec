/*
 * Declares a type with no fields or methods of its own.
 */
package com.melmelia.kfwy.data.entity.agent;

public class FriendHouseEntity
{
}
