/*
 * Process-wide static holder of configuration: server endpoint URLs built from BASE_URL,
 * file-system paths in two forms, and key strings for preferences, database tables and columns. It
 * also holds request codes, plus mutable flags and string lists that other code reads and writes.
 * Static initializers run top to bottom when the class is first used, so each derived string is
 * fixed from the values above it at that moment. The five option lists are swapped in whole
 * through their setters and read back through getters, while the label list is filled by
 * setListOfCollumn.
 */
package com.obnevio.survey.solution.utils;

import android.os.Environment;
import android.util.Log;

import java.util.ArrayList;

public class AppConstant {
    public static final long EXPIRY_DATE = 1551354781;
    /**
     * The KEY_ URLs below are concatenated from BASE_URL once, at class initialization.
     * Reassigning BASE_URL later does not change them, because each already holds its full string.
     * The system property survey.base_url points it at another server.
     */
    public static String BASE_URL = System.getProperty("survey.base_url", "https://www.backend.example/survey_solution_app/api/v1/");
    /**
     * Image_Directory and New_Record_Directory have no initializer, so they are null until other
     * code assigns them.
     */
    public static String Image_Directory, New_Record_Directory;

    /**
     * Each endpoint is the base address plus a fixed relative path. The fields are non-final, so
     * code can point one endpoint elsewhere without touching the others.
     */
    public static String KEY_SIGNUP = BASE_URL + "Account/sa_register";
    public static String KEY_SEND_OTP = BASE_URL + "Account/send_email_otp";
    public static String KEY_VERIFY_OTP = BASE_URL + "Account/verify_email_otp";

    public static String KEY_LOGIN = BASE_URL + "Account/sa_login";
    public static String KEY_FORGOT_PASSWORD = BASE_URL + "Account/forgot_password";
    public static String KEY_VERIFY_CLIENT = BASE_URL + "Account/isclientEmailExist";
    public static String KEY_RESEND_OTP = BASE_URL + "Account/resend_email_otp";
    /**
     * Ends with a question mark, so callers append query parameters straight after it with no
     * extra separator.
     */
    public static String KEY_CHANGE_PASSWORD = BASE_URL + "Account/change_password?";

    /**
     * Absolute path under the legacy external-storage root, computed once at class load. It has a
     * trailing slash, so names can be appended directly.
     */
    public static final String App_Storage_Path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CodeX/";
    /**
     * Starts with Environment.DIRECTORY_DOCUMENTS, which is a directory name rather than a full
     * path, so this value is relative and the code using it has to resolve it against a storage
     * root. Every _11 constant below inherits that.
     */
    public static final String App_Storage_Path_ANDROID_11 = Environment.DIRECTORY_DOCUMENTS + "/Codex/";

    /**
     * PDF and the other non-records paths have no trailing slash, so a file name appended to them
     * needs its own separator; Records and Records_11 do end with one.
     */
    public static final String PDF = App_Storage_Path + "pdf";
    public static final String PDF_11 = App_Storage_Path_ANDROID_11 + "pdf";

    public static final String Records = App_Storage_Path + "records/";
    public static final String Records_11 = App_Storage_Path_ANDROID_11 + "records/";

    public static final String Exported_Records = App_Storage_Path + "exportedRecords";
    public static final String Exported_Records_11 = App_Storage_Path_ANDROID_11 + "exportedRecords";

    /**
     * Points at a single trained-data file inside tesseract/tessdata rather than at a directory.
     */
    public static final String Language_File_Path = App_Storage_Path + "tesseract/tessdata/eng.traineddata";
    public static final String Language_File_Path_11 = App_Storage_Path_ANDROID_11 + "tesseract/tessdata/eng.traineddata";

    public static final String IMPORTED_FILE_Path = App_Storage_Path + "ImportedFiles";
    public static final String IMPORTED_FILE_Path_11 = App_Storage_Path_ANDROID_11 + "ImportedFiles";

    public static final String IMPORTED_BILL_Path = App_Storage_Path + "ImportedBills";
    public static final String IMPORTED_BILL_Path_11 = App_Storage_Path_ANDROID_11 + "ImportedBills";

