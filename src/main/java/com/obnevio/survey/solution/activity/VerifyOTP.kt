/*
 * Asks for a four-digit code sent to the email passed in the intent, and posts it with the
 * intent's token to the verify endpoint as soon as the fourth digit is typed. On success it stores
 * the returned display name and a remember flag, then shows a full-screen message dialog. Only
 * when that dialog's OK is tapped does it save the password, user id and login state and open
 * MainActivity in a fresh task. A 60-second countdown keeps the resend link disabled. Resend posts
 * the token alone and restarts the countdown on success, and the timer is cancelled in onDestroy.
 */
package com.obnevio.survey.solution.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.chaos.view.PinView
import com.obnevio.survey.solution.R
import com.obnevio.survey.solution.databinding.VerifyotpBinding
import com.obnevio.survey.solution.helper.DialogBox
import com.obnevio.survey.solution.helper.IsNetworkAvailable
import com.obnevio.survey.solution.helper.StatusBarcolor
import com.obnevio.survey.solution.interfaces.VolleyResponseListener
import com.obnevio.survey.solution.utils.AppConstant
import com.obnevio.survey.solution.utils.DBHelper
import com.obnevio.survey.solution.utils.DataHandler
import com.obnevio.survey.solution.utils.SharedPreferenceVariable
import com.obnevio.survey.solution.volleymultipart.VolleyUtils

import java.util.HashMap

import org.json.JSONObject

