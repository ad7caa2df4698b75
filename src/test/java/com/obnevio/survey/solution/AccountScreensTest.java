/*
 * Drives the sign-up, OTP, login, forgot-password and change-password screens end to end against
 * the account server that Host starts once per class, and checks the dialog messages, the intents
 * each screen starts and the preferences it stores. Each step types into views, clicks, then
 * awaits until the latest showing message dialog has the expected title, because the server's
 * replies are handled on the main looper. The helpers build on each other: signUpForm fills the
 * form, signUp submits it and opens VerifyOTP from the intent it starts, and most tests call
 * signUp first to get an account.
 */
package com.obnevio.survey.solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.obnevio.survey.solution.activity.ChangePassword;
import com.obnevio.survey.solution.activity.MainActivity;
import com.obnevio.survey.solution.activity.VerifyOTP;
import com.obnevio.survey.solution.authentication.AddNewUser;
import com.obnevio.survey.solution.authentication.LoginActivity;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.DataHandler;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The account screens against the account server stand-in. */
public class AccountScreensTest extends Host {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks the OK view of the newest dialog; a message dialog must already be showing, or
     * getLatestDialog returns null and this throws.
     */
    private static void tapOk() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
    }

    /**
     * Fills every field with valid values and leaves the form unsent, so a test can submit the
     * same e-mail a second time; password and confirmation match, so a mismatch cannot be what the
     * server sees.
     */
    private static AddNewUser signUpForm(String email) {
        AddNewUser screen = Robolectric.buildActivity(AddNewUser.class).setup().get();
        type(screen, R.id.user_id, "Meera Nair");
        type(screen, R.id.userEmail, email);
        type(screen, R.id.userMobile, "9876543210");
        type(screen, R.id.password, "pass1234");
        type(screen, R.id.exConfirPasword, "pass1234");
        return screen;
    }

    /** Signs up and verifies an account through the screens; returns the OTP screen. */
    private static VerifyOTP signUp(String email) throws Exception {
        AddNewUser screen = signUpForm(email);
        screen.findViewById(R.id.create).performClick();
        // The exact wording is not fixed here, only that it mentions the verification code, so the
        // test waits for the reply without depending on the full message.
        await(() -> shownMessage() != null && shownMessage().contains("verification code"));
        tapOk();
        // The intent is read only after the dialog is acknowledged; it must carry the e-mail and
        // password as the extras "email" and "pwd".
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VerifyOTP.class.getName(), next.getComponent().getClassName());
        assertEquals(email, next.getStringExtra("email"));
        assertEquals("pass1234", next.getStringExtra("pwd"));
        // VerifyOTP is built from that intent, so it receives the same extras the sign-up screen
        // passed on.
        return Robolectric.buildActivity(VerifyOTP.class, next).setup().get();
    }

    /**
     * Only the text is set and no button is pressed; the tests await a reply right after this, so
     * the screen has to act on the changed text by itself.
     */
    private static void enterOtp(VerifyOTP screen, String otp) throws Exception {
        ((EditText) screen.findViewById(R.id.firstPinView)).setText(otp);
    }

    private static LoginActivity logIn(String email, String password) throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(screen, R.id.user_id, email);
        type(screen, R.id.password, password);
        // The remember view is clicked before signing in;
        // logInRoutesByVerificationAndStoresTheUser later checks that the "remember" flag is
        // stored as true.
        screen.findViewById(R.id.remember).performClick();
        screen.findViewById(R.id.email_sign_in_button).performClick();
        return screen;
    }

    @Test
    public void signUpSendsTheFormAndOpensOtp() throws Exception {
        VerifyOTP otp = signUp("meera@example.com");
        assertTrue(((TextView) otp.findViewById(R.id.tvEmailId)).getText().toString().contains("meera@example.com"));
        // The OTP screen shows the e-mail, and signing up has already saved it under
        // AppConstant.Email.
        assertEquals("meera@example.com", SharedPreferenceVariable.loadSavedPreferences(otp, AppConstant.Email));

        // Submitting the same e-mail a second time must be refused by the server with the
        // already-registered message.
        AddNewUser again = signUpForm("meera@example.com");
        again.findViewById(R.id.create).performClick();
        await(() -> "This e-mail is already registered".equals(shownMessage()));
    }

    @Test
    public void unknownClientOffersFreeUser() throws Exception {
        AddNewUser screen = Robolectric.buildActivity(AddNewUser.class).setup().get();
        // Typing alone triggers the check, with no click; an e-mail the server does not know as a
        // client leads to the free-user question.
        type(screen, R.id.clientemail, "agency@example.com");
        await(() -> "Are you sure want to continue as Free user?".equals(shownMessage()));
        tapOk();
        // Accepting clears the client e-mail and sets tvName to exactly "Free " with its trailing
        // space.
        assertEquals("", ((EditText) screen.findViewById(R.id.clientemail)).getText().toString());
        assertEquals("Free ", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void browseReadsTheLicenceFile() throws Exception {
        AddNewUser screen = Robolectric.buildActivity(AddNewUser.class).setup().get();
        // Permissions are granted before Browse is pressed, so the click goes on to the file
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File licence = new File(screen.getCacheDir(), "licence.txt");
        Files.writeString(licence.toPath(), "Gold Plan\nKEY-1234-ABCD\n31/12/2027\n");
        screen.findViewById(R.id.btnCreate).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(licence)));
        assertEquals("KEY-1234-ABCD", ((EditText) screen.findViewById(R.id.lic_key)).getText().toString());
        assertEquals("Gold Plan", SharedPreferenceVariable.loadSavedPreferences(screen, AppConstant.Name));
        assertEquals("31/12/2027", SharedPreferenceVariable.loadSavedPreferences(screen, AppConstant.ExpDate));
    }

    @Test
    public void rightOtpLogsInAndWrongOneIsRefused() throws Exception {
        VerifyOTP screen = signUp("otp@example.com");
        String sent = server.otpSentTo("otp@example.com");
        // This picks a wrong code that always differs from the one sent: "1111" when the sent code
        // is "0000", otherwise "0000".
        enterOtp(screen, sent.equals("0000") ? "1111" : "0000");
        await(() -> "Invalid verification code".equals(shownMessage()));
        tapOk();

        enterOtp(screen, sent);
        await(() -> "Your e-mail is verified".equals(shownMessage()));
        tapOk();
        // After verification the user id is the e-mail and the stored name is the one typed on the
        // sign-up form, "Meera Nair".
        assertEquals("otp@example.com", DataHandler.getStringPreferences("userID"));
        assertEquals("Meera Nair", SharedPreferenceVariable.loadSavedPreferences(screen, AppConstant.Name));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resendAfterCountdownSendsANewOtp() throws Exception {
        VerifyOTP screen = signUp("resend@example.com");
        TextView resend = screen.findViewById(R.id.tvResend);
        // Resend starts disabled while the countdown runs.
        assertTrue(!resend.isEnabled());
        // 61 seconds of main-looper time are enough for the countdown to finish and enable Resend.
        waitFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        // the enabled Resend is white: it must stand on a background it can be read on
        assertNotEquals(resend.getCurrentTextColor(), ((ColorDrawable) resend.getBackground()).getColor());
        resend.performClick();
        await(() -> shownMessage() != null && shownMessage().startsWith("A new verification code"));
        tapOk();
        // The code is fetched again after the resend, and verification then succeeds with that
        // newly sent code.
        String second = server.otpSentTo("resend@example.com");
        enterOtp(screen, second);
        await(() -> "Your e-mail is verified".equals(shownMessage()));
    }

    @Test
    public void logInRoutesByVerificationAndStoresTheUser() throws Exception {
        signUp("login@example.com");
        // An account that is signed up but not verified is sent back to VerifyOTP instead of being
        // logged in.
        LoginActivity unverified = logIn("login@example.com", "pass1234");
        await(() -> "Please verify your e-mail first".equals(shownMessage()));
        tapOk();
        Intent toOtp = shadowOf(unverified).getNextStartedActivity();
        assertEquals(VerifyOTP.class.getName(), toOtp.getComponent().getClassName());
        VerifyOTP otp = Robolectric.buildActivity(VerifyOTP.class, toOtp).setup().get();
        enterOtp(otp, server.otpSentTo("login@example.com"));
        await(() -> "Your e-mail is verified".equals(shownMessage()));
        tapOk();

        // A wrong password gives the generic invalid-credentials message.
        logIn("login@example.com", "nope");
        await(() -> "Invalid e-mail or password".equals(shownMessage()));
        tapOk();

        LoginActivity verified = logIn("login@example.com", "pass1234");
        await(() -> "Login successful".equals(shownMessage()));
        tapOk();
        // The account was created with no client e-mail, so it is stored as a "Free User"; the
        // mobile number comes from the sign-up form, and a non-empty token must be saved.
        assertEquals("Free User", SharedPreferenceVariable.loadSavedPreferences(verified, AppConstant.SHAR_TYPE));
        assertEquals("9876543210", SharedPreferenceVariable.loadSavedPreferences(verified, AppConstant.mobile_number));
        assertTrue(!SharedPreferenceVariable.loadSavedPreferences(verified, AppConstant.Shar_token).isEmpty());
        assertTrue(DataHandler.getBooleanPreferences("remember"));
        assertEquals("login@example.com", DataHandler.getStringPreferences("userID"));
        assertEquals(MainActivity.class.getName(), shadowOf(verified).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordAnswersAndCloses() throws Exception {
        signUp("forgot@example.com");
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.findViewById(R.id.tvForgotPass).performClick();
        // The forgot-password form is itself a dialog; its reference is kept here because the
        // reply appears in a newer dialog that becomes the latest one.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.exEmail)).setText("forgot@example.com");
        form.findViewById(R.id.tvOk).performClick();
        await(() -> shownMessage() != null && shownMessage().startsWith("Password reset instructions"));
        // Once the reply is shown, the form dialog must be closed.
        assertTrue(!form.isShowing());
    }

    @Test
    public void changePasswordSwapsTheLoginPassword() throws Exception {
        VerifyOTP otp = signUp("change@example.com");
        enterOtp(otp, server.otpSentTo("change@example.com"));
        await(() -> "Your e-mail is verified".equals(shownMessage()));
        // Verify and log in first, so the account is verified and logged in before ChangePassword
        // opens; no tapOk is needed here, since shownMessage reads whichever dialog is newest.
        logIn("change@example.com", "pass1234");
        await(() -> "Login successful".equals(shownMessage()));

        ChangePassword screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
        type(screen, R.id.old_pwd, "wrong99");
        type(screen, R.id.new_pwd, "fresh567");
        type(screen, R.id.confirm_pwd, "fresh567");
        screen.findViewById(R.id.change_password).performClick();
        await(() -> "Old password is wrong".equals(shownMessage()));
        tapOk();
        // Only the old password is retyped; the new and confirm fields keep "fresh567" from the
        // first try.
        type(screen, R.id.old_pwd, "pass1234");
        screen.findViewById(R.id.change_password).performClick();
        await(() -> "Password changed successfully".equals(shownMessage()));
        tapOk();

        // After the change the old password must fail and the new one must succeed.
        logIn("change@example.com", "pass1234");
        await(() -> "Invalid e-mail or password".equals(shownMessage()));
        tapOk();
        logIn("change@example.com", "fresh567");
        await(() -> "Login successful".equals(shownMessage()));
    }
}
