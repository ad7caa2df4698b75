/*
 * Holds one survey or claim record as plain String properties on the app's Application object, so
 * every screen that reaches that object reads and writes the same values. Each property is a
 * private field with a getter and setter pair, and two setters also write their value to the error
 * log. At startup, onCreate keeps the application context in a static field, prepares column data
 * in AppConstant, starts a Mint session, installs MultiDex, builds a DataHandler and makes sure
 * the storage folder exists. clearData sets a subset of the properties back to empty strings so a
 * new record can be entered.
 */
package com.obnevio.survey.solution.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.splunk.mint.Mint;

import java.io.File;

/**
 * Android creates one Application object per process, so these instance fields act as state shared
 * by the whole process until it ends; nothing here saves them to disk.
 */
public class AppController extends Application {
    /**
     * The session values Authorization and encryptionKey sit beside the record fields and are also
     * emptied by clearData.
     */
    private String Authorization;
    private String encryptionKey;
    /**
     * Every field in this block starts as null, so a getter returns null until its setter or
     * clearData has run for that field.
     */
    private String policyNo, policyType;
    private String policyPeriodFrom, policyPeriodTO;
    private String insured, chassisNo, makeModel;
    private String registrationNO;
    private String engineNo, commercialVehicle, vehicleRemark;
    private String ftnessPeriodFrom, speedometerReading;
    private String ftnessPeriodTo, fromId;
    private String permitFrom, LicenseNo;
    private String drivingLicenseNo, estimate, dateOfBirth, dateOfIssue, claimNo;
    private String permitTo, placeOfAccident;
    private String permitValidityFrom, insuranceCompany, placeOfSurvey, timeOfSurvey;
    private String permitValidityTo, IssuingAuthority, causeOfAccident;
    private String dateOfPurchase, dateOfRegistration, policeAction;
    private String permitNo, datOfAccident;
    private String fitnessNo, remark, apointment_office, insurance_branch;
    private String typeOfPermit, driverFirstName, driveLastName;
    private String idv, amount, rcBook, dateOfLicValid, loadChallan;
    private String driverId, dateOfAllotment, dateOfInspection;
    private String tax, fir, drivingLic;
    /**
     * Address and mobileNo are reset by clearData; claimForm and reportType are not, and keep
     * their last value after it.
     */
    private String claimForm, Address, mobileNo, reportType, thirdPartyLoss;

    /**
     * All getters and setters below read or write one field directly, with no check, trimming or
     * conversion, so null and empty strings are stored as given.
     */
    public String getCommercialVehicle() {
        return commercialVehicle;
    }

