/*
 * Holds an image record linked to a file and an owner code, with every field nullable and
 * defaulting to null.
 */
package com.melmelia.kfwy.data.entity

data class ParkImageEntity(
    val id: Int? = null,
    val createTime: Long? = null,
    val lastUpdateTime: Long? = null,
    val isDeleted: Boolean? = null,
    val createCode: String? = null,
    val createDeptCode: String? = null,
    val fileCode: String? = null,
    val fileType: String? = null,
    val ownerCode: String? = null,
)
