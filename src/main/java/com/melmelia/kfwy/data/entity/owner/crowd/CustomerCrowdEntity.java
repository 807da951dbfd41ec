/*
 * Parcelable link between a customer code and a nested CustomerEntity, with a ratio and status.
 * writeToParcel writes two strings, then the nested customer as its own Parcelable, then the
 * nullable ratio and two more strings; the protected constructor behind CREATOR reads them back in
 * the same order.
 */
package com.melmelia.kfwy.data.entity.owner.crowd;

import android.os.Parcel;
import android.os.Parcelable;

import com.melmelia.kfwy.data.entity.agent.CustomerEntity;

public class CustomerCrowdEntity implements Parcelable {

    public String userCode;
    public String cusCode;
    /**
     * Nested Parcelable; it is written with writeParcelable, which records its class so the reader
     * can rebuild it.
     */
    public CustomerEntity customer;
    public Integer ratio;
    public String status;
    public String statusName;

    public CustomerCrowdEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userCode);
        dest.writeString(cusCode);
        // Passes the caller's flags on to the nested customer, and writeParcelable also accepts a
        // null customer.
        dest.writeParcelable(customer, flags);
        dest.writeValue(ratio);
        dest.writeString(status);
        dest.writeString(statusName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomerCrowdEntity> CREATOR = new Creator<CustomerCrowdEntity>() {
        @Override
        public CustomerCrowdEntity createFromParcel(Parcel in) {
            return new CustomerCrowdEntity(in);
        }

        @Override
        public CustomerCrowdEntity[] newArray(int size) {
            return new CustomerCrowdEntity[size];
        }
    };

    protected CustomerCrowdEntity(Parcel in) {
        userCode = in.readString();
        cusCode = in.readString();
        // The CustomerEntity class loader is needed so the nested object's class can be found when
        // it is rebuilt.
        customer = in.readParcelable(CustomerEntity.class.getClassLoader());
        // Nullable ratio, read through readValue and cast back to Integer.
        ratio = (Integer) in.readValue(Integer.class.getClassLoader());
        status = in.readString();
        statusName = in.readString();
    }
}
