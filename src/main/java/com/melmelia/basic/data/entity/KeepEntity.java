/*
 * Vehicle service or appointment record passed through Parcel. writeToParcel writes the fields in
 * a fixed sequence that differs from their declaration order, and the protected constructor reads
 * that same sequence; only the parcel order matters. Boxed numbers go through writeValue so null
 * survives, amount goes through Java serialization, and AppointmentTime travels as a long with -1
 * standing for null. Names that differ only by case, such as type and Type or vehicleBrand and
 * VehicleBrand, are separate fields with separate parcel slots.
 */
package com.melmelia.basic.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

public class KeepEntity implements Parcelable {

    /**
     * Android calls this to rebuild entries and to allocate arrays when unparcelling.
     */
    public static final Creator<KeepEntity> CREATOR = new Creator<KeepEntity>() {
        @Override
        public KeepEntity createFromParcel(Parcel source) {
            return new KeepEntity(source);
        }

        @Override
        public KeepEntity[] newArray(int size) {
            return new KeepEntity[size];
        }
    };
    public String phone;
    public String license;
    public Integer status;
    public Integer type;
    public BigDecimal amount;
    public String time;
    public String orderNo;
    public String desc;
    /**
     * String field, distinct from the Long VehicleBrand below; both are parcelled separately.
     */
    public String vehicleBrand;
    public Long VehicleID;
    public String VehicleNumber;
    public String ApplyManName;
    public String vehicleType;
    public Long AuditUnitID;
    public Long ApplyManID;
    public Long UnitID;
    public Long VehicleBrand;
    public Long VehicleSerie;
    public Integer MainType;
    public Integer RepairType;
    public String RsepairUnits;
    public String RsepairPhone;
    public String RepairNote;
    /**
     * Separate from the lowercase type field above; it is written near the end, just before the
     * appointment time.
     */
    public Integer Type;
    public Date AppointmentTime;

    public KeepEntity() {
    }

    protected KeepEntity(Parcel in) {
        this.phone = in.readString();
        this.license = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        // BigDecimal is not a Parcel primitive, so it is read back through Java serialization,
        // matching writeSerializable.
        this.amount = (BigDecimal) in.readSerializable();
        this.time = in.readString();
        this.orderNo = in.readString();
        this.desc = in.readString();
        this.vehicleBrand = in.readString();
        // vehicleType is read right after vehicleBrand, not in declaration order, because that is
        // where writeToParcel puts it.
        this.vehicleType = in.readString();
        this.VehicleID = (Long) in.readValue(Long.class.getClassLoader());
        this.VehicleNumber = in.readString();
        this.ApplyManName = in.readString();
        this.AuditUnitID = (Long) in.readValue(Long.class.getClassLoader());
        this.ApplyManID = (Long) in.readValue(Long.class.getClassLoader());
        this.UnitID = (Long) in.readValue(Long.class.getClassLoader());
        this.VehicleBrand = (Long) in.readValue(Long.class.getClassLoader());
        this.VehicleSerie = (Long) in.readValue(Long.class.getClassLoader());
        this.MainType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.RepairType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.RsepairUnits = in.readString();
        this.RsepairPhone = in.readString();
        this.RepairNote = in.readString();
        this.Type = (Integer) in.readValue(Integer.class.getClassLoader());
        // The time comes back as epoch milliseconds; -1 is the marker that AppointmentTime was
        // null.
        long tmpAppointmentTime = in.readLong();
        // Example: a stored 1000 becomes new Date(1000), while -1 becomes null; a Date whose time
        // is exactly -1 ms therefore also reads back as null.
        this.AppointmentTime = tmpAppointmentTime == -1 ? null : new Date(tmpAppointmentTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write below pairs with the read at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone);
        dest.writeString(this.license);
        dest.writeValue(this.status);
        dest.writeValue(this.type);
        // Serializes the BigDecimal object, so a null amount or any value keeps its full
        // precision.
        dest.writeSerializable(this.amount);
        dest.writeString(this.time);
        dest.writeString(this.orderNo);
        dest.writeString(this.desc);
        dest.writeString(this.vehicleBrand);
        dest.writeString(this.vehicleType);
        dest.writeValue(this.VehicleID);
        dest.writeString(this.VehicleNumber);
        dest.writeString(this.ApplyManName);
        dest.writeValue(this.AuditUnitID);
        dest.writeValue(this.ApplyManID);
        dest.writeValue(this.UnitID);
        dest.writeValue(this.VehicleBrand);
        dest.writeValue(this.VehicleSerie);
        dest.writeValue(this.MainType);
        dest.writeValue(this.RepairType);
        dest.writeString(this.RsepairUnits);
        dest.writeString(this.RsepairPhone);
        dest.writeString(this.RepairNote);
        dest.writeValue(this.Type);
        // Null becomes -1 so the reader can tell an absent date from a real one.
        dest.writeLong(this.AppointmentTime != null ? this.AppointmentTime.getTime() : -1);
    }
}
