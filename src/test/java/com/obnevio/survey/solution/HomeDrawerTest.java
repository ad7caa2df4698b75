/*
 * Exercises MainActivity's tabs and navigation drawer: the saved-records list and its search,
 * importing bill and report workbooks through the file picker, keeping the current tab across a
 * stop and restart, double-back to exit, each drawer destination, and logout. Drawer items are
 * chosen by calling onNavigationItemSelected directly, and picker results are delivered by pick
 * through the shadow activity. Records are written to the database through the application object
 * before a fresh MainActivity is built, so the list shows them when it loads.
 */
package com.obnevio.survey.solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obnevio.survey.solution.activity.AddRecordActivity;
import com.obnevio.survey.solution.activity.BaseActivity;
import com.obnevio.survey.solution.activity.ChangePassword;
import com.obnevio.survey.solution.activity.MainActivity;
import com.obnevio.survey.solution.activity.SettingActivity;
import com.obnevio.survey.solution.activity.WebViewActivity;
import com.obnevio.survey.solution.authentication.LoginActivity;
import com.obnevio.survey.solution.fragments.FragmentBillList;
import com.obnevio.survey.solution.fragments.FragmentInternalList;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.AppController;
import com.obnevio.survey.solution.utils.DBHelper;
import com.obnevio.survey.solution.utils.DataHandler;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The home tabs and the drawer. */
public class HomeDrawerTest extends Host {

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * insertRecord takes no arguments; the record it writes comes from values placed on the
     * application object just before. clearData runs first so values from an earlier record are
     * not carried over.
     */
    static void saveRecord(Activity activity, String regNo, String policyNo) {
        AppController app = (AppController) activity.getApplication();
        app.clearData();
        app.setRegistrationNO(regNo);
        app.setPolicyNo(policyNo);
        app.setCommercialVehicle("false");
        new DBHelper(activity).insertRecord();
    }

    /**
     * The item is selected in code, without opening the drawer; the item id must exist in the
     * NavigationView menu, or findItem returns null.
     */
    static void drawer(BaseActivity activity, int item) {
        activity.onNavigationItemSelected(
                ((com.google.android.material.navigation.NavigationView) activity.findViewById(R.id.navigationView)).getMenu().findItem(item));
    }

