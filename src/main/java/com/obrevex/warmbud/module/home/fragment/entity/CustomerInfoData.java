/*
 * Holds one member's profile, points, parent name, agent fields and a nested address, and lets
 * that record be stored through the imported table annotations and passed between Android
 * components as a Parcelable. writeToParcel writes seventeen strings in a fixed order, then the
 * address. Both the Parcel constructor used by CREATOR and readFromParcel read them back in that
 * same order. The no-arg constructor only seeds defaults, while the Parcel paths overwrite every
 * field, so a value read from a parcel may be null where a new instance would hold an empty
 * string.
 */
package com.obrevex.warmbud.module.home.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calletec.sqlitedate.annotation.DbField;
import com.calletec.sqlitedate.annotation.DbTable;

/**
 * The annotation gives the imported database library the table name customer_info_db.
 */
@DbTable("customer_info_db")
public class CustomerInfoData implements Parcelable{

    public String custID;         /* 会员ID */
    public String custName;       /* 会员姓名 */
    public String custNickName;   /* 会员昵称 */
    public String custSex;        /* 会员性别 */
    public String custAvatar;    /* 会员头像 */
    public String custMobile;    /* 会员手机 */
    public String custCertNum;   /* 会员身份证 */
    public String custVip;       /* 会员VIP等级 */
    public String custLevel;        /* 会员等级 */
    public String custBirthday;     /* 会员生日 */

    public String integralTotal;    /* 会员总积分 */
    public String integralLevel ;      /* 会员级别 */
    public String parentCustName;    /* 会员父级 */
    /**
     * This is the only field with an explicit column name through DbField. The no-arg constructor
     * does not seed it, so it stays null until it is set or read from a parcel.
     */
    public @DbField("integralBalance") String integralBalance;
    /**
     * 代理信息
     */
    public String agName;       /* 代理名 */
    /**
     * The no-arg constructor does not seed agID, agName or agCustType, so they are null on a new
     * instance. Parcel.writeString accepts null and readString returns it as null, so a round trip
     * keeps that state.
     */
    public String agID;       /* 代理ID */
    public String agCustType;       /* 代理类型 */
    /**
     * The no-arg constructor creates an empty address, so a new instance has a non-null one. After
     * unparceling, it holds whatever readParcelable returns, which is null if null was written.
     */
    public CmctCustomersAddressData cmctCustomersAddress;//地址信息

    /**
     * Seeds custID and integralTotal with "0" and the other member strings with "", so those
     * fields are never null on a new object.
     */
    public CustomerInfoData() {
        custID = "0";         /* 会员ID */
        custName = "";       /* 会员姓名 */
        custNickName = "";   /* 会员昵称 */
        custSex = "";        /* 会员性别 */
        custAvatar = "";    /* 会员头像 */
        custMobile = "";    /* 会员手机 */
        custCertNum = "";   /* 会员身份证 */
        custVip = "";       /* 会员VIP等级 */
        custLevel = "";        /* 会员等级 */
        custBirthday = "";     /* 会员生日 */

        integralTotal = "0";    /* 会员总积分 */
        integralLevel = "";      /* 会员级别 */
        parentCustName = "";    /* 会员父级 */
        cmctCustomersAddress = new CmctCustomersAddressData();
    }

    /**
     * Refills an existing instance from a parcel and matches the Parcel constructor line for line.
     * The read order must equal the write order in writeToParcel; otherwise every string after the
     * first mismatch lands in the wrong field.
     */
    public void readFromParcel(Parcel src) {
        custID = src.readString();         /* 会员ID */
        custName = src.readString();       /* 会员姓名 */
        custNickName = src.readString();   /* 会员昵称 */
        custSex = src.readString();        /* 会员性别 */
        custAvatar = src.readString();    /* 会员头像 */
        custMobile = src.readString();    /* 会员手机 */
        custCertNum = src.readString();   /* 会员身份证 */
        custVip = src.readString();       /* 会员VIP等级 */
        custLevel = src.readString();        /* 会员等级 */
        custBirthday = src.readString();     /* 会员生日 */

        integralTotal = src.readString();    /* 会员总积分 */
        integralLevel = src.readString();      /* 会员级别 */
        parentCustName = src.readString();    /* 会员父级 */

        // agID is read before agName. This matches the write order in writeToParcel, not the order
        // in which the fields are declared.
        agID = src.readString();       /* 代理ID */
        agName = src.readString();       /* 代理名 */
        agCustType = src.readString();       /* 代理类型 */
        integralBalance = src.readString();

        // The address class's own class loader is passed so the parcel can resolve the class name
        // that writeParcelable recorded and find that class's CREATOR.
        cmctCustomersAddress = src.readParcelable(CmctCustomersAddressData.class.getClassLoader());
    }

