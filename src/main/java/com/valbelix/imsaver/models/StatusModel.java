/*
 * Value object for one saved status item, holding a name, a path and a date, each with a getter
 * and a setter. It travels between Android components either as a Parcel, through the nested
 * creator and writeToParcel, or by Java serialization.
 */
package com.valbelix.imsaver.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keep stops shrinking from renaming or removing this class and its CREATOR. Serializable because
 * the lists reach the viewer as a Serializable ArrayList extra.
 */
@Keep
public class StatusModel implements Parcelable, Serializable {
    /**
     * Android finds the Parcel factory through this public static field; the null argument selects
     * the creator's marker constructor.
     */
    public static final StatusCreator CREATOR = new StatusCreator(null);
    private String name;
    private String path;
    private Long date;

    protected StatusModel(Parcel in) {
        // Reads follow the write order in writeToParcel. String.valueOf turns a null string into
        // the text "null", so an item parceled with a null name comes back with the name "null",
        // never null.
        name = String.valueOf(in.readString());
        path = String.valueOf(in.readString());
        date = (Long) in.readValue(Long.class.getClassLoader());
    }

    public StatusModel(String filename, String filepath, Long date) {
        name = filename;
        path = filepath;
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Long getDate() {
        return date;
    }

    public final String getName() {
        return name;
    }

    public final String getPath() {
        return path;
    }

    public final void setDate(Long date) {
        this.date = date;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(path);
        // writeValue, unlike a primitive write, can store a null date, and readValue in the Parcel
        // constructor gives it back as null.
        parcel.writeValue(date);
    }

    public static final class StatusCreator implements Parcelable.Creator<StatusModel> {
        private StatusCreator() {}

        public StatusCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public StatusModel createFromParcel(Parcel parcel) {
            return new StatusModel(parcel);
        }

        @Override
        public StatusModel[] newArray(int size) {
            return new StatusModel[size];
        }
    }
}