    /**
     * Returns the view of the first fragment of that class that the activity's fragment manager
     * holds, and throws an AssertionError if none is attached.
     */
    private static View tab(MainActivity home, Class<? extends Fragment> page) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(page + " is not shown");
    }

    /**
     * Builds a fresh row with no view to recycle and reads one of its TextViews, so it checks the
     * adapter's data rather than what is on screen.
     */
    private static String cell(ListView list, int position, int textId) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    /**
     * The activity must already have started an ACTION_GET_CONTENT request for a result; that
     * request is answered with RESULT_OK and the picked Uri as data.
     */
    static void pick(Activity activity, Uri picked) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /**
     * Presses the positive button of the newest AlertDialog, then idles the looper at zero time so
     * that work it posted runs before the asserts.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(Duration.ZERO);
    }

    @Test
    public void savedRecordsTabListsAndFilters() {
        MainActivity empty = home();
        // With an empty database the tab shows its no-record view.
        assertEquals(View.VISIBLE, tab(empty, FragmentInternalList.class).findViewById(R.id.noRecord).getVisibility());
        saveRecord(empty, "MH12AB1234", "POL-1");
        saveRecord(empty, "KA05ZZ9", "POL-2");
        // A new MainActivity is built so the tab loads both saved records.
        View records = tab(home(), FragmentInternalList.class);
        ListView list = records.findViewById(R.id.lv_savedRecord);
        assertEquals(2, list.getAdapter().getCount());
        // Rows keep the order of insertion: POL-1 comes first.
        assertEquals("POL-1", cell(list, 0, R.id.policy_no));
        ((EditText) records.findViewById(R.id.etSearch)).setText("ka05");
        // The search runs on the main looper after the text changes, so 100 ms of looper time is
        // allowed; a lower-case query must still match "KA05ZZ9".
        waitFor(Duration.ofMillis(100));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("KA05ZZ9", cell(list, 0, R.id.reg_no));
        records.findViewById(R.id.fab).performClick();
        assertEquals(AddRecordActivity.class.getName(),
                shadowOf((Activity) records.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void importedBillsShowInTheBillsTab() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = home.get();
        drawer(screen, R.id.import_bills);
        // A file that is not .xls is refused by name. In the next step, "old.xls" with content
        // that is not a workbook is still reported as imported.
        pick(screen, downloaded("notes.txt", "not a workbook".getBytes()));
        assertEquals("Wrong File Type", ShadowToast.getTextOfLatestToast());
        drawer(screen, R.id.import_bills);
        pick(screen, downloaded("old.xls", "not a workbook".getBytes()));
        assertEquals("File Imported", ShadowToast.getTextOfLatestToast());

        // the tab's own button, with home left for the picker and resumed after it
        tab(screen, FragmentBillList.class).findViewById(R.id.fab).performClick();
        // The activity is paused and stopped while the picker is in front, then restarted, so the
        // list has to be rebuilt from the copied file after the restart.
        home.pause().stop();
        pick(screen, downloaded("bills.xls", workbook(new String[]{"No", "Registration", "Policy"},
                new String[]{"1", "MH01AA1111", "P-11"}, new String[]{"2", "GJ05BB2222", "P-22"}, new String[]{"3", "RJ14CC3333"})));
        assertEquals("File Imported", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(AppConstant.IMPORTED_BILL_Path, "bills.xls").exists());
        home.restart().start().resume();

        View bills = tab(screen, FragmentBillList.class);
        ListView list = bills.findViewById(R.id.lv_savedRecord);
        assertEquals(3, list.getAdapter().getCount());
        // Rows use the two-line list item: text1 holds the registration number and text2 the
        // policy number.
        assertEquals("P-22", cell(list, 1, android.R.id.text2));
        assertEquals("RJ14CC3333", cell(list, 2, android.R.id.text1));
        ((EditText) bills.findViewById(R.id.etSearch)).setText("gj");
        waitFor(Duration.ofMillis(100));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("GJ05BB2222", cell(list, 0, android.R.id.text1));
    }

    @Test
    public void tabSurvivesLeavingAndBackTwiceLeaves() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = controller.get();
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        // A full stop and restart must keep the pager on tab 1.
        controller.pause().stop().restart().start().resume();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        screen.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // After 3 seconds the first press no longer counts, so the next press starts over with the
        // toast, and only a quick second press finishes the activity.
        waitFor(Duration.ofSeconds(3));
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void importedReportTypesReachTheFormLists() throws Exception {
        MainActivity screen = home();
        drawer(screen, R.id.import_record);
        // A single row is enough: column 0 becomes a report type and column 2 a place of survey.
        pick(screen, downloaded("garages.xls", workbook(new String[]{"Loss Assessment", "Standalone OD", "Body Shop", "Acme General"})));
        // AddRecordActivity is opened before the lists are read; the built-in "Final Survey" must
        // still be listed beside the imported value.
        Robolectric.buildActivity(AddRecordActivity.class).setup();
        assertTrue(AppConstant.getListReportType().contains("Loss Assessment"));
        assertTrue(AppConstant.getListReportType().contains("Final Survey"));
        assertTrue(AppConstant.getListSurveyPlace().contains("Body Shop"));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity screen = home();
        // Paired arrays: item i must start screens[i]; Home starts MainActivity again.
        int[] items = {R.id.home, R.id.add_record, R.id.onlineRecord, R.id.settings, R.id.change_password};
        Class<?>[] screens = {MainActivity.class, AddRecordActivity.class, WebViewActivity.class, SettingActivity.class, ChangePassword.class};
        for (int i = 0; i < items.length; i++) {
            drawer(screen, items[i]);
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        drawer(screen, R.id.about_us);
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
        drawer(screen, R.id.Contactus);
        // Contact opens a link whose address ends in "contact_us"; Share sends text that contains
        // the app's package name.
        assertTrue(shadowOf(screen).getNextStartedActivity().getData().toString().endsWith("contact_us"));
        drawer(screen, R.id.Sharing);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.obnevio.survey.solution"));
        drawer(screen, R.id.exit);
        // Exit asks for confirmation; after it the app sends the phone to the home screen and
        // finishes the activity.
        confirm();
        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logoutWipesTheDataAndOpensLogin() {
        MainActivity screen = home();
        // Every kind of user data is set first, so the asserts below can check that logout clears
        // each one: the saved record, the remember flag, the user id and the stored name.
        saveRecord(screen, "MH12AB1234", "POL-1");
        DataHandler.updatePreferences("remember", true);
        DataHandler.updatePreferences("userID", "a@b.co");
        SharedPreferenceVariable.savePreferences(screen, AppConstant.Name, "Meera");
        drawer(screen, R.id.logout);
        confirm();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new DBHelper(screen).getAllRecords().isEmpty());
        assertEquals("", DataHandler.getStringPreferences("userID"));
        assertFalse(DataHandler.getBooleanPreferences("remember"));
        assertEquals("", SharedPreferenceVariable.loadSavedPreferences(screen, AppConstant.Name));
        assertNotNull(screen);
    }
}
