/*
 * Holds a response whose data payload carries an isInService flag, a count and a list of
 * label/value pairs. The payload and each pair implement Parcelable so they can be passed between
 * Android components. For each class, writeToParcel and the protected Parcel constructor must
 * handle the fields in the same order and with the same types, because a Parcel stores bare values
 * with no field names.
 */
package com.obrevex.warmbud.module.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class InServiceInfo extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        private int count;
        private boolean isInService;
        private List<TypeLabelBean> typeLabel;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<TypeLabelBean> getTypeLabel() {
            return typeLabel;
        }

        public void setTypeLabel(List<TypeLabelBean> typeLabel) {
            this.typeLabel = typeLabel;
        }

        public boolean isInService() {
            return isInService;
        }

        public void setInService(boolean inService) {
            isInService = inService;
        }

        /**
         * Each pair is written value first and label second, the reverse of the field declaration
         * order. The Parcel constructor reads them in that same value-then-label order.
         */
        public static class TypeLabelBean implements Parcelable {

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public int describeContents() {
                // Returning 0 tells Android that the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.value);
                dest.writeString(this.label);
            }

            public TypeLabelBean() {
            }

            protected TypeLabelBean(Parcel in) {
                this.value = in.readString();
                this.label = in.readString();
            }

            public static final Creator<TypeLabelBean> CREATOR = new Creator<TypeLabelBean>() {
                @Override
                public TypeLabelBean createFromParcel(Parcel source) {
                    return new TypeLabelBean(source);
                }

                @Override
                public TypeLabelBean[] newArray(int size) {
                    return new TypeLabelBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag travels as one byte, 1 for true and 0 for false. The reader treats any
            // nonzero byte as true.
            dest.writeByte(this.isInService ? (byte) 1 : (byte) 0);
            dest.writeInt(this.count);
            // writeTypedList writes the list size, then each element through
            // TypeLabelBean.writeToParcel. A null list is written as size -1, which
            // createTypedArrayList turns back into null; an empty list comes back as an empty
            // ArrayList.
            dest.writeTypedList(this.typeLabel);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.isInService = in.readByte() != 0;
            this.count = in.readInt();
            // TypeLabelBean.CREATOR rebuilds each element, so this read stays tied to the
            // value-then-label order of that class.
            this.typeLabel = in.createTypedArrayList(TypeLabelBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
