/*
 * Carries merchant certification data as public fields with matching getters and setters, and
 * performs no validation, parsing or conversion. Every value is a String except customerId, which
 * is an int, and longTimeFlag, which is a boolean, so dates, codes and flags stay in their text
 * form. The class implements neither Serializable nor Parcelable, so it cannot be put into an
 * Intent or Bundle as a Serializable or Parcelable extra.
 */
package com.yf.module_bean.agent.home;

public class MerchantCertificationInfo {

    /**
     * businessEndDate : 2100-01-21
     * businessAgreementPath : 商户协议照片oss路径
     * kposBusinessImgPath : 商户门头照片oss路径
     * abCustomerFlag : 0
     * kposCheckstandPath : 商户收银台照片oss路径
     * businessNo : 营业执照编号
     * mercAddress : 门店详细地址
     * kposMasContract1 : 合同照片oss路径 abCustomerFlag为1时必传
     * merShortName : 商户简称
     * detailRegion : 国标码对应的商户所在地区值
     * businessElcContractPath : 商户电子合同照片oss路径
     * mercProv : 营业执照所在省名称
     * kposMercOtherPath : 商户其他照片oss路径
     * kposMercAddressPath : 商户详细地址照片oss路径
     * mercCity : 营业执照所在市名称
     * mercFullName : 商户全称
     * businessBeginDate : 2020-01-22
     * mercAreaId : 区域id
     * mercAreaName : 区域名称
     * longTimeFlag : 是否长期有效标记：true-是，false-不是
     * customerId :
     * mccCode : mcc码
     * kposMercFrontPath : 商户身份证正面照片oss路径 abCustomerFlag为1时必传
     */

    public String businessEndDate;
    /**
     * The path fields here and below are plain strings. Nothing in this class checks that a path
     * is set or well-formed before it is read.
     */
    public String businessAgreementPath;
    public String kposBusinessImgPath;
    /**
     * abCustomerFlag is a String, so checks must compare text, as in "1".equals(abCustomerFlag),
     * not an int. The requirements tied to it in the field list above are left to the code that
     * fills or sends this bean.
     */
    public String abCustomerFlag;
    public String kposCheckstandPath;
    public String businessNo;
    public String mercAddress;
    public String kposMasContract1;
    public String merShortName;
    public String detailRegion;
    public String businessElcContractPath;
    public String mercProv;
    public String kposMercOtherPath;
    public String kposMercAddressPath;
    public String mercCity;
    public String mercFullName;
    /**
     * businessBeginDate and businessEndDate stay as text in the zero-padded year-month-day form of
     * the samples. Comparing them as strings orders them correctly only while both keep that exact
     * form.
     */
    public String businessBeginDate;
    /**
     * mercAreaId is a String even though it is an id, unlike customerId below.
     */
    public String mercAreaId;
    public String mercAreaName;
    public String mccCode;
    public String kposMercFrontPath;
    /**
     * An int, so when never set it reads as 0, and 0 cannot be told apart from a missing customer
     * id.
     */
    public int customerId;
    /**
     * A primitive boolean, so it defaults to false and cannot represent an unknown state. Setting
     * it true leaves businessEndDate untouched.
     */
    public boolean longTimeFlag;

    public String getAbCustomerFlag() {
        return abCustomerFlag;
    }

    public String getBusinessAgreementPath() {
        return businessAgreementPath;
    }

    public String getBusinessBeginDate() {
        return businessBeginDate;
    }

    public String getBusinessElcContractPath() {
        return businessElcContractPath;
    }

    public String getBusinessEndDate() {
        return businessEndDate;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getDetailRegion() {
        return detailRegion;
    }

    public String getKposBusinessImgPath() {
        return kposBusinessImgPath;
    }

    public String getKposCheckstandPath() {
        return kposCheckstandPath;
    }

    public String getKposMasContract1() {
        return kposMasContract1;
    }

    public String getKposMercAddressPath() {
        return kposMercAddressPath;
    }

    public String getKposMercFrontPath() {
        return kposMercFrontPath;
    }

    public String getKposMercOtherPath() {
        return kposMercOtherPath;
    }

    public String getMccCode() {
        return mccCode;
    }

    public String getMerShortName() {
        return merShortName;
    }

    public String getMercAddress() {
        return mercAddress;
    }

    public String getMercAreaId() {
        return mercAreaId;
    }

    public String getMercAreaName() {
        return mercAreaName;
    }

    public String getMercCity() {
        return mercCity;
    }

    public String getMercFullName() {
        return mercFullName;
    }

    public String getMercProv() {
        return mercProv;
    }

    /**
     * Uses the is-prefix convention for a boolean getter, so bean-introspecting tools see a
     * property named longTimeFlag.
     */
    public boolean isLongTimeFlag() {
        return longTimeFlag;
    }

    /**
     * Setters store their argument as given, null included. None trims, validates or updates other
     * fields.
     */
    public void setAbCustomerFlag(String abCustomerFlag) {
        this.abCustomerFlag = abCustomerFlag;
    }

    public void setBusinessAgreementPath(String businessAgreementPath) {
        this.businessAgreementPath = businessAgreementPath;
    }

    public void setBusinessBeginDate(String businessBeginDate) {
        this.businessBeginDate = businessBeginDate;
    }

    public void setBusinessElcContractPath(String businessElcContractPath) {
        this.businessElcContractPath = businessElcContractPath;
    }

    public void setBusinessEndDate(String businessEndDate) {
        this.businessEndDate = businessEndDate;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDetailRegion(String detailRegion) {
        this.detailRegion = detailRegion;
    }

    public void setKposBusinessImgPath(String kposBusinessImgPath) {
        this.kposBusinessImgPath = kposBusinessImgPath;
    }

    public void setKposCheckstandPath(String kposCheckstandPath) {
        this.kposCheckstandPath = kposCheckstandPath;
    }

    public void setKposMasContract1(String kposMasContract1) {
        this.kposMasContract1 = kposMasContract1;
    }

    public void setKposMercAddressPath(String kposMercAddressPath) {
        this.kposMercAddressPath = kposMercAddressPath;
    }

    public void setKposMercFrontPath(String kposMercFrontPath) {
        this.kposMercFrontPath = kposMercFrontPath;
    }

    public void setKposMercOtherPath(String kposMercOtherPath) {
        this.kposMercOtherPath = kposMercOtherPath;
    }

    public void setLongTimeFlag(boolean longTimeFlag) {
        this.longTimeFlag = longTimeFlag;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public void setMerShortName(String merShortName) {
        this.merShortName = merShortName;
    }

    public void setMercAddress(String mercAddress) {
        this.mercAddress = mercAddress;
    }

    public void setMercAreaId(String mercAreaId) {
        this.mercAreaId = mercAreaId;
    }

    public void setMercAreaName(String mercAreaName) {
        this.mercAreaName = mercAreaName;
    }

    public void setMercCity(String mercCity) {
        this.mercCity = mercCity;
    }

    public void setMercFullName(String mercFullName) {
        this.mercFullName = mercFullName;
    }

    public void setMercProv(String mercProv) {
        this.mercProv = mercProv;
    }
}
