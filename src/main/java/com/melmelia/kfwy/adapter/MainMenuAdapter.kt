/*
 * Feeds the home menu entries to an AdapterView, one row for each MainMenu value in declaration
 * order. getView inflates item_home_menu only when no view is handed back for reuse. It keeps a
 * ViewHolder in the view's tag so that recycled rows skip the child lookups, then fills the title
 * and icon from the entry at that position. The setters only store padding, colour and gravity;
 * getView as written reads none of them.
 */
package com.melmelia.kfwy.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.melmelia.kfwy.R
import com.melmelia.kfwy.data.enums.MainMenu
import com.melmelia.kfwy.util.ActivityUtils

class MainMenuAdapter(val mContext: Context) : BaseAdapter() {
    private var mGravity = Gravity.START
    /**
     * Defaults to a colour resource id, not a resolved colour value.
     */
    private var mColor: Int = R.color.colorSubtitleText
    private var mPadding = ActivityUtils.dp2px(8)

    companion object {
        // Counts, items and ids all index this array, so position 0 is the first declared entry.
        val data = MainMenu.values()
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): MainMenu {
        return data.get(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val view: View?
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_home_menu, null)
            holder = ViewHolder(view!!)
            view.tag = holder
        } else {
            view = convertView
            // The cast holds only because every view returned by this adapter got its holder tag
            // at creation.
            holder = view.tag as ViewHolder
        }

        var entity = data[position]
        holder?.menuTitle?.text = entity.menu
        holder?.menuImage?.setImageResource(entity.icon)
        return view
    }

    fun setPadding(padding: Int) {
        this.mPadding = padding
    }

    fun setTextColor(color: Int) {
        this.mColor = color
    }

    fun setGravity(gravity: Int) {
        this.mGravity = gravity
    }

    /**
     * Both lookups use !!, so the view holder throws if item_home_menu lacks either id.
     */
    inner class ViewHolder(view: View) {
        val menuImage: ImageView
        val menuTitle: TextView

        init {
            menuImage = view.findViewById(R.id.menuImage)!!
            menuTitle = view.findViewById(R.id.menuTitle)!!
        }
    }
}
