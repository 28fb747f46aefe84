/*
 * Carries one device's registration details to and from JSON through Gson, each field tied to a
 * capitalised key by @SerializedName. The six-argument constructor fills the fields the client
 * knows, while ServerId and ReferralId stay null until a parsed server reply sets them.
 */
package com.alraZo.CricketScoreboard.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppDevice {

    @Expose
    @SerializedName("DeviceId")
    private String DeviceId;
    @Expose
    @SerializedName("DeviceToken")
    private String DeviceToken;
    @SerializedName("Username")
    private String Username;
    @Expose
    @SerializedName("DeviceEmail")
    private String DeviceEmail;
    @Expose
    @SerializedName("DevicePhone")
    private String DevicePhone;
    @Expose
    @SerializedName("DeviceType")
    private String DeviceType;
    /**
     * Read from the key "ID"; it is an Integer rather than an int, so a reply without that key
     * leaves null.
     */
    @Expose
    @SerializedName("ID")
    private Integer ServerId;
    @Expose
    @SerializedName("ReferralId")
    private String ReferralId;

    public AppDevice() {

    }

    /**
     * clientToken is stored as DeviceToken, and email and phone as DeviceEmail and DevicePhone.
     */
    public AppDevice(String DeviceId,String clientToken,String Username,String email,String phone,String DeviceType)
    {
        this.DeviceId = DeviceId;
        this.DeviceToken = clientToken;
        this.Username = Username;
        this.DeviceEmail = email;
        this.DevicePhone = phone;
        this.DeviceType = DeviceType;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public Integer getServerId() {
        return ServerId;
    }

    public void setServerId(Integer ServerId) {
        this.ServerId = ServerId;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public String getDevicePhone() {
        return DevicePhone;
    }

    public void setDevicePhone(String phone) {
        this.DevicePhone = phone;
    }

    public String getDeviceEmail() {
        return DeviceEmail;
    }

    public void setDeviceEmail(String email) {
        this.DeviceEmail = email;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        this.DeviceType = deviceType;
    }

    /**
     * No setter exists, so within this class only deserialization fills ReferralId.
     */
    public String getReferralId() {
        return ReferralId;
    }
}
