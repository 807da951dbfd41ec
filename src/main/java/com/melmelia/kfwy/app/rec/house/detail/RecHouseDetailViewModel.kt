/*
 * Turns the fields of one HouseEntity, held in an observable field, into display strings for the
 * detail layout. Each formatter reads the current entity on every call. If the entity or its field
 * is null, the formatter keeps the first few characters of the resource's unformatted template as
 * a label and appends the to-be-completed label. Otherwise it passes the field as the template's
 * format argument. The activity sets the house before binding, so the layout reads real values.
 */
package com.melmelia.kfwy.app.rec.house.detail

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.melmelia.kfwy.R
import com.melmelia.kfwy.data.entity.HouseEntity
import com.melmelia.kfwy.data.enums.DecorationType

class RecHouseDetailViewModel(

    val mContext: Context,

    val mNavigator: RecHouseDetailNavigator
) :
    BaseObservable() {

    /**
     * The activity sets this once in onCreate, and all formatters read it through get().
     */
    val house = ObservableField<HouseEntity>()

    /**
     * The raw code is mapped through DecorationType. If the code or the lookup is null, the
     * to-be-completed label fills the format slot itself, so the template is kept whole rather
     * than cut.
     */
    fun decorationType(): String {

        return mContext.getString(R.string.rec_house_decoration,
            DecorationType.getType(house.get()?.decorationType)?.type
                ?: mContext.getString(R.string.label_tobe_completion))
    }

    fun fireLevel(): String {

        // On null, getString without arguments returns the raw template, and characters 0 to 4 are
        // kept as the label. substring throws if that template is shorter than five characters.
        return if (house.get()?.fireLevel == null) "${mContext.getString(R.string.rec_house_fire_level).substring(0, 5)}${mContext.getString(
            R.string.label_tobe_completion
        )}" else mContext.getString(
            R.string.rec_house_fire_level, house.get()?.fireLevel
        )
    }

    fun houseAcreage(): String {

        return if (house.get()?.acreage == null) "${mContext.getString(R.string.rec_house_acreage).substring(0, 5)}${mContext.getString(
            R.string.label_tobe_completion
        )}" else mContext.getString(
            R.string.rec_house_acreage,
            house.get()?.acreage
        )
    }

    fun cutAcreage(): String {

        // Uses minAcreage, with the same five-character prefix rule as the other area and rent
        // formatters.
        return if (house.get()?.minAcreage == null) "${mContext.getString(R.string.rec_house_cut_acreage).substring(0, 5)}${mContext.getString(
            R.string.label_tobe_completion
        )}" else mContext.getString(
            R.string.rec_house_cut_acreage,
            house.get()?.minAcreage
        )
    }

    fun maxLease(): String {

        return if (house.get()?.moreLease == null) "${mContext.getString(R.string.rec_house_max_rent).substring(0, 5)}${mContext.getString(
            R.string.label_tobe_completion
        )}" else mContext.getString(
            R.string.rec_house_max_rent,
            house.get()?.moreLease
        )
    }

    fun minLease(): String {

        return if (house.get()?.lessLease == null) "${mContext.getString(R.string.rec_house_min_rent).substring(0, 5)}${mContext.getString(
            R.string.label_tobe_completion
        )}" else mContext.getString(
            R.string.rec_house_min_rent,
            house.get()?.lessLease
        )
    }

    fun floorHeight(): String {

        // Here, and in voltage, the kept prefix is only three characters. Each cut length has to
        // match the label part of its own template.
        return if (house.get()?.layerHeight == null) "${mContext.getString(R.string.rec_house_height).substring(0, 3)}${mContext.getString(
            R.string.label_tobe_completion
        )}" else mContext.getString(
            R.string.rec_house_height,
            house.get()?.layerHeight
        )
    }

    fun voltage(): String {

        return if (house.get()?.voltage == null) "${mContext.getString(R.string.rec_house_voltage).substring(0, 3)}${mContext.getString(
            R.string.label_tobe_completion
        )}" else mContext.getString(
            R.string.rec_house_voltage,
            house.get()?.voltage
        )

    }

    fun floorCount(): String {

        // layerCount fills the template when it is present, and otherwise a five-character prefix
        // is used.
        return if (house.get()?.layerCount == null) "${mContext.getString(R.string.rec_house_layer_count).substring(0, 5)}${mContext.getString(
            R.string.label_tobe_completion
        )}" else mContext.getString(
            R.string.rec_house_layer_count,
            house.get()?.layerCount
        )
    }

    fun floorCurrent(): String {

        return if (house.get()?.nowLayer == null) "${mContext.getString(R.string.rec_house_cur_layer).substring(0, 5)}${mContext.getString(
            R.string.label_tobe_completion
        )}" else mContext.getString(
            R.string.rec_house_cur_layer,
            house.get()?.nowLayer
        )
    }

    fun property(): String {

        // For the property fee the prefix is four characters.
        return if (house.get()?.propertyFee == null) "${mContext.getString(R.string.rec_house_property_costs).substring(0, 4)}${mContext.getString(
            R.string.label_tobe_completion
        )}" else mContext.getString(
            R.string.rec_house_property_costs,
            house.get()?.propertyFee
        )
    }


    /**
     * The activity calls this last in onCreate, after the house is set.
     */
    fun start() {
    }
}
