/*
 * Carries a registration form to the server as Gson JSON and between Android components as a
 * Parcelable. The empty constructor gives blank fields and gender -1, which isValid rejects until
 * they are filled. setEncryptedPassword stores the output of CacheKeyHelper.toSHA256 instead of
 * the given text. prepareRegister sets the dt timestamp and the cc checksum derived from it.
 */
package com.zenverex.hklungfung.network.requests.register

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.support.CacheKeyHelper
import utils.DateFormats
import java.util.Date

data class RegisterRequest(
    @SerializedName("country_code")
    var phoneCode:String,
    @SerializedName("mobile")
    var phoneNo:String,
    @SerializedName("first_name")
    var firstName:String,
    @SerializedName("last_name")
    var lastName:String,
    @SerializedName("password")
    var password:String,
    @SerializedName("birthday")
    var birthDay:String?,
    @SerializedName("email")
    var email:String,
    @SerializedName("gender")
    var gender:Int,
    @SerializedName("referral_id")
    var referralId:String?,
    @SerializedName("sub_news_letter")
    var isAdv:Boolean,
    @SerializedName("agree_terms")
    var isAcceptedTcAndPc:Boolean,
    @SerializedName("code")
    var otp:String,
    @SerializedName("dt")
    var dt:String,
    @SerializedName("cc")
    var cc:String
):Parcelable{

    /**
     * Gender -1 stands for no gender chosen, and isValid fails on it. birthDay and referralId
     * start as null; every other string starts empty.
     */
    constructor():this("","","","","",null,"",-1,null,false,false,"","","")

    fun setEncryptedPassword(pass:String){
        password = CacheKeyHelper.toSHA256(pass)
    }

    /**
     * Both null and "" give false.
     */
    fun hasReferralId() = !referralId.isNullOrEmpty()

    /**
     * birthDay, referralId, isAdv and otp are not checked. The terms flag must be true, and every
     * other required string must be non-empty.
     */
    fun isValid() = phoneCode.isNotEmpty() && phoneNo.isNotEmpty() && firstName.isNotEmpty() &&
            lastName.isNotEmpty() && password.isNotEmpty() && email.isNotEmpty() && gender != -1 && isAcceptedTcAndPc

    // Stamps the request time and computes its checksum
    fun prepareRegister(){
        val dateTime =  DateFormats.format(Date(), DateFormats.SERVER_DATE_TIME_PATTERN)
        dt = dateTime
        // dt and cc come from the same dateTime. The checksum uses phoneNo without phoneCode: for
        // mobile 91234567 it hashes "app_register" + dateTime + "91234567".
        cc = CacheKeyHelper.toSHA256("app_register${dateTime}${phoneNo}")
    }

    /**
     * Fields are read in writeToParcel's order. Only birthDay and referralId are read without !!,
     * matching the two nullable properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneCode)
        parcel.writeString(phoneNo)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(password)
        parcel.writeString(birthDay)
        parcel.writeString(email)
        parcel.writeInt(gender)
        parcel.writeString(referralId)
        // Booleans travel as 1 or 0 and are read back with != 0.
        parcel.writeInt(if (isAdv) 1 else 0)
        parcel.writeInt(if (isAcceptedTcAndPc) 1 else 0)
        parcel.writeString(otp)
        parcel.writeString(dt)
        parcel.writeString(cc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterRequest {
            return RegisterRequest(parcel)
        }

        override fun newArray(size: Int): Array<RegisterRequest?> {
            return arrayOfNulls(size)
        }
    }


}
