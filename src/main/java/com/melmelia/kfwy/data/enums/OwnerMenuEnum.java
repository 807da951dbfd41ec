/*
 * Two menu entries, each pairing a numeric code with a title, a subtitle, and icon and background
 * drawable resources read through getters. getType maps a stored code back to its entry.
 */
package com.melmelia.kfwy.data.enums;

import androidx.annotation.DrawableRes;

import com.melmelia.kfwy.R;

public enum OwnerMenuEnum {


	/**
	 * Codes 0 and 1 are what getType matches against, so each entry needs its own code.
	 */
	fangyuan(0,"推荐房源","扩散需求、坐享分成！",R.drawable.v2_ic_ptj_house,R.drawable.v2_bg_ptj_house),

	kehu(1,"推荐客源","帮朋友找房，我们帮他谢你！",R.drawable.v2_ic_ptj_customer,R.drawable.v2_bg_ptj_customer);

	final int code;

	final String title;

    final String subtitle;

	final @DrawableRes   int icon;

	final @DrawableRes   int bg;

	OwnerMenuEnum(int code, String title, String subtitle, @DrawableRes int icon, @DrawableRes int bg) {
		this.code = code;
		this.title = title;
		this.subtitle = subtitle;
		this.icon = icon;
		this.bg = bg;
	}

	public int getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	@DrawableRes
   	public int getIcon(){
		return icon;
	}

	public int getBg() {
		return bg;
	}

	/**
	 * Scans values() in declaration order and returns the first entry whose code matches. A code
	 * with no entry, such as 2, gives null, so callers must check for it.
	 */
	public static OwnerMenuEnum getType(int code){
		for(OwnerMenuEnum ome : OwnerMenuEnum.values()){
			if(ome.getCode() == code){
				return ome;
			}
		}
		return null;
	}

}
