/*
 * Carries a page's html text, a push string, a name and a nullable Integer type, and lets Android
 * pass it between components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the four fields in the same order (html, push, type, name), and CREATOR is how the platform
 * rebuilds instances.
 */
package com.melmelia.kfwy.data.url;

import android.os.Parcel;
import android.os.Parcelable;

public class PageResult implements Parcelable {

    private String html;
    private String push;
    private String name;
    private Integer type;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.html);
        dest.writeString(this.push);
        // writeValue tags the value, unlike writeInt, so a null type survives the trip; the
        // matching readValue in the Parcel constructor restores it.
        dest.writeValue(this.type);
        dest.writeString(this.name);
    }

    public PageResult() {
        super();
    }

    public PageResult(String html, String name) {
        this.html = html;
        this.name = name;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping two readString calls
     * would silently put push text into html.
     */
    protected PageResult(Parcel in) {
        this.html = in.readString();
        this.push = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Parcelable.Creator<PageResult> CREATOR = new Parcelable.Creator<PageResult>() {
        @Override
        public PageResult createFromParcel(Parcel source) {
            return new PageResult(source);
        }

        @Override
        public PageResult[] newArray(int size) {
            return new PageResult[size];
        }
    };
}
