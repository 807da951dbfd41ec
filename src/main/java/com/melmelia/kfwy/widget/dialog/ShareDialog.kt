/*
 * Dialog fragment that inflates the house share layout through data binding and closes itself when
 * its close text view is tapped.
 */
package com.melmelia.kfwy.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.melmelia.kfwy.R
import com.melmelia.kfwy.databinding.DialogHouseShareBinding

import org.jetbrains.anko.sdk25.coroutines.onClick

class ShareDialog:DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes attachToRoot as false because the fragment framework attaches the returned root
        // itself.
        var binding: DialogHouseShareBinding = DataBindingUtil.inflate(inflater,R.layout.dialog_house_share,container,false)

        // The !! makes a layout without actionClose fail here with a NullPointerException.
        var close = binding.root.findViewById<TextView>(R.id.actionClose)!!
        // Anko's coroutine onClick runs this handler inside a coroutine on the UI context.
        close.onClick {
            dismiss()
        }

        return binding.root
    }

}