    /**
     * CLASS_NAME and OBJECT_NAME are null until other code assigns them; every later reader then
     * sees that shared value.
     */
    public static String CLASS_NAME;
    public static String OBJECT_NAME;
    /**
     * These key strings sit in non-final fields, so any code may reassign them; a reassigned key
     * no longer matches entries written under the old text.
     */
    public static String SHAR_TYPE = "userType";
    public static String Shar_token = "token";
    public static String Name = "name";
    public static String Email = "email";
    public static String mobile_number = "number";
    public static String SLA = "SLA";
    public static String ExpDate = "ExpDate";
    /**
     * The value contains two spaces between its words, and as a key it matches only that exact
     * text.
     */
    public static String client_iii_license_no = "license  no";
    public static String client_iii_licence_exp_date = "date";
    public static String isCommercial = "CommercialVehicle";
    /**
     * recordImagePath is null until assigned elsewhere.
     */
    public static String recordImagePath;

    /**
     * These shared flags start as false and stay so until some code sets them; every reader sees
     * the same value.
     */
    public static boolean IS_EDITED;
    public static boolean isAlreadySaved;
    public static boolean Camera;

    public static final String IMAGE_PREFIX = "CODEX_";
    /**
     * Starts with a slash, so appending it to a parent path needs no separator.
     */
    public static final String FOLDER_NAME = "/Codex";
    public static final String EXTRA_NAME = "images";

    // Request codes
    public static final int REQUEST_CODE_FILE = 110;
    /**
     * The request codes 110, 111 and 400 must stay distinct so that a result callback can tell
     * which request it answers.
     */
    public static final int REQUEST_BILL_FILE = 111;
    public static final int TAKE_PHOTO_CODE = 400;

    //Main Array
    public static final String TABLE_NAME = "tableName";
    /**
     * The file name includes the .xls extension; SHEET_NAME holds the worksheet name separately.
     */
    public static final String REPORT_TYPE = "ReportType_CODEX.xls";
    public static final String SHEET_NAME = "CodeX";
    public static final String TITLE = "title";

    // Login Previous Record Table
    public static final String LOGIN_TABLE_NAME = "logIn";

    /**
     * Key strings whose text differs in case from the matching DETAIL_COLUMN_ values, for example
     * ChassisNo here and chassisNo there. Where keys compare case-sensitively, the two sets are
     * not interchangeable.
     */
    public static final String Authorization = "Authorization";
    public static final String Date_On = "date_on";
    public static final String EngineNo = "EngineNo";
    public static final String ChassisNo = "ChassisNo";
    public static final String Address = "Address";
    public static final String Insured = "Insured";
    public static final String FitnessNo = "FitnessNo";
    public static final String LicNo = "LicNo";
    public static final String PermitNo = "PermitNo";
    public static final String ClaimNo = "ClaimNo";

    public static final String LoadChalan = "LoadChallan";


    //for key Name
    public static final String BasicDetail = "BasicDetail";
    public static final String PolicyDetail = "PolicyDetail";
    public static final String VehicleDetail = "VehicleDetail";
    public static final String DriverDetail = "DriverDetail";
    public static final String CommercialVehicleDetail = "CommercialVehicleDetail";
    public static final String AccidentDetail = "AccidentDetail";

    public static final String onlineRecordURL = "https://parivahan.gov.in/rcdlstatus/vahan/rcstatus.xhtml";
    /**
     * ONLINE_RECORD_URL is only a key name; the address itself is held by onlineRecordURL.
     */
    public static final String ONLINE_RECORD_URL = "recordURL";


    //User Details
    public static final String FILE_NAME_SHARED_PREF = "codex_app";
    public static final String USER_ID = "userID";
    /**
     * USER_WD and USER_PWD both hold the text password, so either one names the same stored entry.
     */
    public static final String USER_WD = "password";
    public static final String USER_PWD = "password";
    public static final String USER_STATE = "userState";
    public static final String REMEMBER = "remember";
    public static final String POLICY_NO = "camera_policy_no";
    public static final String REG_NO = "reg_no";
    public static final String READ_REPORT_TYPE = "report_Type";

