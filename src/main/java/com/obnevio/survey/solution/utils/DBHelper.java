/*
 * Keeps the app's local SQLite store of seven tables: two survey-record tables with identical
 * columns, a login table, and pick lists for permit types, companies, survey places and insurer
 * names. Full survey records move between the database and the AppController application object.
 * insertRecord and updateRecord read it field by field, and getDataForEdit fills it from a stored
 * row, so the Activity passed in must return an AppController from getApplication. Records from
 * outside the app arrive as a 56-entry string list in insertExternalRecord and go into the second
 * record table. Each pick list pairs an add method that inserts one row with a getter that returns
 * every row of that table as strings.
 */
package com.obnevio.survey.solution.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.obnevio.survey.solution.adapters.ListModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each method asks for getWritableDatabase or getReadableDatabase on its own. SQLiteOpenHelper
 * caches the open connection, so these calls reuse it until deleteAllRecords closes it.
 */
public class DBHelper extends SQLiteOpenHelper {

	/**
	 * Serves as the Context for the open helper, as the route to the AppController through
	 * getApplication, and as the context for the toasts shown after saves.
	 */
	Activity activity;
	public static final String DATABASE_NAME = "DB.db";
	/**
	 * Raising this number makes the framework call onUpgrade the next time an existing DB.db is
	 * opened; a fresh install goes to onCreate instead.
	 */
	private static final int DATABASE_VERSION = 3;

	String TableName;
	private HashMap hp;

	public DBHelper(Activity activity) {
		super(activity, DATABASE_NAME, null, DATABASE_VERSION);
		this.activity = activity;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Both record tables come from the same builder, so they share all 56 columns and
		// getDataForView can read either one with the same column names.
		db.execSQL(createRecordTable("myRecords"));
		db.execSQL(createRecordTable("externalRecords"));
		db.execSQL(createLoginTable("logIn"));
		db.execSQL(createTablePermitType("tablePermitType"));
		db.execSQL(createTableCompanyName("tableCompanyName"));
		db.execSQL(createTableSurveyPlaces("tableSurveyPlaces"));
		db.execSQL(createInsuranceDataTable("insuranceNames"));

	}

	/**
	 * All 56 columns are text, and registrationNo is the primary key, so a table holds at most one
	 * row per registration number. insertExternalRecord fills the same columns from list positions
	 * 0 to 55, with loadChallan and thirdPartyLoss in swapped order relative to this statement;
	 * only the list order depends on that, since columns are set by name.
	 */
	public String createRecordTable(String tableName) {
		String query = "create table if not exists " + tableName + "(registrationNo text primary key,policyNo text,amount text,reportType text,commercialVehicle text,claimForm text,rcBook text,drivingLic text,fir text,estimate text," +
				"taxParticular text,idv text,policyFrom text,policyTo text,policyType text,insuranceCompany text,insuranceBranch text,apointmentOffice text,insured text,mobileNo text,address text," +
				"claimNo text,dateOfPurchase text,dateOfRegistration text,engineNo text,chassisNo text,speedometerReading text,makeModel text, vehicleRemark text, driverFirstName text, " +
				"driveLastName text, dateOfBirth text, drivingLicenceNo text, dateOfLicenceIssue text,dateOfLicenceValid text,IssuingAuthority text,fitnessNo text,fitnessFrom text," +
				"fitnessTo text,permitNo text,permitValidityFrom text,permitValidityTo text,typeOfPermit text,authorization text,datOfAccident text,placeOfAccident text,placeOfSurvey text,allotmentDate text, " +
				"inspectionDate text,timeofAccident text,causeOfAccident text,policeAction text,loadChallan text,thirdPartyLoss text,encrypted_key text,remark text)";
		return query;
	}

	/**
	 * The pick-list tables built here and below have no key, so the same value can be stored any
	 * number of times.
	 */
	public String createTablePermitType(String tableName) {
		String query =  "create table if not exists " + tableName + "(permitType text)";
		return query;
	}

	public String createTableCompanyName(String tableName) {
		String query = "create table if not exists " + tableName + "(company text)";
		return query;
	}

	public String createTableSurveyPlaces(String tableName) {
		String query = "create table if not exists " + tableName + "(surveyPlace text)";
		return query;
	}

	/**
	 * Each insurer name is stored with a report type, but getInsuranceCompanyName returns names
	 * from every row whatever their report type.
	 */
	public String createInsuranceDataTable(String tableName) {
		String query = "create table if not exists " + tableName + "(reportType text,insuranceName text)";
		Log.e("Qyeuee", query);
		return query;
	}

	/**
	 * userName is the primary key, so a second addUser for a name already present adds no row.
	 */
	public String createLoginTable(String tableName) {
		String query = "create table if not exists " + tableName + "(userName text primary key,userPassword text)";
		return query;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// contacts is not among the tables onCreate makes. After this drop onCreate runs again,
		// and because every statement uses if not exists, tables already present keep their
		// columns and rows while any missing table is created.
		db.execSQL("DROP TABLE IF EXISTS contacts");
		onCreate(db);
	}

