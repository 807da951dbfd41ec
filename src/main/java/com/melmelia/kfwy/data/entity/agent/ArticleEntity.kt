/*
 * Holds an article's text, author account, location fields and attached images, and carries them
 * across Android parcels. writeToParcel and CREATOR.createFromParcel must handle fields in the
 * same order: seven single values, then a presence flag, a count and each image record from
 * BaseImageEntity's own writeToParcel and CREATOR. The author goes through writeSerializable, so
 * AccountEntity has to be Serializable.
 */
package com.melmelia.kfwy.data.entity.agent

import android.os.Parcel
import android.os.Parcelable

import com.melmelia.kfwy.data.entity.AccountEntity
import com.melmelia.kfwy.data.entity.BaseEntity

data class ArticleEntity(var atCode: String? = null,
                         var userCode: String? = null,
                         var content: String? = null,
                         var user: AccountEntity? = null,
                         var province: String? = null,
                         var city: String? = null,
                         var region: String? = null,
                         var images: ArrayList<BaseImageEntity>? = null) : BaseEntity(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleEntity> {
            override fun createFromParcel(`in`: Parcel): ArticleEntity {
                val atCode = `in`.readString()
                val userCode = `in`.readString()
                val content = `in`.readString()
                // Casting to the nullable type lets a null author, which writeSerializable
                // accepts, come back as null instead of failing the cast.
                val user = `in`.readSerializable() as AccountEntity?
                val province = `in`.readString()
                val city = `in`.readString()
                val region = `in`.readString()
                // A leading flag tells whether the image list was written at all
                val nonNull = `in`.readInt() != 0
                var images: ArrayList<BaseImageEntity>? = null
                if (nonNull) {
                    // The count written before the records drives the loop; a count of zero yields
                    // an empty list, which stays distinct from a null list (flag 0).
                    var length = `in`.readInt()
                    images = ArrayList(length)
                    while (length != 0) {
                        images.add(BaseImageEntity.CREATOR.createFromParcel(`in`))
                        length--
                    }
                }
                return ArticleEntity(atCode, userCode, content, user, province, city, region, images)
            }

            // Used by the platform when it needs typed arrays of this parcelable, for example when
            // reading a list of articles.
            override fun newArray(size: Int): Array<ArticleEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * The write order here must mirror createFromParcel exactly; moving one write shifts every
     * later read onto the wrong field. Example: two images give flag 1, count 2, then two
     * four-string image records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(atCode)
        parcel.writeString(userCode)
        parcel.writeString(content)
        parcel.writeSerializable(user)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(region)
        if (images != null) {
            parcel.writeInt(1)
            val length = images!!.size
            parcel.writeInt(length)
            images?.forEach { it ->
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }
}