    //Files create Database and Table
    public static final String DATABASE_NAME = "DB.db";
    /**
     * Table names inside DB.db; changing one after data exists points queries at a different
     * table.
     */
    public static final String DETAIL_TABLE_NAME = "myRecords";
    public static final String EXTERNAL_TABLE_NAME = "externalRecords";
    public static final String COMPANY_TABLE_NAME = "tableCompanyName";
    public static final String INSURANCE_TABLE_NAME = "insuranceNames";
    public static final String SURVEY_TABLE_NAME = "tableSurveyPlaces";
    public static final String PERMIT_TABLE_NAME = "tablePermitType";

    public static final String DETAIL_VEHICLE_REMARK = "vehicleRemark";
    public static final String DETAIL_COLUMN_ENCRYPTED_KEY = "encrypted_key";
    public static final String DETAIL_COLUMN_USER_NAME = "userName";
    public static final String COLUMN_Place_OF_SURVEY = "surveyPlace";
    public static final String COLUMN_COMPANY_NAME = "company";
    public static final String COLUMN_PERMIT_TYPE = "permitType";
    public static final String DETAIL_COLUMN_PASSWORD = "userPassword";
    public static final String DETAIL_COLUMN_MOBILE_NO = "mobileNo";
    public static final String ISREGISTERED = "isRegistered";

    public static final String DETAIL_COLUMN_REGISTRATION_NO = "registrationNo";

    public static final String DETAIL_COLUMN_INSURANCE_COMPANY = "insuranceCompany";
    public static final String DETAIL_COLUMN_INSURANCE_BRANCH = "insuranceBranch";

    public static final String DETAIL_COLUMN_INSURANCE_APOINTMENTOFFICE = "apointmentOffice";

    public static final String DETAIL_COLUMN_POLICY_NO = "policyNo";
    public static final String DETAIL_COLUMN_POLICY_PERIOD_FROM = "policyFrom";
    public static final String DETAIL_COLUMN_POLICY_PERIOD_TO = "policyTo";
    public static final String DETAIL_COLUMN_POLICY_TYPE = "policyType";

    public static final String DETAIL_COLUMN_DATE_OF_PURCHASE = "dateOfPurchase";
    public static final String DETAIL_COLUMN_CHASSIS_NO = "chassisNo";

    public static final String DETAIL_COLUMN_FITNESS_NO = "fitnessNo";
    public static final String DETAIL_COLUMN_AUTHORIZATION = "authorization";
    public static final String DETAIL_COLUMN_PERMIT_VALIDITY_FROM = "permitValidityFrom";
    public static final String DETAIL_COLUMN_PERMIT_VALIDITY_TO = "permitValidityTo";

    public static final String DETAIL_COLUMN_ISSUING_AUTHORITY = "IssuingAuthority";

    public static final String DETAIL_COLUMN_DATE_OF_ACCIDENT = "datOfAccident";
    public static final String DETAIL_COLUMN_PLACE_OF_SURVEY = "placeOfSurvey";
    /**
     * The stored column name is timeofAccident, whatever the constant's name suggests.
     */
    public static final String DETAIL_COLUMN_TIME_OF_SURVEY = "timeofAccident";

    //Allotment and Inspection DateTime
    public static final String DETAILS_ALLOTMENT_DATE = "allotmentDate";
    public static final String DETAILS_INSPECTION_DATE = "inspectionDate";

    public static final String DETAIL_COMMERCIAL_VEHICLE = "commercialVehicle";
    public static final String DETAIL_COLUMN_TYPE_OF_PERMIT = "typeOfPermit";
    public static final String DETAIL_REPORT_TYPE = "reportType";
    /**
     * DETAIL_REPORT_TYPE and DETAIL_COLUMN_REPORT_TYPE share the text reportType, so both refer to
     * the same column or key.
     */
    public static final String DETAIL_COLUMN_REPORT_TYPE = "reportType";
    public static final String DETAIL_INSURANCE_NAME = "insuranceName";


