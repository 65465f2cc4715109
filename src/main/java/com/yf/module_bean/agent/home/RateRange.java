/*
 * Carries lower and upper rate bounds as four strings and moves them between Android components
 * through Parcel. writeToParcel writes qrRateMin, qrRateMax, assessmentQrcodeRateMin and
 * assessmentQrcodeRateMax in that order. The Parcel constructor reads them back in the same order,
 * so the two must change together or values land in the wrong fields. Nothing here compares a
 * minimum with its maximum.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

public class RateRange implements Parcelable {

    public String qrRateMin;           //简单码扫码费率下限
    public String qrRateMax;           //简单码扫码费率上限
    public String assessmentQrcodeRateMin;   //简单码测评费率下限
    public String assessmentQrcodeRateMax;   //简单码测评费率上限

    /**
     * Parcelable unmarshalling looks up this public static field by the name CREATOR. newArray
     * only allocates the array and leaves every entry null.
     */
    public static final Creator<RateRange> CREATOR = new Creator<RateRange>() {
        @Override
        public RateRange createFromParcel(Parcel in) {
            return new RateRange(in);
        }

        @Override
        public RateRange[] newArray(int size) {
            return new RateRange[size];
        }
    };

    public String getQrRateMax() {
        return qrRateMax;
    }

    public String getQrRateMin() {
        return qrRateMin;
    }

    public String getAssessmentQrcodeRateMax() {
        return assessmentQrcodeRateMax;
    }

    public String getAssessmentQrcodeRateMin() {
        return assessmentQrcodeRateMin;
    }

    /**
     * Sets only the QR bounds. The two assessment bounds stay null and travel through the parcel
     * as null, since Parcel.writeString accepts null.
     */
    public RateRange(String qrRateMin, String qrRateMax) {
        this.qrRateMin = qrRateMin;
        this.qrRateMax = qrRateMax;
    }

    /**
     * Reads must follow writeToParcel field by field. Parcel keeps no field names, so a reordered
     * read would silently put, for example, qrRateMax into assessmentQrcodeRateMin.
     */
    public RateRange(Parcel in) {
        qrRateMin = in.readString();
        qrRateMax = in.readString();
        assessmentQrcodeRateMin = in.readString();
        assessmentQrcodeRateMax = in.readString();
    }

    public void setAssessmentQrcodeRateMax(String assessmentQrcodeRateMax) {
        this.assessmentQrcodeRateMax = assessmentQrcodeRateMax;
    }

    public void setAssessmentQrcodeRateMin(String assessmentQrcodeRateMin) {
        this.assessmentQrcodeRateMin = assessmentQrcodeRateMin;
    }

    public void setQrRateMax(String qrRateMax) {
        this.qrRateMax = qrRateMax;
    }

    public void setQrRateMin(String qrRateMin) {
        this.qrRateMin = qrRateMin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qrRateMin);
        dest.writeString(qrRateMax);
        dest.writeString(assessmentQrcodeRateMin);
        dest.writeString(assessmentQrcodeRateMax);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
