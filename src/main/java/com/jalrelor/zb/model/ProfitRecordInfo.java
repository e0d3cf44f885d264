/*
 * Bean that holds one record number string, with a toString that prints the raw value for logging.
 */
package com.jalrelor.zb.model;

public class ProfitRecordInfo {

    private String RecordNumber;

    public String getRecordNumber() {
        return RecordNumber;
    }

    public void setRecordNumber(String RecordNumber) {
        this.RecordNumber = RecordNumber;
    }

    @Override
    public String toString() {
        return "ProfitRecordInfo{" +
                "RecordNumber='" + RecordNumber + '\'' +
                '}';
    }

}
