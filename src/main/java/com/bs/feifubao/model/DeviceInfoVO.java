/*
 * Holds eleven string fields describing a device, its hardware and its identifiers, each with a
 * matching getter and setter. There is no logic; every field starts null and keeps whatever was
 * last set.
 */
package com.bs.feifubao.model;

public class DeviceInfoVO {

    /**
     * Field name keeps a capital first letter, unlike most fields, so its getter and setter follow
     * that spelling.
     */
    private String Android_ID;
    private String GSM;
    private String GUIDISI;
    private String IDFA;
    private String IMEI;
    private String IMSI;
    private String OAID;
    private String cpu;
    private String device_num;

    public String getAndroid_ID() {
        return Android_ID;
    }

    public String getCpu() {
        return cpu;
    }

    public String getDevice_num() {
        return device_num;
    }

    public String getGSM() {
        return GSM;
    }

    public String getGUIDISI() {
        return GUIDISI;
    }

    public String getIDFA() {
        return IDFA;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getIMSI() {
        return IMSI;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getOAID() {
        return OAID;
    }

    public String getOp_system_version() {
        return op_system_version;
    }

    public void setAndroid_ID(String android_ID) {
        // The parameter differs from the field only in the case of its first letter, so this plain
        // assignment writes the field without needing this.
        Android_ID = android_ID;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public void setDevice_num(String device_num) {
        this.device_num = device_num;
    }

    public void setGSM(String GSM) {
        this.GSM = GSM;
    }

    public void setGUIDISI(String GUIDISI) {
        this.GUIDISI = GUIDISI;
    }

    public void setIDFA(String IDFA) {
        this.IDFA = IDFA;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setOAID(String OAID) {
        this.OAID = OAID;
    }

    public void setOp_system_version(String op_system_version) {
        this.op_system_version = op_system_version;
    }

    /**
     * Declared after the accessors that use them, which Java allows; like the other fields they
     * start null.
     */
    private String manufacturer;
    private String op_system_version;

}
