/*
 * Plain mutable holder of three strings, each null until its setter runs; BillListAdapter shows
 * the registration and policy numbers and filters on the registration number.
 */
package com.obnevio.survey.solution.adapters;

/** One row of a record or bill list. */
public class ListModel {
    private String registration_no;
    private String policy_no;
    private String fileName;

    public String getRegistration_no() {
        return registration_no;
    }

    public void setRegistration_no(String registration_no) {
        this.registration_no = registration_no;
    }

    public String getPolicy_no() {
        return policy_no;
    }

    public void setPolicy_no(String policy_no) {
        this.policy_no = policy_no;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
