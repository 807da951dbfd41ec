/*
 * Carries an image's codes and file path and parcels them as four strings with no count or flag,
 * so a reader must consume exactly four. ArticleEntity writes its images back to back through this
 * same writer and reader pair.
 */
package com.melmelia.kfwy.data.entity.agent

import android.os.Parcel
import android.os.Parcelable

import com.melmelia.kfwy.data.entity.BaseEntity

data class BaseImageEntity(var atCode: String? = null,
                           var fileCode: String? = null,
                           var filePath: String? = null,
                           var createCode: String? = null) : BaseEntity(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseImageEntity> {
            // Kotlin evaluates constructor arguments left to right, so the four reads fill atCode,
            // fileCode, filePath and createCode in the order writeToParcel wrote them.
            override fun createFromParcel(`in`: Parcel) = BaseImageEntity(
                    with(`in`) {
                        readString()
                    }, with(`in`) {
                readString()
            }, with(`in`) {
                readString()
            }, with(`in`) {
                readString()
            })

            override fun newArray(size: Int): Array<BaseImageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(atCode)
        parcel.writeString(fileCode)
        parcel.writeString(filePath)
        parcel.writeString(createCode)
    }
}