    public void setCommercialVehicle(String commercialVehicle) {
        this.commercialVehicle = commercialVehicle;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public String getIdv() {
        return idv;
    }

    public void setIdv(String idv) {
        this.idv = idv;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getClaimForm() {
        return claimForm;
    }

    public void setClaimForm(String claimForm) {
        this.claimForm = claimForm;
    }

    public String getRcBook() {
        return rcBook;
    }

    public void setRcBook(String rcBook) {
        this.rcBook = rcBook;
    }

    public String getDateOfAllotment() {
        return dateOfAllotment;
    }

    public void setDateOfAllotment(String dateOfAllotment) {
        this.dateOfAllotment = dateOfAllotment;
    }

    public String getDateOfInspection() {
        return dateOfInspection;
    }

    public void setDateOfInspection(String dateOfInspection) {
        this.dateOfInspection = dateOfInspection;
    }

    public String getDrivingLic() {
        return drivingLic;
    }

    public void setDrivingLic(String drivingLic) {
        this.drivingLic = drivingLic;
    }

    public String getFir() {
        return fir;
    }

    public void setFir(String fir) {
        this.fir = fir;
    }

    public String getEstimate() {
        return estimate;
    }

    public void setEstimate(String estimate) {
        this.estimate = estimate;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getLoadChallan() {
        return loadChallan;
    }

    public void setLoadChallan(String loadChallan) {
        this.loadChallan = loadChallan;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public String getDriveLastName() {
        return driveLastName;
    }

    public void setDriveLastName(String driveLastName) {
        this.driveLastName = driveLastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDrivingLicenseNo() {
        return drivingLicenseNo;
    }

    public void setDrivingLicenseNo(String drivingLicenseNo) {
        this.drivingLicenseNo = drivingLicenseNo;
    }

    public String getDateOfIssue() {
        return dateOfIssue;
    }

    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getRegistrationNO() {
        return registrationNO;
    }

    public void setRegistrationNO(String registrationNO) {
        this.registrationNO = registrationNO;
    }

    public String getDateOfPurchase() {
        return dateOfPurchase;
    }

    public void setDateOfPurchase(String dateOfPurchase) {
        this.dateOfPurchase = dateOfPurchase;
    }

    public String getDateOfRegistration() {
        return dateOfRegistration;
    }

    public void setDateOfRegistration(String dateOfRegistration) {
        this.dateOfRegistration = dateOfRegistration;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getSpeedometerReading() {
        return speedometerReading;
    }

    public void setSpeedometerReading(String speedometerReading) {
        this.speedometerReading = speedometerReading;
    }

    public String getIssuingAuthority() {
        return IssuingAuthority;
    }

    /**
     * The parameter name differs in case from the field, which is why the assignment needs no
     * "this." prefix.
     */
    public void setIssuingAuthority(String issuingAuthority) {
        IssuingAuthority = issuingAuthority;
    }

    public String getDatOfAccident() {
        return datOfAccident;
    }

    public void setDatOfAccident(String datOfAccident) {
        this.datOfAccident = datOfAccident;
    }

    /**
     * Static, so it is shared by every instance and reachable without an AppController reference;
     * it stays null until onCreate or setContext assigns it.
     */
    public static Context context;

    /**
     * Returns whatever context was stored last, which is null if called before onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Replaces the context set in onCreate for every caller of getContext, so passing an activity
     * here would keep that activity reachable from a static field.
     */
    public static void setContext(Context context) {
        AppController.context = context;
    }

    public String getMakeModel() {
        return makeModel;
    }

    public void setMakeModel(String makeModel) {
        this.makeModel = makeModel;
    }

    public String getVehicleRemark() {
        return vehicleRemark;
    }

    public void setVehicleRemark(String vehicleRemark) {
        this.vehicleRemark = vehicleRemark;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getLicenseNo() {
        return LicenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        LicenseNo = licenseNo;
    }

    public String getPlaceOfAccident() {
        return placeOfAccident;
    }

    public void setPlaceOfAccident(String placeOfAccident) {
        this.placeOfAccident = placeOfAccident;
    }

    public String getPlaceOfSurvey() {
        return placeOfSurvey;
    }

    public void setPlaceOfSurvey(String placeOfSurvey) {
        this.placeOfSurvey = placeOfSurvey;
    }

    public String getTimeOfSurvey() {
        return timeOfSurvey;
    }

    public void setTimeOfSurvey(String timeOfSurvey) {
        this.timeOfSurvey = timeOfSurvey;
    }

    public String getCauseOfAccident() {
        return causeOfAccident;
    }

    public void setCauseOfAccident(String causeOfAccident) {
        this.causeOfAccident = causeOfAccident;
    }

    public String getPoliceAction() {
        return policeAction;
    }

    public void setPoliceAction(String policeAction) {
        this.policeAction = policeAction;
    }

    public String getThirdPartyLoss() {
        return thirdPartyLoss;
    }

    public void setThirdPartyLoss(String thirdPartyLoss) {
        this.thirdPartyLoss = thirdPartyLoss;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyPeriodFrom() {
        return policyPeriodFrom;
    }

    public void setPolicyPeriodFrom(String policyPeriodFrom) {
        this.policyPeriodFrom = policyPeriodFrom;
    }

    public String getPolicyPeriodTO() {
        return policyPeriodTO;
    }

    public void setPolicyPeriodTO(String policyPeriodTO) {
        this.policyPeriodTO = policyPeriodTO;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getInsured() {
        return insured;
    }

    public void setInsured(String insured) {
        // Writes at error level under the tag "Insured" on every call, including the empty string
        // that clearData passes in.
        Log.e("Insured", insured);
        this.insured = insured;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public String getFitnessNo() {
        return fitnessNo;
    }

    public void setFitnessNo(String fitnessNo) {
        // Logs at error level under the tag "SetFitt" on each call, so clearData also produces one
        // such entry.
        Log.e("SetFitt", fitnessNo);
        this.fitnessNo = fitnessNo;
    }

    public String getFtnessPeriodFrom() {
        return ftnessPeriodFrom;
    }

    public void setFtnessPeriodFrom(String ftnessPeriodFrom) {
        this.ftnessPeriodFrom = ftnessPeriodFrom;
    }

    public String getFtnessPeriodTo() {
        return ftnessPeriodTo;
    }

    public void setFtnessPeriodTo(String ftnessPeriodTo) {
        this.ftnessPeriodTo = ftnessPeriodTo;
    }

    public String getPermitFrom() {
        return permitFrom;
    }

    public void setPermitFrom(String permitFrom) {
        this.permitFrom = permitFrom;
    }

    public String getPermitTo() {
        return permitTo;
    }

    public void setPermitTo(String permitTo) {
        this.permitTo = permitTo;
    }

    public String getPermitNo() {
        return permitNo;
    }

    public void setPermitNo(String permitNo) {
        this.permitNo = permitNo;
    }

    public String getPermitValidityFrom() {
        return permitValidityFrom;
    }

    public void setPermitValidityFrom(String permitValidityFrom) {
        this.permitValidityFrom = permitValidityFrom;
    }

    public String getPermitValidityTo() {
        return permitValidityTo;
    }

    public void setPermitValidityTo(String permitValidityTo) {
        this.permitValidityTo = permitValidityTo;
    }

    public String getTypeOfPermit() {
        return typeOfPermit;
    }

    public void setTypeOfPermit(String typeOfPermit) {
        this.typeOfPermit = typeOfPermit;
    }

    public String getAuthorization() {
        return Authorization;
    }

    public void setAuthorization(String authorization) {
        Authorization = authorization;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public String getDateOfLicValid() {
        return dateOfLicValid;
    }

    public void setDateOfLicValid(String dateOfLicValid) {
        this.dateOfLicValid = dateOfLicValid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInsurance_branch() {
        return insurance_branch;
    }

    public void setInsurance_branch(String insurance_branch) {
        this.insurance_branch = insurance_branch;
    }

    public String getApointment_office() {
        return apointment_office;
    }

    public void setApointment_office(String apointment_office) {
        this.apointment_office = apointment_office;
    }

    @Override
    public void onCreate() {
        // The framework requires the superclass onCreate to be called; it runs before any
        // activity, service or receiver of the app is created.
        super.onCreate();
        // Stores the application context instead of "this" as a Context, which lives as long as
        // the process and does not hold any activity.
        context = getApplicationContext();
        // Runs once per process start, so code that reads AppConstant's column list after startup
        // can rely on this call having been made.
        AppConstant.setListOfCollumn();
        // Starts the Mint session with this Application as its context, as early as possible in
        // startup.
        Mint.initAndStartSession(this, "YOUR_MINT_API_KEY");
        // Uses the application context stored just above.
        MultiDex.install(context);
        // The new DataHandler is not kept in any field here, so any lasting effect has to come
        // from its constructor, which is handed the application context.
        new DataHandler(context);

        // Builds the File for the path in AppConstant.App_Storage_Path; no disk access happens
        // until exists() is called.
        File file=new File(AppConstant.App_Storage_Path);
        // When the folder is already there, nothing else happens on later starts.
        if (!file.exists())
        {
            // mkdir makes only the last folder of the path, so the parent folders must already
            // exist for this to create anything.
            file.mkdir();
        }
    }

    /**
     * Clears 31 of the fields by passing "" to their setters, so the getters for these then return
     * "" rather than null. Fields not listed, such as chassisNo, policyType, policyPeriodFrom, the
     * permit and fitness dates, estimate and amount, keep their earlier values.
     */
    public void clearData() {
        // Going through the setters rather than the fields themselves means any setter side
        // effect, such as logging, also happens here.
        setAddress("");
        // Emptying Authorization and encryptionKey along with the record leaves later callers of
        // their getters with "" until new values are set.
        setAuthorization("");
        setCauseOfAccident("");
        setClaimNo("");
        setDriveLastName("");
        setDriverFirstName("");
        setDriverId("");
        setDrivingLicenseNo("");
        setTypeOfPermit("");
        setThirdPartyLoss("");
        setSpeedometerReading("");
        setEncryptionKey("");
        setEngineNo("");
        setRegistrationNO("");
        // Logs "SetFitt" with an empty message through setFitnessNo.
        setFitnessNo("");
        setMobileNo("");
        setPermitNo("");
        setPolicyNo("");
        setPlaceOfAccident("");
        setPlaceOfSurvey("");
        setPoliceAction("");
        setInsuranceCompany("");
        setIssuingAuthority("");
        // Logs "Insured" with an empty message through setInsured.
        setInsured("");
        setRemark("");
        setMakeModel("");
        setVehicleRemark("");
        // insurance_branch and apointment_office are cleared here even though they come last among
        // the fields declared.
        setInsurance_branch("");
        setApointment_office("");
        // Only the allotment and inspection dates are cleared; dates of birth, issue, purchase,
        // registration, accident and licence validity keep their values.
        setDateOfAllotment("");
        setDateOfInspection("");
    }
}
