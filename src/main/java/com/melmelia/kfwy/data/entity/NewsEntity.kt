/*
 * Holds one news item, with every field nullable and defaulting to null, and makes it Parcelable
 * so it can be passed between Android components. writeToParcel writes the fields in declaration
 * order, and createFromParcel reads them back in exactly that order. Nullable numbers and booleans
 * are stored as an int presence flag followed by the value only when it is present. Strings go
 * through writeString and readString, which carry null themselves. Any added, removed or reordered
 * field must change both methods in the same way, or every value after that point is read from the
 * wrong bytes.
 */
package com.melmelia.kfwy.data.entity

import android.os.Parcel
import android.os.Parcelable

data class NewsEntity(
    val id: Int? = null,
    val createTime: Long? = null,
    val status: Int? = null,
    val newsCode: String? = null,
    val newsTitle: String? = null,
    val newsSource: String? = null,
    val newsUrl: String? = null,
    val newsAbstract: String? = null,
    val newsValidTime: Long? = null,
    val newsInvalidTime: Long? = null,
    val newsType: Int? = null, // 类型
    val newsImage: String? = null,
    val newsRecommend: Boolean? = null,
    val newsContent: String? = null,
    val newsKeywords: String? = null,
    val newsDescription: String? = null,
    val hasCarousel: Boolean? = null,
    val carouselImage: String? = null,
    val viewCount: Int? = null, // 阅读量
    val likeCount: Int? = null, // 点赞量
    ) : Parcelable {

    /**
     * Android looks for this CREATOR object to rebuild NewsEntity instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NewsEntity> {
        override fun createFromParcel(parcel: Parcel): NewsEntity {
            return NewsEntity(
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readLong() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readLong() else null },
                parcel.readInt().let { if (it != 0) parcel.readLong() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null }
            )
        }

        override fun newArray(size: Int): Array<NewsEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        if (createTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        } else {
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        // Null strings need no flag, because writeString records null itself.
        parcel.writeString(newsCode)
        parcel.writeString(newsTitle)
        parcel.writeString(newsSource)
        parcel.writeString(newsUrl)
        parcel.writeString(newsAbstract)
        if (newsValidTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(newsValidTime)
        } else {
            parcel.writeInt(0)
        }
        if (newsInvalidTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(newsInvalidTime)
        } else {
            parcel.writeInt(0)
        }
        if (newsType != null) {
            parcel.writeInt(1)
            parcel.writeInt(newsType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(newsImage)
        // newsRecommend writes 1, 1 for true, 1, 0 for false and a single 0 for null, so all three
        // states survive the round trip.
        if (newsRecommend != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (newsRecommend) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(newsContent)
        parcel.writeString(newsKeywords)
        parcel.writeString(newsDescription)
        if (hasCarousel != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasCarousel) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(carouselImage)
        if (viewCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(viewCount)
        } else {
            parcel.writeInt(0)
        }
        if (likeCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(likeCount)
        } else {
            parcel.writeInt(0)
        }
    }
}