    public static final String DETAIL_COLUMN_AMOUNT = "amount";
    public static final String DETAIL_COLUMN_CAUSE_OF_ACCIDENT = "causeOfAccident";
    public static final String DETAIL_COLUMN_PLACE_OF_ACCIDENT = "placeOfAccident";
    public static final String DETAIL_COLUMN_POLICE_aCTION = "policeAction";
    public static final String DETAIL_COLUMN_LOAD_CHALLAN = "loadChallan";
    public static final String DETAIL_COLUMN_THIRD_PARTY_LOSS = "thirdPartyLoss";

    public static final String DETAIL_COLUMN_CLAIM_N0 = "claimNo";

    public static final String DETAIL_COLUMN_ADDRESS = "address";
    public static final String DETAIL_COLUMN_INSURED = "insured";


    public static final String DETAIL_COLUMN_CLAIM_FORM = "claimForm";
    public static final String DETAIL_COLUMN_RCBOOK = "rcBook";
    public static final String DETAIL_COLUMN_DRIVING_LIC = "drivingLic";
    public static final String DETAIL_COLUMN_FIR = "fir";
    public static final String DETAIL_COLUMN_ESTIMATE = "estimate";
    public static final String DETAIL_COLUMN_TAX = "taxParticular";
    public static final String DETAIL_COLUMN_IDV = "idv";


    public static final String DETAIL_COLUMN_DATE_OF_REG = "dateOfRegistration";

    public static final String DETAIL_COLUMN_ENGINE_NO = "engineNo";
    public static final String DETAIL_COLUMN_SPEEDOMETER = "speedometerReading";
    public static final String DETAIL_MAKE_MODEL = "makeModel";
    public static final String DETAIL_REMARK = "remark";

    public static final String DETAIL_COLUMN_DRIVER_FIRSTNAME = "driverFirstName";
    public static final String DETAIL_COLUMN_DRIVER_LASTNAME = "driveLastName";
    public static final String DETAIL_COLUMN_DATE_OF_BIRTH = "dateOfBirth";
    public static final String DETAIL_COLUMN_DRIVING_LICENCE_NO = "drivingLicenceNo";
    public static final String DETAIL_COLUMN_DATEOF_LICENCE_VALID = "dateOfLicenceValid";
    public static final String DETAIL_COLUMN_DATEOF_LICENCE_ISSUE = "dateOfLicenceIssue";

    public static final String DETAIL_COLUMN_FITNESS_PERIOD_FROM = "fitnessFrom";
    public static final String DETAIL_COLUMN_FITNESS_PERIOD_TO = "fitnessTo";

    public static final String DETAIL_COLUMN_PERMIT_NO = "permitNo";

    /**
     * Document_Directory is null until other code assigns it.
     */
    public static String Document_Directory;

    //Array  list of key and values

    public static ArrayList<String> listPolicyType = new ArrayList<>();
    /**
     * Each list starts empty. The setters below replace the whole reference, and the getters
     * return that same live object, so changes made through a returned list are seen by every
     * other reader.
     */
    public static ArrayList<String> listPermitType = new ArrayList<>();
    public static ArrayList<String> listOfCompany = new ArrayList<>();
    public static ArrayList<String> listReportType = new ArrayList<>();
    public static ArrayList<String> listOfSurveyPlace = new ArrayList<>();
    public static ArrayList<String> listOfCollumn = new ArrayList<>();

    public static ArrayList<String> getListReportType() {
        return listReportType;
    }

    public static ArrayList<String> getListPolicyType() {
        return listPolicyType;
    }

    public static ArrayList<String> getListCompanyName() {
        return listOfCompany;
    }

    public static ArrayList<String> getListPermitType() {
        return listPermitType;
    }

    public static ArrayList<String> getListSurveyPlace() {
        return listOfSurveyPlace;
    }
    public static ArrayList<String> getListOfCollumn() {
        return listOfCollumn;
    }

