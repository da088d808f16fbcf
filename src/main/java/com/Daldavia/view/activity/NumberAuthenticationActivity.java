/*
 * Runs phone-number sign-in through Firebase phone authentication and then moves on to
 * LoginActivity. Submit stores the typed number through Singleton and calls verifyPhoneNumber with
 * the shared callbacks from getPhnVerify. When a code is sent, the code panel replaces the number
 * panel and the verification id is kept. A six-digit code typed into the code field then builds a
 * credential from that id and signs in. Automatic verification instead signs in straight from
 * onVerificationCompleted. Both success paths store the number under two keys and start
 * LoginActivity. Failures show on the number field or on the code field.
 */
package com.Daldavia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Daldavia.R;
import com.Daldavia.utils.Constants;
import com.Daldavia.utils.MySharedPreferences;
import com.Daldavia.utils.Singleton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class NumberAuthenticationActivity extends AppCompatActivity implements Constants {

    private static final String TAG = NumberAuthenticationActivity.class.getName();
    private static final String KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress";
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_CODE_SENT = 2;
    private static final int STATE_VERIFY_FAILED = 3;
    private static final int STATE_VERIFY_SUCCESS = 4;
    private static final int STATE_SIGNIN_FAILED = 5;
    private static final int STATE_SIGNIN_SUCCESS = 6;
    TextInputLayout inputLayoutPhoneNo;
    EditText inputPhone;
    TextView textPhn;
    ImageView btnSubmit;
    RelativeLayout linearPhn;
    TextView textOtp;
    TextView textOtp2;
    EditText editOtp;
    Button btnResend;
    LinearLayout linearOtp;
    TextView textWrong;
    private FirebaseAuth mAuth;
    /**
     * Built once by getPhnVerify and passed to both the submit call and the resend call, so every
     * verification request reports to the same handlers.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private PhoneAuthCredential credential1;
    /**
     * Set only in onCodeSent and null until then; the code watcher treats null as empty, so a code
     * typed before any code was sent never starts a sign-in.
     */
    private String verifyId1;
    private String token = "";
    private String mVerificationId;
    private MySharedPreferences mySharedPreference;
    private String android_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verification);
        ButterKnife.bind(this);


        mAuth = FirebaseAuth.getInstance();

        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Swaps back to the number panel so another number can be entered; verifyId1 is left as it
        // was, so the code field still signs in against the last sent code.
        textWrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearOtp.setVisibility(View.GONE);
                linearPhn.setVisibility(View.VISIBLE);
            }
        });
        // Must run before either button can be clicked: the click handlers read mCallbacks when
        // clicked, and verifyPhoneNumber needs it non-null.
        getPhnVerify();
        // Added once: it signs in only after onCodeSent has given a verification id.
        textWatcher();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only emptiness is checked here; a badly formatted number is still sent, and its
                // error comes back through onVerificationFailed and shows on this field.
                if (!TextUtils.isEmpty(inputPhone.getText().toString())) {
                    // Stored before verification so the resend handler can read it back later; on
                    // success it is overwritten with the number that Firebase reports for the
                    // user.
                    Singleton.getInstance().saveToken(NumberAuthenticationActivity.this, Singleton.Keys.PHONENUMBER.name(), inputPhone.getText().toString());
                    // Closed by whichever callback arrives first: onCodeSent,
                    // onVerificationFailed, onCodeAutoRetrievalTimeOut, or the completion of the
                    // automatic sign-in.
                    Singleton.getInstance().showProgressDialog(NumberAuthenticationActivity.this);

                    // The 60-second value is the auto-retrieval window; when it ends,
                    // onCodeAutoRetrievalTimeOut enables the resend button again. Passing the
                    // activity ties the callbacks to this activity's lifecycle.
                    PhoneAuthProvider.getInstance().verifyPhoneNumber(
                            inputPhone.getText().toString(),      // Phone number to verify
                            60,               // Timeout duration
                            TimeUnit.SECONDS,  // Unit of timeout
                            NumberAuthenticationActivity.this,         // Activity (for callback binding)
                            mCallbacks);        // OnVerificationStateChangedCallbacks
                    // Filled in before any result arrives, so the text is already set even when
                    // verification later fails.
                    textOtp.setText(getString(R.string.otp_text, inputPhone.getText().toString()));
                } else {
                    inputPhone.setError(getString(R.string.err_phn_number));
                }
            }
        });
        btnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Greyed out until the next onCodeAutoRetrievalTimeOut, which limits resends to
                // one per timeout window.
                btnResend.setEnabled(false);
                btnResend.setTextColor(getResources().getColor(R.color.colorAccent));
                // Uses the number saved at submit, not the current field text, so edits made after
                // submitting do not change which number is resent. No resend token is passed, so
                // this is a new request made the same way as submit.
                PhoneAuthProvider.getInstance().verifyPhoneNumber(
                        Singleton.getInstance().getValue(NumberAuthenticationActivity.this, Singleton.Keys.PHONENUMBER.name()),      // Phone number to verify
                        60,               // Timeout duration
                        TimeUnit.SECONDS,  // Unit of timeout
                        NumberAuthenticationActivity.this,         // Activity (for callback binding)
                        mCallbacks);        // OnVerificationStateChangedCallbacks
            }
        });
    }

    /**
     * Assigns mCallbacks only and starts nothing; each verifyPhoneNumber call later drives these
     * four handlers.
     */
    void getPhnVerify() {
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                credential1 = credential;
                // Automatic path: Firebase supplied the credential itself, so this signs in
                // without waiting for the code field.
                mAuth.signInWithCredential(credential)
                        .addOnCompleteListener(NumberAuthenticationActivity.this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(Task<AuthResult> task) {
                                // Runs on both outcomes, so the submit dialog never stays open
                                // after the automatic sign-in.
                                Singleton.getInstance().dismissDialog();
                                if (task.isSuccessful()) {
                                    FirebaseUser user = task.getResult().getUser();
                                    // The same two keys are written as on the typed-code path:
                                    // PHONENUMBER through saveToken and "MOBILE" through
                                    // saveValue.
                                    Singleton.getInstance().saveToken(NumberAuthenticationActivity.this, Singleton.Keys.PHONENUMBER.name(), user.getPhoneNumber());
                                    Singleton.getInstance().saveValue(getApplicationContext(), "MOBILE", user.getPhoneNumber());
                                    mySharedPreference = new MySharedPreferences(getApplicationContext());
                                    token = mySharedPreference.getToken();
                                    Log.d(TAG, "onCreate: token loaded");
                                    Intent intent = new Intent(NumberAuthenticationActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    // Finishing removes this screen from the back stack, so going
                                    // back from LoginActivity does not return here.
                                    finish();
                                } else {
                                    Log.w(TAG, "signInWithCredential:failure", task.getException());
                                    // As on the typed-code path, the code field shows the failure.
                                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                        if (editOtp != null) {
                                            editOtp.requestFocus();
                                            editOtp.setError(getString(R.string.err_otp));
                                        }
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // The number panel is still showing when this arrives before onCodeSent, so the
                // message appears next to the number that caused it.
                Singleton.getInstance().dismissDialog();
                if (inputPhone != null) {
                    inputPhone.requestFocus();
                    inputPhone.setError(e.getLocalizedMessage());
                }
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                super.onCodeSent(verificationId, token);
                // Kept for the code watcher, which pairs it with the six typed digits to build a
                // credential.
                verifyId1 = verificationId;
                // Switches to code entry only once Firebase confirms a code was sent, not when
                // submit is clicked.
                linearOtp.setVisibility(View.VISIBLE);
                linearPhn.setVisibility(View.GONE);
                Singleton.getInstance().dismissDialog();
            }

            @Override
            public void onCodeAutoRetrievalTimeOut(String verificationId) {
                // Auto-retrieval has given up, so the user must type the code or ask for another
                // one.
                super.onCodeAutoRetrievalTimeOut(verificationId);
                Singleton.getInstance().dismissDialog();
                if (btnResend != null) {
                    btnResend.setEnabled(true);
                    btnResend.setTextColor(getResources().getColor(R.color.colorBlack));
                }
            }
        };
    }

    /**
     * Registered once on the code field; each edit re-checks the length, so the sign-in in this
     * watcher is the only way a typed code is used.
     */
    void textWatcher() {
        editOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    Log.d(TAG, "afterTextChanged: length " + s.length());
                    // Fires only when the length equals exactly 6. For example, typing "12345"
                    // does nothing and the sixth digit triggers a sign-in. Deleting a digit and
                    // typing it again triggers another sign-in.
                    if (s.length() == 6 && !TextUtils.isEmpty(verifyId1)) {
                        // Pairs the id from onCodeSent with the typed digits; whether the code is
                        // right is decided only by the sign-in result below.
                        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verifyId1, s.toString());
                        mAuth.signInWithCredential(credential)
                                .addOnCompleteListener(NumberAuthenticationActivity.this, new OnCompleteListener<AuthResult>() {
                                    @Override
                                    public void onComplete(Task<AuthResult> task) {
                                        // No dismissDialog call here, because the dialog from
                                        // submit was already closed in onCodeSent.
                                        if (task.isSuccessful()) {
                                            // Sign in success, update UI with the signed-in user's information
                                            Log.d(TAG, "signInWithCredential:success");
                                            FirebaseUser user = task.getResult().getUser();
                                            Log.d(TAG, "onComplete: " + user.getPhoneNumber());
                                            mySharedPreference = new MySharedPreferences(getApplicationContext());
                                            token = mySharedPreference.getToken();
                                            Log.d(TAG, "onCreate: token loaded");
                                            Singleton.getInstance().saveToken(NumberAuthenticationActivity.this, Singleton.Keys.PHONENUMBER.name(), user.getPhoneNumber());
                                            Singleton.getInstance().saveValue(getApplicationContext(), "MOBILE", user.getPhoneNumber());
                                            Intent intent = new Intent(NumberAuthenticationActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                                            // Only invalid-credential errors are shown on the code
                                            // field; other failures are only logged and leave the
                                            // screen unchanged.
                                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                                if (editOtp != null) {
                                                    editOtp.requestFocus();
                                                    editOtp.setError(getString(R.string.err_otp));
                                                }
                                            }
                                        }
                                    }
                                });
                    }
                }
            }
        });
    }
}
