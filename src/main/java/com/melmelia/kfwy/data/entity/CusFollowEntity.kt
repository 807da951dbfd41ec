/*
 * Holds one customer follow-up record and lets it be written to and rebuilt from an Android
 * Parcel. writeToParcel writes every field in a fixed order, and the Parcel constructor, reached
 * through the CREATOR companion, reads them back in exactly that order, so both must be changed
 * together. Booleans travel as Ints, and the fuhe list travels as a count followed by each encoded
 * CusLookEntity.
 */
package com.melmelia.kfwy.data.entity

import android.os.Parcel
import android.os.Parcelable

data class CusFollowEntity(
    val id: Int,
    // 创建时间
    val createTime: Long,
    // 更新时间
    val lastUpdateTime: Long,
    // 是否已删除
    val isDeleted: Boolean,
    val cpyEmpCode: String,
    val createCode: String,
    val createDeptCode: String,
    val updateCode: String,
    // 客户编码
    val cusCode: String,
    // 客户名称
    val cusName: String,
    // 客户电话
    val cusPhone: String,
    // 员工编码
    val empCode: String,
    // 员工名称
    val empName: String,
    // 员工电话
    val empPhone: String,
    // 部门编码
    val deptCode: String,
    // 部门名称
    val deptName: String,
    // 跟进类型
    val followupType: Int,
    // 备注
    val remark: String,
    // 跟进类型名字
    val followupTypeName: String,
    val isDecision: Boolean,
    val isFindLocal: Boolean,
    val isInitiativeAsk: Boolean,
    val isActive: Boolean,
    val fuhe: List<CusLookEntity>
): Parcelable {
    /**
     * Reads values by position, so each read must match the type and place of its write in
     * writeToParcel, or every later field gets misaligned data; the `as String` casts throw if a
     * null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readInt(),
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        mutableListOf<CusLookEntity>().apply {
            // Reads the count written by writeInt(fuhe.size) and decodes that many items; a count
            // of 0 yields an empty list.
            repeat(parcel.readInt()) {
                // Each element is decoded from the same parcel by CusLookEntity's creator, so its
                // own write and read order must also stay in step.
                add(CusLookEntity.CREATOR.createFromParcel(parcel)!!)
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        // Stored as 1 or 0; the constructor maps any nonzero Int back to true.
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(cpyEmpCode)
        parcel.writeString(createCode)
        parcel.writeString(createDeptCode)
        parcel.writeString(updateCode)
        parcel.writeString(cusCode)
        parcel.writeString(cusName)
        parcel.writeString(cusPhone)
        parcel.writeString(empCode)
        parcel.writeString(empName)
        parcel.writeString(empPhone)
        parcel.writeString(deptCode)
        parcel.writeString(deptName)
        parcel.writeInt(followupType)
        parcel.writeString(remark)
        parcel.writeString(followupTypeName)
        parcel.writeInt(if (isDecision) 1 else 0)
        parcel.writeInt(if (isFindLocal) 1 else 0)
        parcel.writeInt(if (isInitiativeAsk) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
        // The size goes first so the reader knows how many entries follow; two items write 2 and
        // then two encoded entries.
        parcel.writeInt(fuhe.size)
        fuhe.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks a Parcelable's creator up by that name;
     * newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CusFollowEntity> {
        override fun createFromParcel(parcel: Parcel): CusFollowEntity {
            return CusFollowEntity(parcel)
        }

        override fun newArray(size: Int): Array<CusFollowEntity?> {
            return arrayOfNulls(size)
        }
    }
}