	/**
	 * SQLiteDatabase.insert reports a failed insert, such as a userName already present, by
	 * returning -1 rather than throwing, and that value is not read here. So true means only that
	 * nothing threw, and false comes from an exception such as a failure to open the database.
	 */
	public boolean addUser(String userName, String userPassword) {

		try {
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues contentValues = new ContentValues();
			contentValues.put("userName", userName);
			contentValues.put("userPassword", userPassword);

			db.insert("logIn", null, contentValues);
			return true;
		}
		catch (Throwable b)
		{
			Log.e("Exception addUser", b.toString());
			return false;
		}
	}

	/**
	 * Appends one row without checking for an existing one, so adding the same place twice makes
	 * getSurveyPlaces list it twice.
	 */
	public boolean addSurveyPlace(String surveyPlace) {

		try {
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues contentValues = new ContentValues();
			contentValues.put("surveyPlace", surveyPlace);

			db.insert("tableSurveyPlaces", null, contentValues);
			return true;
		}
		catch (Throwable b)
		{
			Log.e("ExceptionaddSurveyPlace", b.toString());
			return false;
		}

	}

	/**
	 * Same pattern as addSurveyPlace, writing to the table that getPermitType reads.
	 */
	public boolean addPermitType(String permitType) {

		try {
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues contentValues = new ContentValues();
			contentValues.put("permitType", permitType);

			db.insert("tablePermitType", null, contentValues);
			return true;
		}
		catch (Throwable b)
		{
			Log.e("Exception addPermitType", b.toString());
			return false;
		}

	}

	/**
	 * Same pattern as addSurveyPlace, writing to the table that getCompanyName reads.
	 */
	public boolean addCompany(String company) {

		try {
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues contentValues = new ContentValues();
			contentValues.put("company", company);

			db.insert("tableCompanyName", null, contentValues);
			return true;
		}
		catch (Throwable b)
		{
			Log.e("Exception addCompany", b.toString());
			return false;
		}

	}

	/**
	 * Stores the name together with its report type. The return value follows the same rule as
	 * addUser: true means only that nothing threw.
	 */
	public boolean addInsuranceCompany(String reportType, String insuranceCompany) {

		try {
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues contentValues = new ContentValues();
			contentValues.put("reportType", reportType);
			contentValues.put("insuranceName", insuranceCompany);

			db.insert("insuranceNames", null, contentValues);
			return true;
		}
		catch (Throwable b)
		{
			Log.e("Exception addCompany", b.toString());
			return false;
		}

	}