class VerifyOTP : AppCompatActivity(),
    View.OnClickListener {
    private lateinit var binding: VerifyotpBinding
    /**
     * Set by onTick and cleared by onFinish. While it is true, countDownTimer does nothing, so a
     * second timer is not started over a running one.
     */
    private var isRunning = false
    private var timer: CountDownTimer? = null
    private lateinit var pinview: PinView
    /**
     * Assigned in afterTextChanged just before verifyOtp runs, which reads it through
     * verifyOtpParams. Reading it before then throws.
     */
    private lateinit var otpId: String
    lateinit var dialog: Dialog
    lateinit var tvOk: TextView
    lateinit var tv: TextView
    /**
     * email and pwd, like token, are assigned only when the intent carries extras.
     */
    lateinit var email: String
    lateinit var pwd: String
    private lateinit var dbHelper: DBHelper
    /**
     * Sent with both the verify request and the resend request.
     */
    private lateinit var token: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dbHelper = DBHelper(this)


        // binding must be set before getIntentData and countDownTimer, because both write to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.verifyotp)
        pinview = findViewById(R.id.firstPinView)
        getIntentData()
        countDownTimer()
        pinview.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // submit automatically once all four digits are entered
                if (s.length == 4) {
                    // Same digits as s, read from the view when the length reaches exactly four.
                    otpId = pinview.text.toString()
                    DialogBox.showLoader(this@VerifyOTP,false)
                    verifyOtp()
                }
            }
        })
        binding.tvResend.setOnClickListener(this)
    }

    private fun verifyOtp() {
        VolleyUtils.POST_METHOD(
            this,
            AppConstant.KEY_VERIFY_OTP,
            verifyOtpParams,
            object : VolleyResponseListener {
                override fun onError(message: String) {
                    DialogBox.hide()
                    DialogBox.showDialog(this@VerifyOTP, message)
                }

                override fun onResponse(response: Any) {
                    Log.e("response", response.toString())
                    try {
                        DialogBox.hide()
                        val json = JSONObject(response.toString())
                        // Status is compared as text, so a missing status, which optString returns
                        // as an empty string, goes to the else branch.
                        if (json.optString("status").equals("1")) {
                            val data = json.optJSONObject("data")
                            // org.json returns the text "null" for a JSON null, so a null
                            // client_name, in any letter case, falls back to the name field. If
                            // data is absent, the call on it throws, and the catch below shows the
                            // generic message.
                            if (!data.optString("client_name").equals("null", true)
                            )
                                SharedPreferenceVariable.savePreferences(
                                    this@VerifyOTP,
                                    AppConstant.Name,
                                    data.optString("client_name")
                                )
                            else
                                SharedPreferenceVariable.savePreferences(
                                    this@VerifyOTP,
                                    AppConstant.Name,
                                    data.optString("name")
                                )
                            // Saved at once on success, even if the dialog is later cancelled
                            // rather than confirmed.
                            DataHandler.updatePreferences("remember",true)

                            dialog = Dialog(this@VerifyOTP, R.style.full_screen_dialog)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            // Being cancelable, the dialog can be closed with back. That skips the
                            // OK handler, so no credentials are stored and the user stays on this
                            // screen.
                            dialog .setCancelable(true)
                            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                            dialog.setContentView(R.layout.errordialog)

                            // Copies the current window attributes and widens them to
                            // MATCH_PARENT, so the dialog fills the screen regardless of its
                            // layout's size.
                            val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
                            val window: Window? = dialog.window
                            lp.copyFrom(window!!.attributes)
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT
                            lp.height = WindowManager.LayoutParams.MATCH_PARENT
                            window.setAttributes(lp)
                            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                             tv = dialog.findViewById(R.id.tvTitle)

                            tv.text = json.optString("message")
                            tvOk = dialog.findViewById(R.id.tvOk)
                            tvOk.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {

                                    dialog. dismiss()
                                    // Password, user id and login state are written only here,
                                    // after the user confirms the server's message.
                                    DataHandler.updatePreferences("password", pwd)
                                    DataHandler.updatePreferences("userID", email)
                                    DataHandler.updatePreferences("userState", true)
                                    // NEW_TASK with CLEAR_TASK empties the back stack, so back
                                    // from MainActivity cannot return to this screen or earlier
                                    // ones.
                                    startActivity(
                                        Intent(this@VerifyOTP, MainActivity::class.java).setFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        )
                                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        )
                                    finish()
                                }
                            })

                        dialog.show()
                        } else {
                            DialogBox.showDialog(this@VerifyOTP, json.optString("message"))
                        }
                    } catch (ex: Exception) {
                        // The loader was already hidden at the start of the try, so any parse or
                        // access failure leaves only this message on screen.
                        DialogBox.showDialog(this@VerifyOTP, "Please try again")
                    }
                }
            })
    }

    /**
     * Rebuilt on every read. device_id is a fixed value and device_type is always android. Only
     * the keys are logged, not the values.
     */
    val verifyOtpParams: Map<String, String>
        get() {
            val params = HashMap<String, String>()
            params["token"] = token
            params["email_otp"] = otpId
            params["device_id"] = "1212323"
            params["device_type"] = "android"
            Log.e("ParamsVErify", params.keys.toString())
            return params
        }

    private fun getIntentData() {
        val extras = intent.extras
        if (extras != null) {
            // The template turns a missing extra into the text "null" rather than a Kotlin null.
            token = "${extras.getString("token")}"
            email = "${extras.getString("email")}"
            pwd = "${extras.getString("pwd")}"
            binding.tvEmailId.text = "We have send a verification code to " + email
        }
    }

    /**
     * Runs for 60000 ms with 1000 ms ticks. For example, 45999 ms left shows "0:45". Seconds are
     * not zero-padded, so five seconds shows "0:5".
     */
    protected fun countDownTimer() {
        if (!isRunning) {
            timer = object : CountDownTimer(60000, 1000) {
                // Disables the timer label and resend link on every tick, which keeps a second
                // resend from being sent while the countdown runs.
                override fun onTick(millisUntilFinished: Long) {
                    isRunning=true
                    binding.tvTimer.setText("0:" + (millisUntilFinished / 1000).toString())
                    binding.tvTimer.isEnabled=false
                    binding.tvResend.isEnabled=false
                    binding.tvResend.setTextColor(resources.getColor(R.color.textGray))

                }

                // Re-enables resend and clears isRunning, which lets the next countdownTimer call
                // start a new timer.
                override fun onFinish() {
                    binding.tvResend.isEnabled=true
                    binding.tvResend.setTextColor(resources.getColor(R.color.white))
                    binding.tvTimer.setText("0:0")
                    isRunning=false
                }
            }.start()
        }

    }

    /**
     * tvResend is the only view registered with this listener. The network check runs before the
     * loader is shown, so offline taps show a message without any request.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvResend -> {
                if (!IsNetworkAvailable.isNetworkAvailable(this)) {
                    DialogBox.showDialog(this, "No Internet")
                } else {
                    DialogBox.showLoader(this,false)

                    getOTP()
                }


            }
        }
    }
    private fun getOTP() {
        VolleyUtils.POST_METHOD(
            this,
            AppConstant.KEY_RESEND_OTP,getOTPParams(),
            object : VolleyResponseListener {
                override fun onError(message: String) {
                    DialogBox.hide()
                    DialogBox.showDialog(this@VerifyOTP, message)
                }

                override fun onResponse(response: Any) {
                    Log.e("response", response.toString())
                    try {
                        DialogBox.hide()
                        val json = JSONObject(response.toString())
                        if (json.optString("status").equals("1")) {
                            DialogBox.showDialog(this@VerifyOTP, json.optString("message"))
                            // Restarts the countdown. isRunning is false at this point, because
                            // resend is enabled only after onFinish.
                            countDownTimer()
                        }else{
                            // On a non-success status the countdown is not restarted, so resend
                            // stays enabled.
                            DialogBox.showDialog(this@VerifyOTP, json.optString("message"))
                        }
                    } catch (ex: Exception) {
                        DialogBox.showDialog(this@VerifyOTP, "Please try again")
                    }
                }
            })
    }

    /**
     * The resend request carries only the token, so it depends on getIntentData having assigned
     * it.
     */
    fun getOTPParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["token"] = token
        Log.e("ParamsVErify", params.keys.toString())
        return params
    }
    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, so the status bar colour is restored after returning to this
        // activity.
        StatusBarcolor.setStatusbarColor(this)
    }

    override fun onDestroy() {
        // Cancelling stops ticks from writing to binding views after the activity is destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