    @Override
    public String toString() {
        // Prints every field, including the agent fields and integralBalance. Null fields print as
        // null, and the address prints through its own toString.
        return "CustomerInfoData{" +
                "custID='" + custID + '\'' +
                ", custName='" + custName + '\'' +
                ", custNickName='" + custNickName + '\'' +
                ", custSex='" + custSex + '\'' +
                ", custAvatar='" + custAvatar + '\'' +
                ", custMobile='" + custMobile + '\'' +
                ", custCertNum='" + custCertNum + '\'' +
                ", custVip='" + custVip + '\'' +
                ", custLevel='" + custLevel + '\'' +
                ", custBirthday='" + custBirthday + '\'' +
                ", integralTotal='" + integralTotal + '\'' +
                ", integralLevel='" + integralLevel + '\'' +
                ", parentCustName='" + parentCustName + '\'' +
                ", agID='" + agID + '\'' +
                ", agName='" + agName + '\'' +
                ", agCustType='" + agCustType + '\'' +
                ", integralBalance='" + integralBalance + '\'' +
                ", cmctCustomersAddress=" + cmctCustomersAddress +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means this object writes no file descriptors into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel format. The seventeen strings must appear in the same order
        // in readFromParcel and in the Parcel constructor.
        dest.writeString(custID);         /* 会员ID */
        dest.writeString(custName);       /* 会员姓名 */
        dest.writeString(custNickName);   /* 会员昵称 */
        dest.writeString(custSex);        /* 会员性别 */
        dest.writeString(custAvatar);    /* 会员头像 */
        dest.writeString(custMobile);    /* 会员手机 */
        dest.writeString(custCertNum);   /* 会员身份证 */
        dest.writeString(custVip);       /* 会员VIP等级 */
        dest.writeString(custLevel);        /* 会员等级 */
        dest.writeString(custBirthday);     /* 会员生日 */

        dest.writeString(integralTotal);    /* 会员总积分 */
        dest.writeString(integralLevel);      /* 会员级别 */
        dest.writeString(parentCustName);    /* 会员父级 */

        dest.writeString(agID);       /* 代理ID */
        dest.writeString(agName);       /* 代理名 */
        dest.writeString(agCustType);       /* 代理类型 */
        dest.writeString(integralBalance);

        // writeParcelable records the address's class name before its contents, and readParcelable
        // with the class loader relies on that name. flags are passed through unchanged.
        dest.writeParcelable(cmctCustomersAddress,flags);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and createFromParcel builds each
     * new object through the Parcel constructor.
     */
    public static final Parcelable.Creator<CustomerInfoData> CREATOR = new Parcelable.Creator<CustomerInfoData>() {
        @Override
        public CustomerInfoData createFromParcel(Parcel source) {
            return new CustomerInfoData(source);
        }

        @Override
        public CustomerInfoData[] newArray(int size) {
            return new CustomerInfoData[size];
        }
    };

    /**
     * Called by CREATOR, it reads the same stream as readFromParcel. The no-arg defaults are not
     * applied here, so every field takes the parcel's value, null included.
     */
    protected CustomerInfoData(Parcel dest) {
        custID = dest.readString();         /* 会员ID */
        custName = dest.readString();       /* 会员姓名 */
        custNickName = dest.readString();   /* 会员昵称 */
        custSex = dest.readString();        /* 会员性别 */
        custAvatar = dest.readString();    /* 会员头像 */
        custMobile = dest.readString();    /* 会员手机 */
        custCertNum = dest.readString();   /* 会员身份证 */
        custVip = dest.readString();       /* 会员VIP等级 */
        custLevel = dest.readString();        /* 会员等级 */
        custBirthday = dest.readString();     /* 会员生日 */

        integralTotal = dest.readString();    /* 会员总积分 */
        integralLevel = dest.readString();      /* 会员级别 */
        parentCustName = dest.readString();    /* 会员父级 */

        agID = dest.readString();       /* 代理ID */
        agName = dest.readString();       /* 代理名 */
        agCustType = dest.readString();       /* 代理类型 */
        integralBalance = dest.readString();

        cmctCustomersAddress = dest.readParcelable(CmctCustomersAddressData.class.getClassLoader());
    }
}