	/**
	 * Builds a full myRecords row from the current AppController values, calling getApplication
	 * and casting again for every column. insertOrThrow, unlike insert, throws on a constraint
	 * failure, so a registrationNo already in the table ends in the catch, shows the not-saved
	 * toast and returns false. A failed cast or a failed database open ends the same way. Both
	 * branches show a toast, so call this from the UI thread.
	 */
	public boolean insertRecord() {

		try {
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues contentValues = new ContentValues();
			contentValues.put("registrationNo", ((AppController) activity.getApplication()).getRegistrationNO());
			contentValues.put("policyNo", ((AppController) activity.getApplication()).getPolicyNo());
			contentValues.put("amount", ((AppController) activity.getApplication()).getAmount());
			contentValues.put("reportType", ((AppController) activity.getApplication()).getReportType());
			contentValues.put("commercialVehicle", ((AppController) activity.getApplication()).getCommercialVehicle());
			contentValues.put("claimForm", ((AppController) activity.getApplication()).getClaimForm());
			contentValues.put("rcBook", ((AppController) activity.getApplication()).getRcBook());
			contentValues.put("drivingLic", ((AppController) activity.getApplication()).getDrivingLic());
			contentValues.put("fir", ((AppController) activity.getApplication()).getFir());
			contentValues.put("estimate", ((AppController) activity.getApplication()).getEstimate());
			contentValues.put("taxParticular", ((AppController) activity.getApplication()).getTax());
			contentValues.put("idv", ((AppController) activity.getApplication()).getIdv());
			Log.e("acttttt", ((AppController) activity.getApplication()).getCommercialVehicle());
			contentValues.put("policyFrom", ((AppController) activity.getApplication()).getPolicyPeriodFrom());
			contentValues.put("policyTo", ((AppController) activity.getApplication()).getPolicyPeriodTO());
			contentValues.put("policyType", ((AppController) activity.getApplication()).getPolicyType());
			contentValues.put("insuranceCompany", ((AppController) activity.getApplication()).getInsuranceCompany());
			contentValues.put("insuranceBranch", ((AppController) activity.getApplication()).getInsurance_branch());
			contentValues.put("apointmentOffice", ((AppController) activity.getApplication()).getApointment_office());
			contentValues.put("insured", ((AppController) activity.getApplication()).getInsured());
			contentValues.put("mobileNo", ((AppController) activity.getApplication()).getMobileNo());
			contentValues.put("address", ((AppController) activity.getApplication()).getAddress());
			contentValues.put("claimNo", ((AppController) activity.getApplication()).getClaimNo());
			contentValues.put("dateOfPurchase", ((AppController) activity.getApplication()).getDateOfPurchase());
			contentValues.put("dateOfRegistration", ((AppController) activity.getApplication()).getDateOfRegistration());
			contentValues.put("engineNo", ((AppController) activity.getApplication()).getEngineNo());
			contentValues.put("chassisNo", ((AppController) activity.getApplication()).getChassisNo());
			contentValues.put("speedometerReading", ((AppController) activity.getApplication()).getSpeedometerReading());
			contentValues.put("makeModel", ((AppController) activity.getApplication()).getMakeModel());
			contentValues.put("vehicleRemark", ((AppController) activity.getApplication()).getVehicleRemark());
			contentValues.put("driverFirstName", ((AppController) activity.getApplication()).getDriverFirstName());
			contentValues.put("driveLastName", ((AppController) activity.getApplication()).getDriveLastName());
			contentValues.put("dateOfBirth", ((AppController) activity.getApplication()).getDateOfBirth());
			contentValues.put("drivingLicenceNo", ((AppController) activity.getApplication()).getDrivingLicenseNo());
			contentValues.put("dateOfLicenceIssue", ((AppController) activity.getApplication()).getDateOfIssue());
			contentValues.put("dateOfLicenceValid", ((AppController) activity.getApplication()).getDateOfLicValid());
			contentValues.put("IssuingAuthority", ((AppController) activity.getApplication()).getIssuingAuthority());
			contentValues.put("fitnessNo", ((AppController) activity.getApplication()).getFitnessNo());
			contentValues.put("fitnessFrom", ((AppController) activity.getApplication()).getFtnessPeriodFrom());
			contentValues.put("fitnessTo", ((AppController) activity.getApplication()).getFtnessPeriodTo());
			contentValues.put("permitNo", ((AppController) activity.getApplication()).getPermitNo());
			contentValues.put("permitValidityFrom", ((AppController) activity.getApplication()).getPermitValidityFrom());
			contentValues.put("permitValidityTo", ((AppController) activity.getApplication()).getPermitValidityTo());
			contentValues.put("typeOfPermit", ((AppController) activity.getApplication()).getTypeOfPermit());
			contentValues.put("authorization", ((AppController) activity.getApplication()).getAuthorization());
			contentValues.put("datOfAccident", ((AppController) activity.getApplication()).getDatOfAccident());
			contentValues.put("placeOfAccident", ((AppController) activity.getApplication()).getPlaceOfAccident());
			contentValues.put("placeOfSurvey", ((AppController) activity.getApplication()).getPlaceOfSurvey());
			// The timeofAccident column is written from getTimeOfSurvey, and getDataForEdit reads
			// it back through setTimeOfSurvey, so the pairing holds in both directions.
			contentValues.put("timeofAccident", ((AppController) activity.getApplication()).getTimeOfSurvey());
			contentValues.put("causeOfAccident", ((AppController) activity.getApplication()).getCauseOfAccident());
			contentValues.put("policeAction", ((AppController) activity.getApplication()).getPoliceAction());
			contentValues.put("thirdPartyLoss", ((AppController) activity.getApplication()).getThirdPartyLoss());
			contentValues.put("loadChallan", ((AppController) activity.getApplication()).getLoadChallan());
			contentValues.put("allotmentDate", ((AppController) activity.getApplication()).getDateOfAllotment());
			contentValues.put("inspectionDate", ((AppController) activity.getApplication()).getDateOfInspection());
			// encrypted_key is written only here and in insertExternalRecord. updateRecord leaves
			// the stored value in place, and getDataForEdit does not copy it back.
			contentValues.put("encrypted_key", ((AppController) activity.getApplication()).getEncryptionKey());
			contentValues.put("remark", ((AppController) activity.getApplication()).getRemark());
			Log.e("key", ((AppController)activity.getApplication()).getAuthorization());

			db.insertOrThrow("myRecords", null, contentValues);
			Toast.makeText(activity, "Data Saved",Toast.LENGTH_SHORT).show();

			return true;
		}
		catch (Throwable b)
		{
			Log.e("Exception insertRecord", b.toString());
			Toast.makeText(activity, "Data not saved", Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	/**
	 * Expects at least 56 strings in the fixed order given by the index on each line. A shorter
	 * list throws IndexOutOfBoundsException before the insert; the catch prints the trace, no row
	 * is written and the caller gets no signal. Entries after index 55 are ignored.
	 */
	public void insertExternalRecord(ArrayList<String> recordsList) {

		try {
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues contentValues = new ContentValues();
			contentValues.put("registrationNo", recordsList.get(0));
			contentValues.put("policyNo", recordsList.get(1));
			contentValues.put("amount", recordsList.get(2));
			contentValues.put("reportType", recordsList.get(3));
			contentValues.put("commercialVehicle", recordsList.get(4));
			contentValues.put("claimForm", recordsList.get(5));
			contentValues.put("rcBook", recordsList.get(6));
			contentValues.put("drivingLic", recordsList.get(7));
			contentValues.put("fir", recordsList.get(8));
			contentValues.put("estimate", recordsList.get(9));
			contentValues.put("taxParticular", recordsList.get(10));
			contentValues.put("idv", recordsList.get(11));
			contentValues.put("policyFrom", recordsList.get(12));
			contentValues.put("policyTo", recordsList.get(13));
			contentValues.put("policyType", recordsList.get(14));
			contentValues.put("insuranceCompany", recordsList.get(15));
			contentValues.put("insuranceBranch", recordsList.get(16));
			contentValues.put("apointmentOffice", recordsList.get(17));
			contentValues.put("insured", recordsList.get(18));
			contentValues.put("mobileNo", recordsList.get(19));
			contentValues.put("address", recordsList.get(20));
			contentValues.put("claimNo", recordsList.get(21));
			contentValues.put("dateOfPurchase", recordsList.get(22));
			contentValues.put("dateOfRegistration", recordsList.get(23));
			contentValues.put("engineNo", recordsList.get(24));
			contentValues.put("chassisNo", recordsList.get(25));
			contentValues.put("speedometerReading", recordsList.get(26));
			contentValues.put("makeModel", recordsList.get(27));
			contentValues.put("vehicleRemark", recordsList.get(28));
			contentValues.put("driverFirstName", recordsList.get(29));
			contentValues.put("driveLastName", recordsList.get(30));
			contentValues.put("dateOfBirth", recordsList.get(31));
			contentValues.put("drivingLicenceNo", recordsList.get(32));
			contentValues.put("dateOfLicenceIssue", recordsList.get(33));
			contentValues.put("dateOfLicenceValid", recordsList.get(34));
			contentValues.put("IssuingAuthority", recordsList.get(35));
			contentValues.put("fitnessNo", recordsList.get(36));
			contentValues.put("fitnessFrom", recordsList.get(37));
			contentValues.put("fitnessTo", recordsList.get(38));
			contentValues.put("permitNo", recordsList.get(39));
			contentValues.put("permitValidityFrom", recordsList.get(40));
			contentValues.put("permitValidityTo", recordsList.get(41));
			contentValues.put("typeOfPermit", recordsList.get(42));
			contentValues.put("authorization", recordsList.get(43));
			contentValues.put("datOfAccident", recordsList.get(44));
			contentValues.put("placeOfAccident", recordsList.get(45));
			contentValues.put("placeOfSurvey", recordsList.get(46));
			contentValues.put("allotmentDate", recordsList.get(47));
			contentValues.put("inspectionDate", recordsList.get(48));
			contentValues.put("timeofAccident", recordsList.get(49));
			contentValues.put("causeOfAccident", recordsList.get(50));
			contentValues.put("policeAction", recordsList.get(51));
			contentValues.put("thirdPartyLoss", recordsList.get(52));
			contentValues.put("loadChallan", recordsList.get(53));
			contentValues.put("encrypted_key", recordsList.get(54));
			contentValues.put("remark", recordsList.get(55));

			// Uses insert rather than insertOrThrow, so a registrationNo already present in
			// externalRecords gives -1 here instead of an exception. The row id, or -1, is only
			// logged.
			long extRecord = db.insert("externalRecords", null, contentValues);
			Log.e("Exception insertRecord", " = " + extRecord);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns an open cursor positioned before its first row; the caller must move it, read it and
	 * close it. A registration number with no row gives a cursor whose count is 0.
	 */
	public Cursor getData(String surveyNo) {
		SQLiteDatabase db = this.getReadableDatabase();

		String query = "select * from myRecords where registrationNo=?";
		// String.valueOf turns a null surveyNo into the text "null", so the query then searches
		// for that literal registration number instead of failing.
		Cursor res = db.rawQuery(query, new String[] { String.valueOf(surveyNo) });
		Log.e("DisplayRecord", query);
		return res;
	}

	/**
	 * Reads column 1 of the matching row, which is userPassword given the logIn column order of
	 * userName then userPassword. With no matching row, moveToFirst returns false and getString
	 * throws; the catch handles it and the method returns the empty string. An empty result can
	 * therefore mean no such user, a read failure, or an empty stored password.
	 */
	public String getPassword(Context context, String userName)
	{
		String  pass;
		try
		{
			SQLiteDatabase db = this.getReadableDatabase();

			Cursor res = db.rawQuery("select * from logIn where userName = ?", new String[] { String.valueOf(userName) });
			res.moveToFirst();

			pass = res.getString(1);
			return pass;
		}
		catch (Throwable b)
		{
			Log.e("Exception getPassword", b.toString());
		}
		return "";
	}

	/**
	 * Returns the same userPassword value as getPassword, but finds the column by name, so it does
	 * not depend on column order. The same empty-string result applies when no row matches.
	 */
	public String getUser(String userName) {
		String password;
		try {
			SQLiteDatabase db = this.getReadableDatabase();

			String query = "select * from logIn where userName= ?";
			Cursor res = db.rawQuery(query, new String[] { String.valueOf(userName) });
			res.moveToFirst();
			password = res.getString(res.getColumnIndex("userPassword"));
			Log.e("DisplayRecord", query);
			return password;
		} catch (Throwable b)
		{
			Log.e("Exception insertRecord", b.toString());
		}
		return "";
	}

	/**
	 * Rewrites userPassword for the row whose userName matches, and also writes userName with the
	 * same value it already has. update returns the number of rows changed, which is ignored here,
	 * so an unknown userName still returns true.
	 */
	public boolean changePasssword(String userName, String password)
	{
		try
		{
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues contentValues = new ContentValues();
			contentValues.put("userName", userName);
			contentValues.put("userPassword", password);
			db.update("logIn", contentValues, "userName = ?", new String[] { userName } );

			return true;
		}
		catch (Throwable b)
		{
			Log.e("ExceptionChanegPAs", b.toString());
			return false;
		}

	}

	/**
	 * DatabaseUtils.queryNumEntries returns the row count as a long, which is narrowed to int
	 * here.
	 */
	public int numberOfRows() {
		SQLiteDatabase db = this.getReadableDatabase();
		int numRows = (int) DatabaseUtils.queryNumEntries(db, "myRecords");
		return numRows;
	}

	/**
	 * Overwrites every myRecords column except registrationNo and encrypted_key with the current
	 * AppController values, calling getApplication and casting again for each column.
	 */
	public boolean updateRecord(String surveyNo) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues contentValues = new ContentValues();
			contentValues.put("policyNo", ((AppController) activity.getApplication()).getPolicyNo());
			contentValues.put("amount", ((AppController) activity.getApplication()).getAmount());
			contentValues.put("reportType", ((AppController) activity.getApplication()).getReportType());
			contentValues.put("commercialVehicle", ((AppController) activity.getApplication()).getCommercialVehicle());
			contentValues.put("claimForm", ((AppController) activity.getApplication()).getClaimForm());
			contentValues.put("rcBook", ((AppController) activity.getApplication()).getRcBook());
			contentValues.put("drivingLic", ((AppController) activity.getApplication()).getDrivingLic());
			contentValues.put("fir", ((AppController) activity.getApplication()).getFir());
			contentValues.put("estimate", ((AppController) activity.getApplication()).getEstimate());
			contentValues.put("taxParticular", ((AppController) activity.getApplication()).getTax());
			contentValues.put("idv", ((AppController) activity.getApplication()).getIdv());
			contentValues.put("policyFrom", ((AppController) activity.getApplication()).getPolicyPeriodFrom());
			contentValues.put("policyTo", ((AppController) activity.getApplication()).getPolicyPeriodTO());
			contentValues.put("policyType", ((AppController) activity.getApplication()).getPolicyType());
			contentValues.put("insuranceCompany", ((AppController) activity.getApplication()).getInsuranceCompany());
			contentValues.put("insuranceBranch", ((AppController) activity.getApplication()).getInsurance_branch());
			contentValues.put("apointmentOffice", ((AppController) activity.getApplication()).getApointment_office());
			contentValues.put("insured", ((AppController) activity.getApplication()).getInsured());
			contentValues.put("mobileNo", ((AppController) activity.getApplication()).getMobileNo());
			contentValues.put("address", ((AppController) activity.getApplication()).getAddress());
			contentValues.put("claimNo", ((AppController) activity.getApplication()).getClaimNo());
			contentValues.put("dateOfPurchase", ((AppController) activity.getApplication()).getDateOfPurchase());
			contentValues.put("dateOfRegistration", ((AppController) activity.getApplication()).getDateOfRegistration());
			contentValues.put("engineNo", ((AppController) activity.getApplication()).getEngineNo());
			contentValues.put("chassisNo", ((AppController) activity.getApplication()).getChassisNo());
			contentValues.put("speedometerReading", ((AppController) activity.getApplication()).getSpeedometerReading());
			contentValues.put("makeModel", ((AppController) activity.getApplication()).getMakeModel());
			contentValues.put("vehicleRemark", ((AppController) activity.getApplication()).getVehicleRemark());
			contentValues.put("driverFirstName", ((AppController) activity.getApplication()).getDriverFirstName());
			contentValues.put("driveLastName", ((AppController) activity.getApplication()).getDriveLastName());
			contentValues.put("dateOfBirth", ((AppController) activity.getApplication()).getDateOfBirth());
			contentValues.put("drivingLicenceNo", ((AppController) activity.getApplication()).getDrivingLicenseNo());
			contentValues.put("dateOfLicenceIssue", ((AppController) activity.getApplication()).getDateOfIssue());
			contentValues.put("dateOfLicenceValid", ((AppController) activity.getApplication()).getDateOfLicValid());
			contentValues.put("IssuingAuthority", ((AppController) activity.getApplication()).getIssuingAuthority());
			Log.e("Updatee",((AppController) activity.getApplication()).getFitnessNo());
			contentValues.put("fitnessNo", ((AppController) activity.getApplication()).getFitnessNo());
			contentValues.put("fitnessFrom", ((AppController) activity.getApplication()).getFtnessPeriodFrom());
			contentValues.put("fitnessTo", ((AppController) activity.getApplication()).getFtnessPeriodTo());
			contentValues.put("permitNo", ((AppController) activity.getApplication()).getPermitNo());
			contentValues.put("permitValidityFrom", ((AppController) activity.getApplication()).getPermitValidityFrom());
			contentValues.put("permitValidityTo", ((AppController) activity.getApplication()).getPermitValidityTo());
			contentValues.put("typeOfPermit", ((AppController) activity.getApplication()).getTypeOfPermit());
			contentValues.put("authorization", ((AppController) activity.getApplication()).getAuthorization());
			contentValues.put("datOfAccident", ((AppController) activity.getApplication()).getDatOfAccident());
			contentValues.put("placeOfAccident", ((AppController) activity.getApplication()).getPlaceOfAccident());
			contentValues.put("placeOfSurvey", ((AppController) activity.getApplication()).getPlaceOfSurvey());
			contentValues.put("timeofAccident", ((AppController) activity.getApplication()).getTimeOfSurvey());
			contentValues.put("causeOfAccident", ((AppController) activity.getApplication()).getCauseOfAccident());
			contentValues.put("policeAction", ((AppController) activity.getApplication()).getPoliceAction());
			contentValues.put("thirdPartyLoss", ((AppController) activity.getApplication()).getThirdPartyLoss());
			contentValues.put("loadChallan", ((AppController) activity.getApplication()).getLoadChallan());
			contentValues.put("remark", ((AppController) activity.getApplication()).getRemark());

			// Matches on the primary key, so at most one row changes. The count that update
			// returns is not checked, so the toast and true also follow when no row has that
			// number.
			db.update("myRecords", contentValues, "registrationNo =? ", new String[]{surveyNo});
			Toast.makeText(activity, "Record updated ", Toast.LENGTH_SHORT).show();
			return true;
		} catch (Throwable b) {
			Log.e("Exception updateRecord", b.toString());
			return false;
		}
	}

	/**
	 * Returns the number of rows deleted: 1 when the registration number exists and 0 otherwise,
	 * since registrationNo is the primary key.
	 */
	public Integer deleteRecord(String surveyNo) {
		SQLiteDatabase db = this.getWritableDatabase();
		return db.delete("myRecords", "registrationNo =? ", new String[] { surveyNo });
	}

	/**
	 * tableName is placed into the SQL text as is, so it must be the exact name of one of the
	 * tables above. The close ends the helper's cached connection, and the next
	 * getWritableDatabase or getReadableDatabase call opens a new one.
	 */
	public void deleteAllRecords(String tableName)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("delete from " + tableName);
		db.close();
	}
	
	/**
	 * Builds one list item per myRecords row, holding only the registration and policy numbers, in
	 * the order the query returns them. On an empty table moveToFirst returns false and
	 * isAfterLast is already true, so the loop is skipped and an empty list comes back. If a read
	 * throws partway, the items collected so far are returned.
	 */
	public ArrayList<ListModel> getAllRecords() {
		ArrayList<ListModel> array_list = new ArrayList<ListModel>();

		try
		{
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor res =  db.rawQuery("select * from myRecords", null);
			res.moveToFirst();

			while(res.isAfterLast() == false){
				ListModel contactDetails = new ListModel ();
				contactDetails.setRegistration_no(res.getString(res.getColumnIndex("registrationNo")));
				contactDetails.setPolicy_no(res.getString(res.getColumnIndex("policyNo")));
				array_list.add(contactDetails);
				res.moveToNext();
			}
			res.close();
		}
		catch (Throwable b)
		{
			Log.e("Exception gatAllRecords", b.toString());
		}
		return array_list;
	}

	/**
	 * Walks the logIn cursor the same way as getAllRecords and returns each userName, or an empty
	 * list when the table is empty or the query fails.
	 */
	public ArrayList<String> getAllUserId() {
		ArrayList<String> array_list = new ArrayList<String>();

		try
		{
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor res =  db.rawQuery("select * from logIn", null);
			res.moveToFirst();

			while(res.isAfterLast() == false){
				array_list.add(res.getString(res.getColumnIndex("userName")));
				res.moveToNext();
			}
			res.close();
		}
		catch (Throwable b)
		{
			Log.e("Exception gatAllRecords", b.toString());
		}
		return array_list;
	}

	/**
	 * Returns every permitType row in query order, repeats included. The list is empty when the
	 * table is empty, and partial if a read fails partway.
	 */
	public ArrayList<String> getPermitType()
	{
		ArrayList<String> array_list = new ArrayList<String>();

		try
		{
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor res =  db.rawQuery("select * from tablePermitType", null);
			res.moveToFirst();

			while(res.isAfterLast() == false){
				array_list.add(res.getString(res.getColumnIndex("permitType")));
				res.moveToNext();
			}
			res.close();
		}
		catch (Throwable b)
		{
			Log.e("Exception gatAllRecords", b.toString());
		}
		return array_list;
	}

	/**
	 * Same walk as getPermitType over tableCompanyName, returning each company value.
	 */
	public ArrayList<String> getCompanyName()
	{
		ArrayList<String> array_list = new ArrayList<String>();

		try
		{
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor res =  db.rawQuery("select * from tableCompanyName", null);
			res.moveToFirst();

			while(res.isAfterLast() == false){
				array_list.add(res.getString(res.getColumnIndex("company")));
				res.moveToNext();
			}
			res.close();
		}
		catch (Throwable b)
		{
			Log.e("Exception gatAllRecords", b.toString());
		}
		return array_list;
	}

	/**
	 * Only moveToFirst has its own try. If it fails, the error is logged and the loop still runs
	 * on the cursor from its starting position. Any later failure goes to the outer catch, and the
	 * method returns whatever names were collected by then.
	 */
	public ArrayList<String> getInsuranceCompanyName()
	{
		Log.e("Insu1", "1");
		ArrayList<String> array_list = new ArrayList<String>();

		try
		{
			Log.e("Insu1", "2");
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor res =  db.rawQuery("select * from insuranceNames", null);
			Log.e("Insu1", "3");
			try {
				res.moveToFirst();
			}
			catch (Exception e) {
				Log.e("Insusss", e.toString());
			}

			array_list.clear();
			Log.e("Insu1", "4");
			while(res.isAfterLast() == false){
				Log.e("Isusss", res.getString(res.getColumnIndex("insuranceName")));
				array_list.add(res.getString(res.getColumnIndex("insuranceName")));
				res.moveToNext();
			}
			res.close();
			Log.e("Insu1", "5");
		}
		catch (Throwable b)
		{
			Log.e("Exception getAllInsuranc", b.toString());
		}
		return array_list;
	}

	/**
	 * Same walk as getPermitType over tableSurveyPlaces. On failure the partial list is also
	 * logged before it is returned.
	 */
	public ArrayList<String> getSurveyPlaces()
	{
		ArrayList<String> array_list = new ArrayList<String>();

		try
		{
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor res =  db.rawQuery("select * from tableSurveyPlaces", null);
			res.moveToFirst();

			while(res.isAfterLast() == false){
				array_list.add(res.getString(res.getColumnIndex("surveyPlace")));
				res.moveToNext();
			}
			res.close();
		}
		catch (Throwable b)
		{
			Log.e("Exception gatAllRecords", b.toString());
			Log.e("list", array_list.toString());
		}
		return array_list;
	}

	/**
	 * Copies the stored myRecords row for surveyNo into the AppController so later reads of its
	 * getters see the saved values, then returns the same cursor. Inside this method the activity
	 * parameter shadows the field, so the application object comes from the argument.
	 */
	public Cursor getDataForEdit(String surveyNo, Activity activity) {

		SQLiteDatabase db = this.getReadableDatabase();

		String query = "select * from myRecords where registrationNo=?";
		Cursor res =  db.rawQuery(query, new String[] { String.valueOf(surveyNo) });

		try {
			// With no matching row, moveToFirst returns false and the first getString throws, so
			// the catch runs before any setter and the AppController keeps its earlier values. A
			// throw partway leaves the setters before it applied and the later ones not. Every
			// column except encrypted_key is copied.
			res.moveToFirst();

			((AppController) activity.getApplication()).setDriverFirstName(res.getString(res.getColumnIndex("driverFirstName")));
			((AppController) activity.getApplication()).setDriveLastName(res.getString(res.getColumnIndex("driveLastName")));
			((AppController) activity.getApplication()).setDateOfBirth(res.getString(res.getColumnIndex("dateOfBirth")));
			((AppController) activity.getApplication()).setDrivingLicenseNo(res.getString(res.getColumnIndex("drivingLicenceNo")));
			((AppController) activity.getApplication()).setDateOfIssue(res.getString(res.getColumnIndex("dateOfLicenceIssue")));
			((AppController) activity.getApplication()).setDateOfLicValid(res.getString(res.getColumnIndex("dateOfLicenceValid")));
			((AppController) activity.getApplication()).setDateOfPurchase(res.getString(res.getColumnIndex("dateOfPurchase")));
			((AppController) activity.getApplication()).setDateOfRegistration(res.getString(res.getColumnIndex("dateOfRegistration")));
			((AppController) activity.getApplication()).setEngineNo(res.getString(res.getColumnIndex("engineNo")));
			((AppController) activity.getApplication()).setChassisNo(res.getString(res.getColumnIndex("chassisNo")));
			((AppController) activity.getApplication()).setSpeedometerReading(res.getString(res.getColumnIndex("speedometerReading")));
			((AppController) activity.getApplication()).setMakeModel(res.getString(res.getColumnIndex("makeModel")));
			((AppController) activity.getApplication()).setVehicleRemark(res.getString(res.getColumnIndex("vehicleRemark")));
			((AppController) activity.getApplication()).setDatOfAccident(res.getString(res.getColumnIndex("datOfAccident")));
			((AppController) activity.getApplication()).setPlaceOfAccident(res.getString(res.getColumnIndex("placeOfAccident")));
			((AppController) activity.getApplication()).setPlaceOfSurvey(res.getString(res.getColumnIndex("placeOfSurvey")));
			((AppController) activity.getApplication()).setTimeOfSurvey(res.getString(res.getColumnIndex("timeofAccident")));
			((AppController) activity.getApplication()).setCauseOfAccident(res.getString(res.getColumnIndex("causeOfAccident")));
			((AppController) activity.getApplication()).setPoliceAction(res.getString(res.getColumnIndex("policeAction")));
			((AppController) activity.getApplication()).setThirdPartyLoss(res.getString(res.getColumnIndex("thirdPartyLoss")));
			((AppController) activity.getApplication()).setLoadChallan(res.getString(res.getColumnIndex("loadChallan")));
			((AppController) activity.getApplication()).setPolicyNo(res.getString(res.getColumnIndex("policyNo")));
			((AppController) activity.getApplication()).setDateOfAllotment(res.getString(res.getColumnIndex("allotmentDate")));
			((AppController) activity.getApplication()).setDateOfInspection(res.getString(res.getColumnIndex("inspectionDate")));
			((AppController) activity.getApplication()).setIdv(res.getString(res.getColumnIndex("idv")));
			((AppController) activity.getApplication()).setRegistrationNO(res.getString(res.getColumnIndex("registrationNo")));
			((AppController)activity.getApplication()).setPolicyPeriodFrom(res.getString(res.getColumnIndex("policyFrom")));
			((AppController)activity.getApplication()).setPolicyPeriodTO(res.getString(res.getColumnIndex("policyTo")));
			((AppController)activity.getApplication()).setPolicyType(res.getString(res.getColumnIndex("policyType")));
			((AppController)activity.getApplication()).setInsuranceCompany(res.getString(res.getColumnIndex("insuranceCompany")));
			((AppController)activity.getApplication()).setInsurance_branch(res.getString(res.getColumnIndex("insuranceBranch")));
			((AppController)activity.getApplication()).setApointment_office(res.getString(res.getColumnIndex("apointmentOffice")));
			((AppController)activity.getApplication()).setInsured(res.getString(res.getColumnIndex("insured")));
			((AppController) activity.getApplication()).setMobileNo(res.getString(res.getColumnIndex("mobileNo")));
			((AppController)activity.getApplication()).setAddress(res.getString(res.getColumnIndex("address")));
			((AppController)activity.getApplication()).setClaimNo(res.getString(res.getColumnIndex("claimNo")));
			// The fitness, permit, document and report fields copied from here on complete the
			// row; a throw on any of these lines still leaves all earlier fields already
			// overwritten.
			Log.e("fitnesss", res.getString(res.getColumnIndex("fitnessNo")));
			((AppController) activity.getApplication()).setFitnessNo(res.getString(res.getColumnIndex("fitnessNo")));
			((AppController)activity.getApplication()).setFtnessPeriodFrom(res.getString(res.getColumnIndex("fitnessFrom")));
			((AppController)activity.getApplication()).setFtnessPeriodTo(res.getString(res.getColumnIndex("fitnessTo")));
			((AppController)activity.getApplication()).setIssuingAuthority(res.getString(res.getColumnIndex("IssuingAuthority")));
			((AppController)activity.getApplication()).setPermitNo(res.getString(res.getColumnIndex("permitNo")));
			((AppController)activity.getApplication()).setPermitValidityFrom(res.getString(res.getColumnIndex("permitValidityFrom")));
			((AppController)activity.getApplication()).setPermitValidityTo(res.getString(res.getColumnIndex("permitValidityTo")));
			((AppController)activity.getApplication()).setTypeOfPermit(res.getString(res.getColumnIndex("typeOfPermit")));
			((AppController)activity.getApplication()).setAuthorization(res.getString(res.getColumnIndex("authorization")));
			((AppController)activity.getApplication()).setAmount(res.getString(res.getColumnIndex("amount")));
			((AppController)activity.getApplication()).setClaimForm(res.getString(res.getColumnIndex("claimForm")));
			((AppController)activity.getApplication()).setRcBook(res.getString(res.getColumnIndex("rcBook")));
			((AppController)activity.getApplication()).setDrivingLic(res.getString(res.getColumnIndex("drivingLic")));
			((AppController)activity.getApplication()).setFir(res.getString(res.getColumnIndex("fir")));
			((AppController)activity.getApplication()).setEstimate(res.getString(res.getColumnIndex("estimate")));
			((AppController)activity.getApplication()).setTax(res.getString(res.getColumnIndex("taxParticular")));
			((AppController)activity.getApplication()).setReportType(res.getString(res.getColumnIndex("reportType")));
			((AppController)activity.getApplication()).setRemark(res.getString(res.getColumnIndex("remark")));
			((AppController)activity.getApplication()).setCommercialVehicle(res.getString(res.getColumnIndex("commercialVehicle")));

			Log.e("DisplayRecord", query);

		}
		catch (Throwable b)
		{
			Log.e("Exception getDataForEdit", b.toString());
		}
		// The cursor is returned open even when the catch ran, and the caller must close it.
		return res;
	}

	/**
	 * tableName goes into the SQL text as is and must name a table with a registrationNo column,
	 * which means myRecords or externalRecords. The cursor is returned already on its first row,
	 * so callers can read columns directly once getCount shows a row; an empty result leaves it
	 * with nothing to read.
	 */
	public Cursor getDataForView(String surveyNo, String tableName) {

		SQLiteDatabase db = this.getReadableDatabase();

		Cursor res =  db.rawQuery("select * from " + tableName + " where registrationNo=?", new String[] { String.valueOf(surveyNo) });

		try {
			res.moveToFirst();
		}
		catch (Throwable b)
		{
			Log.e("Exception getDataForEdit", b.toString());
		}
		return res;
	}


}