    /**
     * Stores the caller's list itself, not a copy, and a reference fetched earlier through the
     * getter keeps pointing at the previous list. The size log reads the argument, so passing null
     * throws here, while the other setters accept null and their getters then return null.
     */
    public static ArrayList<String> setListPolicyType(ArrayList<String> arrayList) {
        listPolicyType = arrayList;
        Log.e("Policy", "" + arrayList.size());
        return listPolicyType;
    }

    public static ArrayList<String> setListReportType(ArrayList<String> arrayList) {
        listReportType = arrayList;
        return listReportType;
    }

    public static ArrayList<String> setListPermitType(ArrayList<String> arrayList) {
        listPermitType = arrayList;
        return listPermitType;
    }

    public static ArrayList<String> setListCompanyName(ArrayList<String> arrayList) {
        listOfCompany = arrayList;
        return listOfCompany;
    }

    public static ArrayList<String> setListSurveyPlace(ArrayList<String> arrayList) {
        listOfSurveyPlace = arrayList;
        return listOfSurveyPlace;
    }

    //listOfCollumn
    public static void setListOfCollumn() {
        // Appends without clearing, so each call adds another 56 labels: one call gives size 56,
        // and a second gives 112 with every label present twice. The order of this sequence fixes
        // each label's index, so reordering shifts every later position.
        listOfCollumn.add("Registration Number : ");
        listOfCollumn.add("Policy Number : ");
        listOfCollumn.add("Expected Amount : ");
        listOfCollumn.add("Report Type : ");
        listOfCollumn.add("Commercial Vehicle : ");
        listOfCollumn.add("Claim Form : ");
        listOfCollumn.add("R.C. Book : ");
        listOfCollumn.add("Driving License : ");
        listOfCollumn.add("F.I.R. : ");
        listOfCollumn.add("Estimate : ");
        listOfCollumn.add("Tax Particulars : ");
        listOfCollumn.add("I.D.V : ");
        listOfCollumn.add("Policy From : ");
        listOfCollumn.add("Policy To : ");
        listOfCollumn.add("Policy Type : ");
        listOfCollumn.add("Insurance Company : ");
        listOfCollumn.add("Insurance Branch : ");
        listOfCollumn.add("Appointment office : ");
        listOfCollumn.add("Insured : ");
        listOfCollumn.add("Mobile Number : ");
        listOfCollumn.add("Address : ");
        listOfCollumn.add("Claim Number : ");
        listOfCollumn.add("Date of Purchase : ");
        listOfCollumn.add("Date of Registration : ");
        listOfCollumn.add("Engine Number : ");
        listOfCollumn.add("Chassis Number : ");
        listOfCollumn.add("Odometer Reading : ");
        listOfCollumn.add("Make/Madel : ");
        listOfCollumn.add("Vehicle Remark : ");
        listOfCollumn.add("Driver First Name : ");
        listOfCollumn.add("Driver Last Name :");
        listOfCollumn.add("Date of Birth : ");
        listOfCollumn.add("License Number : ");
        listOfCollumn.add("Date of Licence Issue : ");
        listOfCollumn.add("Licence Valid Up-to : ");
        listOfCollumn.add("Issuing Authority : ");
        listOfCollumn.add("Fitness Number : ");
        listOfCollumn.add("Fitness From : ");
        listOfCollumn.add("Fitness To :");
        listOfCollumn.add("Permit Number : ");
        listOfCollumn.add("Permit Validity From : ");
        listOfCollumn.add("Permit Validity To :");
        listOfCollumn.add("Permit Type : ");
        listOfCollumn.add("Authorization : ");
        listOfCollumn.add("Date of Accident : ");
        listOfCollumn.add("Place of Accident : ");
        listOfCollumn.add("Place of Survey : ");
        listOfCollumn.add("Date of Allotment : ");
        listOfCollumn.add("Date of Inspection : ");
        listOfCollumn.add("Time of Accident : ");
        listOfCollumn.add("Cause of Accident : ");
        listOfCollumn.add("Police Action : ");
        listOfCollumn.add("Load Challan : ");
        listOfCollumn.add("Third Party Loss : ");
        // Two trailing empty labels take the last two positions, indexes 54 and 55 after a single
        // call.
        listOfCollumn.add("");
        listOfCollumn.add("");

    }


}
