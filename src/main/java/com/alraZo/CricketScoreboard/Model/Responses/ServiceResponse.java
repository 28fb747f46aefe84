/*
 * Generic envelope for Gson-parsed service replies: a message, an integer result code and a list
 * of typed data items under the keys Message, Result and Data.
 */
package com.alraZo.CricketScoreboard.Model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceResponse<T> {
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Result")
    private Integer result;
    @Expose
    @SerializedName("Data")
    private List<T> DataList;

    public ServiceResponse() {

    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A missing or null Result leaves the Integer null; the getter reports that as 0 rather than
     * unboxing and throwing.
     */
    public int getResult() {
        return result != null ? result : 0;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<T> getDataList() {
        return DataList;
    }

    public void setDataList(List<T> appDeviceList) {
        this.DataList = appDeviceList;
    }
}
