/*
 * Robolectric tests that drive the sign-up, log-in, forgot-password and change-password screens
 * with bad input and check which message appears. Each form test fills fields through fill, clicks
 * the submit view and compares the message: sign-up through the latest toast, the others through
 * shownMessage() from Host. Case tables list one mistake per row in the order the screens check,
 * so a row passes only if every earlier check lets it through.
 */
package com.obnevio.survey.solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.obnevio.survey.solution.activity.ChangePassword;
import com.obnevio.survey.solution.authentication.AddNewUser;
import com.obnevio.survey.solution.authentication.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account screens' field checks: each mistake shows its message and sends nothing. */
public class AccountChecksTest extends Host {

    /**
     * Pairs ids and values by index and stops at the end of ids, so a case row can carry its
     * expected message after the field values.
     */
    private static void fill(Activity activity, int[] ids, String[] values) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
    }

    @Test
    public void signUpChecksFieldsInOrder() {
        AddNewUser screen = Robolectric.buildActivity(AddNewUser.class).setup().get();
        int[] ids = {R.id.user_id, R.id.userEmail, R.id.userMobile, R.id.password, R.id.exConfirPasword};
        // Each row makes exactly one field wrong and keeps every earlier field valid; column 5 is
        // the expected toast.
        String[][] cases = {
                {"", "a@b.co", "9876543210", "p1", "p1", "Enter Username"},
                {"Meera", "", "9876543210", "p1", "p1", "Enter User Email id"},
                {"Meera", "a@b", "9876543210", "p1", "p1", "Enter valid Email id"},
                {"Meera", "a@b.co", "", "p1", "p1", "Enter Mobile number"},
                {"Meera", "a@b.co", "98765", "p1", "p1", "Mobile number should be 10 digits"},
                {"Meera", "a@b.co", "9876543210", "", "p1", "Enter Password"},
                {"Meera", "a@b.co", "9876543210", "p1", "", "Enter Confirm Password"},
                {"Meera", "a@b.co", "9876543210", "p1", "p2", "Confirm and New Password not matched"}};
        for (String[] c : cases) {
            fill(screen, ids, c);
            screen.findViewById(R.id.create).performClick();
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
            // c[5] is only the failure message here; sign-up reports by toast, so shownMessage()
            // is expected to give nothing.
            assertNull(c[5], shownMessage());
        }
        // The fields still hold the last row, p1 and p2; setting the confirmation to p1 passes the
        // match check, so the bad client address is the next check hit.
        fill(screen, new int[]{R.id.clientemail, R.id.exConfirPasword}, new String[]{"client@b", "p1"});
        screen.findViewById(R.id.create).performClick();
        assertEquals("Enter valid client Email id", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void logInChecksFieldsAndNetwork() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int[] ids = {R.id.user_id, R.id.password};
        String[][] cases = {{"", "p1", "Enter Email"}, {"a@b", "p1", "Enter Valid Email"}, {"a@b.co", "", "Enter Password"}};
        for (String[] c : cases) {
            fill(screen, ids, c);
            screen.findViewById(R.id.email_sign_in_button).performClick();
            assertEquals(c[2], shownMessage());
            // Dismissed so the next case starts with no dialog open.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // With no active network, the otherwise valid form must stop at the network check.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        fill(screen, ids, new String[]{"a@b.co", "p1"});
        screen.findViewById(R.id.email_sign_in_button).performClick();
        assertEquals("No Internet", shownMessage());
    }

    @Test
    public void forgotPasswordNeedsAnEmail() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.findViewById(R.id.tvForgotPass).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.tvOk).performClick();
        assertEquals("Enter Email id", ((EditText) form.findViewById(R.id.exEmail)).getError().toString());
        // No other dialog was opened after the form, so the error stays on the form's own field.
        assertEquals(form, ShadowDialog.getLatestDialog());
    }

    @Test
    public void changePasswordChecksFieldsInOrder() {
        ChangePassword screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
        int[] ids = {R.id.old_pwd, R.id.new_pwd, R.id.confirm_pwd};
        // One mistake per row, in the order the screen checks old, new and confirm.
        String[][] cases = {{"", "n1", "n1", "Enter Old Password"}, {"o1", "", "n1", "Enter New Password"},
                {"o1", "n1", "", "Enter Confirm Password"}, {"o1", "n1", "n2", "New Password & Confirm Password not matched"}};
        for (String[] c : cases) {
            fill(screen, ids, c);
            screen.findViewById(R.id.change_password).performClick();
            assertEquals(c[3], shownMessage());
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
