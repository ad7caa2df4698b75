/*
 * Collects a record's basic details: registration number, policy number, amount, report type, a
 * commercial-vehicle flag and six document checkboxes. It copies them into the application-wide
 * AppController state, and in edit mode it fills the form back from that state. Each attachment
 * button opens a dialog that either captures a photo into a per-registration attachment directory
 * or picks a gallery image. A picked image is downsampled, turned upright from its EXIF tag and
 * rewritten there as a JPEG. Microphone buttons launch speech recognition under their own request
 * codes, and onActivityResult routes each result to its field. Fields such as clickedCheckbox,
 * checkBoxa and imgfileName are set before an intent starts and read when its result returns, and
 * the static et_reg_no lets the static createImageFile read the current registration number.
 */
package com.obnevio.survey.solution.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.activity.AddRecordActivity;
import com.obnevio.survey.solution.databinding.FragmentBasicDetailBinding;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.AppController;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.utils.ViewUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Locale;

public class FragmentBasicDetail extends Fragment implements View.OnClickListener {
    /**
     * Bundle key for the page number; newInstance writes it and onCreate reads it back into mPage.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    CheckBox checkBoxa;
    private int mPage;
    private Context context;
    /**
     * Request codes for a photo capture and a gallery pick. A capture result has no branch of its
     * own in onActivityResult and is handled by the generic RESULT_OK branch there.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 603;
    private static final int REQUEST_GALLERY_IMAGE = 604;
    String imgfileName;
    Spinner spinner_report_type;
    /**
     * Static so that code without an instance can reach these views; each call to initView
     * replaces them with the views of the newest layout.
     */
    public static CheckBox comercialvehicle;
    FloatingActionButton btn_save_basicInfo, btn_export;
    EditText et_amount, et_policy_no;
    public static EditText et_reg_no;
    ArrayAdapter adapterReportType;
    private TextView attach_R_C_Book, attach_Estimate, attach_Tax, attach_Driv_Lic, attach_FIR, attach_claimForm, crop_btn;
    private ImageView rotate_btn, camera_policy_no, camera_reg_no;
    private LinearLayout load, crop;
    /**
     * clickedCheckbox is the box ticked and locked once an attachment succeeds. openCameraIntent
     * sets it just before launching the camera, and decodeFile copies it from checkBoxa after a
     * gallery image is saved.
     */
    private CheckBox checkbox1, checkbox2, checkbox3, checkbox4, checkbox5, checkbox6, clickedCheckbox;
    Uri imageUri;

    /**
     * Request codes for the three speech inputs; onActivityResult compares against each to decide
     * which field receives the recognized text.
     */
    int REQUET_REGIS = 98;
    int REQUET_POLICY = 99;
    int REQUET_AMOUNT = 122;
    // Instance of this class with the page number as an argument to it
    public static FragmentBasicDetail newInstance(Context context, int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FragmentBasicDetail fragment = new FragmentBasicDetail();
        fragment.context = context;
        fragment.setArguments(args);
        return fragment;
    }


    private FragmentBasicDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance, since getArguments() has to return a
        // bundle here.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basic_detail, container, false);
        View view = binding.getRoot();

        // initView must run first because editData and the focus and ad calls below use the fields
        // it assigns. The form panel starts visible and the crop panel starts hidden.
        initView(view);
        load.setVisibility(View.VISIBLE);
        crop.setVisibility(View.GONE);
        // In edit mode the form is filled from the values already held in AppController.
        if (AppConstant.IS_EDITED) {
            editData();

        }
        btn_save_basicInfo.requestFocus();
        btn_save_basicInfo.setFocusableInTouchMode(true);


        // Ads load for any stored user type except "Paid User" (compared ignoring case); for a
        // paid user the ad view is hidden instead.
        String userR = SharedPreferenceVariable.loadSavedPreferences(getActivity(), AppConstant.SHAR_TYPE);
        Log.e("UserR", userR);
        if (!userR.equalsIgnoreCase("Paid User")) {

            // Any exception from building or loading the ad is swallowed, so the form still
            // appears without an ad.
            try {

                AdRequest adRequest = new AdRequest.Builder().build();

                binding.adView.loadAd(adRequest);
                binding.adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        Log.e("Failed", i + "");

                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e("Loaded", "loaded");

                    }
                });


            } catch (Exception e) {

            }
        } else {
            binding.adView.setVisibility(View.GONE);
        }
        return view;


    }


    /**
     * Creates an empty temporary .jpg for the camera to write into. File.createTempFile puts
     * random digits between the prefix and ".jpg", so "FIR" becomes something like
     * "FIR<digits>.jpg", and it rejects prefixes shorter than three characters. Exceptions inside
     * both branches are only logged, leaving image null.
     */
    public static File createImageFile(String fileName, Context context) throws IOException, URISyntaxException {
        File image = null;
        Log.e("Recoaaaed", AppConstant.Document_Directory);
        String imgFile = AppConstant.Document_Directory;
        Log.e("imgFi", imgFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getContentResolver();
            // On Android Q and later the directory is Documents/Codex/records/<registration number
            // with all whitespace removed>/Attachment, so "MH 12 AB" maps to "MH12AB". This branch
            // does not create the directory; openCameraIntent calls ViewUtil.createAllDirectories
            // before calling this method.
            File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Codex/records/" + et_reg_no.getText().toString().replaceAll("\\s+", "") + "/Attachment");
            Log.e("Stoirrr", storageDir.toString());
            try {

                image = File.createTempFile(fileName, ".jpg", storageDir);
            } catch (Exception e) {
                Log.e("imageeeex", e.toString());
            }

        } else {

            // Takes the part of Document_Directory after its first "0/". For example,
            // "/storage/emulated/0/Documents/X" splits into "/storage/emulated/" and
            // "Documents/X", and index 1 is then resolved against the public external storage
            // root.
            String str = imgFile.split("0/")[1];

            Log.e("Recoed", str);
            File storageDir = Environment.getExternalStoragePublicDirectory(str);

            // Below Q the directory is created here when it does not exist yet.
            if (!storageDir.exists()) {
                Log.e("Storeaa", "stt");
                storageDir.mkdirs();
            }
            try {

                image = File.createTempFile(fileName, ".jpg", storageDir);

            } catch (Exception e) {
                Log.e("imageee", e.toString());
            }

        }
        Log.e("image", image.toString());
        return image;
    }


    /**
     * Binds the widgets, fills the report-type spinner from AppConstant.getListReportType() and
     * registers this fragment as the click listener for every button. The microphone and amount
     * icons are reached through binding, so onCreateView has to inflate the binding before this
     * runs.
     */
    void initView(View view) {
        et_reg_no = view.findViewById(R.id.et_registration_no);
        comercialvehicle = view.findViewById(R.id.comercialvehicle);
        et_policy_no = view.findViewById(R.id.et_policy_no);
        et_amount = view.findViewById(R.id.et_amount);
        spinner_report_type = view.findViewById(R.id.spinner_report_type);
        btn_save_basicInfo = view.findViewById(R.id.btn_save);
        btn_export = view.findViewById(R.id.btn_export);

        attach_claimForm = view.findViewById(R.id.attach_claimForm);
        attach_R_C_Book = view.findViewById(R.id.attach_R_C_Book);
        attach_Driv_Lic = view.findViewById(R.id.attach_Driv_Lic);
        attach_FIR = view.findViewById(R.id.attach_FIR);
        attach_Estimate = view.findViewById(R.id.attach_Estimate);
        attach_Tax = view.findViewById(R.id.attach_Tax);
        crop_btn = view.findViewById(R.id.crop_btn);

        checkbox1 = view.findViewById(R.id.checkbox1);
        checkbox2 = view.findViewById(R.id.checkbox2);
        checkbox3 = view.findViewById(R.id.checkbox3);
        checkbox4 = view.findViewById(R.id.checkbox4);
        checkbox5 = view.findViewById(R.id.checkbox5);
        checkbox6 = view.findViewById(R.id.checkbox6);
        camera_reg_no = view.findViewById(R.id.camera_reg_no);
        camera_policy_no = view.findViewById(R.id.camera_policy_no);
        load = view.findViewById(R.id.load);
        crop = view.findViewById(R.id.crop);
        rotate_btn = view.findViewById(R.id.rotate_btn);
        Log.e("size", AppConstant.getListReportType().size() + "," + AppConstant.getListReportType());
        adapterReportType = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, AppConstant.getListReportType());
        spinner_report_type.setAdapter(adapterReportType);
        btn_save_basicInfo.setOnClickListener(this);
        camera_reg_no.setOnClickListener(this);
        camera_policy_no.setOnClickListener(this);
        attach_claimForm.setOnClickListener(this);
        attach_R_C_Book.setOnClickListener(this);
        attach_Driv_Lic.setOnClickListener(this);
        attach_FIR.setOnClickListener(this);
        attach_Estimate.setOnClickListener(this);
        attach_Tax.setOnClickListener(this);
        crop_btn.setOnClickListener(this);
        btn_export.setOnClickListener(this);
        rotate_btn.setOnClickListener(this);
        binding.ivAmount.setOnClickListener(this);
        binding.ivMicReg.setOnClickListener(this);
        binding.ivMicPolicy.setOnClickListener(this);
        // Losing focus pushes the registration number into AppController, so the value is shared
        // even before save is pressed.
        et_reg_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (!isFocused) {
                    // focus lost: store the registration number
                    ((AppController) getActivity().getApplication()).setRegistrationNO(et_reg_no.getText().toString());
                }
            }
        });
        // Likewise, losing focus pushes the policy number into AppController.
        et_policy_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (!isFocused) {
                    // focus lost: store the policy number
                    ((AppController) getActivity().getApplication()).setPolicyNo(et_policy_no.getText().toString());
                }
            }
        });
    }

    /**
     * Copies every form value into AppController, replacing each comma with a space, so "12,500"
     * is stored as "12 500". Checkbox states are stored as the strings "true" or "false", which
     * editData turns back into booleans.
     */
    public void setData() {

        if (et_reg_no != null)
            ((AppController) getActivity().getApplication()).setRegistrationNO(et_reg_no.getText().toString().replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setPolicyNo(et_policy_no.getText().toString().replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setAmount(et_amount.getText().toString().replaceAll(",", " "));
        // getSelectedItem() returns null when the spinner has no items; the resulting exception is
        // swallowed and the stored report type stays as it was.
        try {
            ((AppController) getActivity().getApplication()).setReportType(spinner_report_type.getSelectedItem().toString().replaceAll(",", " "));
        } catch (Exception e) {
        }

        ((AppController) getActivity().getApplication()).setCommercialVehicle(String.valueOf(comercialvehicle.isChecked()).replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setClaimForm(String.valueOf(checkbox1.isChecked()).replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setRcBook(String.valueOf(checkbox2.isChecked()).replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setDrivingLic(String.valueOf(checkbox3.isChecked()).replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setFir(String.valueOf(checkbox4.isChecked()).replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setEstimate(String.valueOf(checkbox5.isChecked()).replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setTax(String.valueOf(checkbox6.isChecked()).replaceAll(",", " "));
    }

    /**
     * Refills the form from AppController as the reverse of setData. The registration number is
     * disabled and its microphone hidden, so the record's key cannot change while editing.
     */
    void editData() {
        et_reg_no.setText(((AppController) getActivity().getApplication()).getRegistrationNO());
        et_reg_no.setEnabled(false);
        binding.ivMicReg.setVisibility(View.GONE);
        et_policy_no.setText(((AppController) getActivity().getApplication()).getPolicyNo());
        et_amount.setText(((AppController) getActivity().getApplication()).getAmount());
        et_policy_no.setText(((AppController) getActivity().getApplication()).getPolicyNo());

        // Boolean.valueOf gives true only for "true" in any letter case; a null or any other
        // string leaves the box unchecked.
        checkbox1.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getClaimForm()));
        checkbox2.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getRcBook()));
        checkbox3.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getDrivingLic()));
        checkbox4.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getFir()));
        checkbox5.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getEstimate()));
        checkbox6.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getTax()));

        comercialvehicle.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getCommercialVehicle()));

        String str = ((AppController) getActivity().getApplication()).getReportType();
        // The spinner selection is posted to run after the current message, once the spinner and
        // its adapter are set up. If the stored type is not in the list, the spinner keeps its
        // default item. Passing false sets the selection without animating.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (AppConstant.getListReportType().contains(str)) {
                    int pos = AppConstant.getListReportType().indexOf(str);
                    spinner_report_type.setSelection(pos, false);
                }
            }
        });

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // setData runs first so that AppController holds the on-screen values before
            // ViewUtil.inserOrupdate stores the record.
            case R.id.btn_save:
                setData();
                ViewUtil.inserOrupdate(getActivity());
                break;

            // Each attachment button passes a file-name prefix and the checkbox to tick once an
            // image for it is saved.
            case R.id.attach_claimForm:

                showImageDialog("ClaimForm", checkbox1);

                break;
            case R.id.attach_R_C_Book:

                showImageDialog("RC_Book", checkbox2);

                break;
            case R.id.attach_Driv_Lic:

                showImageDialog("Driv_Lic", checkbox3);

                break;
            case R.id.attach_FIR:

                showImageDialog("FIR", checkbox4);

                break;
            case R.id.attach_Estimate:

                showImageDialog("Estimate", checkbox5);

                break;
            case R.id.attach_Tax:

                showImageDialog("Tax", checkbox6);

                break;
            case R.id.camera_reg_no:

                break;

            case R.id.camera_policy_no:

                // Policy-number capture is handed to ViewUtil.onLoadImageClick with the screen and
                // field tags.
                ViewUtil.onLoadImageClick(getActivity(), "BasicDetail", "camera_policy_no");

                break;
            // Each microphone starts recognition under the request code of its own field.
            case R.id.ivAmount:
                speechToText(REQUET_AMOUNT);
                break;
            case R.id.ivMicPolicy:
                speechToText(REQUET_POLICY);
                break;
            case R.id.ivMicReg:
                speechToText(REQUET_REGIS);
                break;
            case R.id.crop_btn:

                break;

            case R.id.rotate_btn:

                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("Fragment", "Fragment");

        // Speech codes are matched with an OK result only, since a cancelled one may carry no
        // data. The first entry of EXTRA_RESULTS is the recognizer's best match.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUET_REGIS) {
            ArrayList<String> result = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            binding.etRegistrationNo.setText("" + result.get(0));
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUET_POLICY) {
            ArrayList<String> result = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            binding.etPolicyNo.setText("" + result.get(0));
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUET_AMOUNT) {
            ArrayList<String> result = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // A spoken amount is accepted only when AddRecordActivity.isDigit approves it;
            // otherwise the amount field keeps its old text.
            if (AddRecordActivity.isDigit(getActivity(), "" + result.get(0))) {
                binding.etAmount.setText("" + result.get(0));
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_GALLERY_IMAGE) {
            ViewUtil.createAllDirectories(binding.etRegistrationNo.getText().toString().trim(), getActivity());
            onSelectFromGalleryResult(data);
        } else if (resultCode == Activity.RESULT_OK) {
            if (clickedCheckbox != null) {
                clickedCheckbox.setChecked(true);
                clickedCheckbox.setClickable(false);
            }
        }

    }


    /**
     * Needs a non-empty registration number because it names the target directory. When no app can
     * handle ACTION_IMAGE_CAPTURE, resolveActivity returns null and nothing happens. The checkbox
     * is remembered only once a target file exists, right before the camera starts.
     */
    private void openCameraIntent(String imgfileName, CheckBox clickedCheckbox) throws IOException {
        String regi = et_reg_no.getText().toString();
        if (!regi.equalsIgnoreCase("") && regi != null) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                File photoFile = null;
                ViewUtil.createAllDirectories(regi, getActivity());
                try {
                    photoFile = createImageFile(imgfileName, getActivity());

                    Log.e("PhotFwww", photoFile.toString());
                } catch (Exception ex) {
                    Log.e("PhotF", ex.toString());
                }
                if (photoFile != null) {
                    this.clickedCheckbox = clickedCheckbox;
                    // The camera writes into a content URI from FileProvider, and the authority
                    // string has to match the provider declared for the app.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(),
                            "com.obnevio.survey.solution.provider", photoFile));
                    getActivity().startActivityForResult(cameraIntent, REQUEST_CAPTURE_IMAGE);

                }

            }
        } else {
            Toast.makeText(getActivity(), "Please Fill Registration No. First", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Remembers the prefix and checkbox in imgfileName and checkBoxa for decodeFile to use when
     * the gallery result arrives. A registration number made only of spaces gets past the first
     * check but is caught by the trimmed check, which shows the toast.
     */
    private void openImageGallery(String imgfileName, CheckBox clickedCheckboxa) {

        String regi = et_reg_no.getText().toString();
        if (!regi.equalsIgnoreCase("") && regi != null) {
            if (!TextUtils.isEmpty(binding.etRegistrationNo.getText().toString().trim())) {
                Intent gallery_intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                getActivity().startActivityForResult(gallery_intent, REQUEST_GALLERY_IMAGE);
                this.imgfileName = imgfileName;
                checkBoxa = clickedCheckboxa;
            } else {
                Toast.makeText(getActivity(), "Please Fill Registration No. First", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Focuses the registration field, replaces its text and puts the caret at the end; for "MH12"
     * the caret lands at position 4.
     */
    public void satRegistrationNo(String str) {
        if (et_reg_no != null) {
            et_reg_no.requestFocus();
            et_reg_no.setText(str);
            int position = et_reg_no.length();
            Editable etext = et_reg_no.getText();
            Selection.setSelection(etext, position);
        }
    }

    /**
     * Does the same as satRegistrationNo for the policy-number field.
     */
    public void satPolicyNo(String str) {
        if (et_policy_no != null) {
            et_policy_no.requestFocus();
            et_policy_no.setText(str);
            int position = et_policy_no.length();
            Editable etext = et_policy_no.getText();
            Selection.setSelection(etext, position);
        }
    }

    /**
     * Does nothing but show a toast unless the trimmed registration number is non-empty. Otherwise
     * it creates the attachment directories and offers three options, telling them apart by their
     * label strings.
     */
    private void showImageDialog(String name, CheckBox checkBox) {
        if (!TextUtils.isEmpty(binding.etRegistrationNo.getText().toString().trim())) {
            ViewUtil.createAllDirectories(binding.etRegistrationNo.getText().toString().trim(), getActivity());

            final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Select Option");
            builder.setItems(options, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (options[item].equals("Take Photo")) {
                        dialog.dismiss();
                        try {
                            openCameraIntent(name, checkBox);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (options[item].equals("Choose From Gallery")) {
                        dialog.dismiss();
                        openImageGallery(name, checkBox);
                    } else if (options[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                }
            });
            builder.show();

        } else {
            Toast.makeText(getActivity(), "Enter Registration First", Toast.LENGTH_SHORT).show();
        }
    }

    String picturePath;


    /**
     * Looks up the MediaStore DATA column for the picked URI to get a file path and hands it to
     * decodeFile. The cursor is closed in the finally block. A null intent, a null cursor or a
     * missing path ends in the catch, which shows "Please try again".
     */
    private void onSelectFromGalleryResult(Intent data) {

        Uri selectedImage;

        try {
            selectedImage = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getActivity().getContentResolver().query(selectedImage, filePath, null, null, null);
            try {
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                picturePath = c.getString(columnIndex);
            } finally {
                c.close();
            }
            Log.e("piturePath", picturePath);
            decodeFile(picturePath);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
            Toast.makeText(getActivity(), "Please try again", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Decodes the picked image at reduced size, rotates it to match its EXIF orientation, and
     * writes it as a JPEG named imgfileName plus a millisecond timestamp into the attachment
     * directory. When the write succeeds, it ticks the box that openImageGallery remembered.
     */
    public void decodeFile(String filePath) {
        // Decode image size
        try {
            AssetManager assetManager = getActivity().getAssets();

            InputStream istr = assetManager.open(filePath);
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            Log.e("Original   dimensions", bitmap.getWidth() + " " + bitmap.getHeight());

        } catch (IOException e) {
            e.printStackTrace();
        }

        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
        // loaded.
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, o);

        // The new size we want to scale to
        final int REQUIRED_SIZE = 1024;

        // Find the correct scale value. It should be the power of 2.
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        // Halves both sides until each is below 1024. For 4000x3000 this gives 2000x1500 with
        // scale 2, then 1000x750 with scale 4, and the loop stops there. A side of exactly 1024 is
        // still halved. If the bounds could not be read, the sizes are -1 and the loop stops at
        // once with scale 1.
        int scale = 1;
        while (true) {
            if (width_tmp < REQUIRED_SIZE
                    && height_tmp < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;

        Bitmap bitmap = BitmapFactory.decodeFile(filePath, o2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);

            // A missing orientation tag counts as normal, meaning no rotation. Only the three
            // rotated orientations are turned, by 90, 180 and 270 degrees. Mirrored orientations
            // are left as they are.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }

            // With the identity matrix this is a same-size copy; a 90- or 270-degree rotation
            // swaps width and height.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            File sd = null;
            // The millisecond timestamp in the name keeps repeated picks for the same document
            // from colliding, for example "Tax<millis>.jpg".
            String imagePrefix = String.valueOf(System.currentTimeMillis());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // Same directory layout as createImageFile, so camera and gallery attachments for
                // a registration end up side by side.
                sd = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Codex/records/" + et_reg_no.getText().toString().replaceAll("\\s+", "") + "/Attachment");

            } else {

                String str = AppConstant.Document_Directory.split("0/")[1];

                Log.e("Recoed", str);
                sd = Environment.getExternalStoragePublicDirectory(str);
                Log.e("Stoage", sd + "");

                if (!sd.exists()) {
                    sd.mkdirs();
                }
            }
            File dest = new File(sd, (imgfileName + imagePrefix + ".jpg"));
            if (dest.exists()) {
                dest.delete();
            }

            // Writes at JPEG quality 100. The checkbox is ticked and locked only after the write
            // completes; if writing throws, the box stays as it was.
            try (FileOutputStream outt = new FileOutputStream(dest)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outt);
                outt.flush();
                outt.close();
                clickedCheckbox = checkBoxa;
                clickedCheckbox.setChecked(true);
                clickedCheckbox.setClickable(false);
            } catch (Exception e) {
                Log.e("Gallery", e.toString());
                e.printStackTrace();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Please try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Showing google speech input dialog
     */
    private void speechToText(int REQCODE) {
        // Free-form recognition in the device locale, passed as a language tag such as "en-US".
        // The request goes out through the activity with the caller's code, and any failure to
        // start, such as no recognizer installed, is silently ignored.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "Speak to text");
        try {
            getActivity().startActivityForResult(intent, REQCODE);
        } catch (Exception e) {
        }
    }


    /**
     * Returns the DATA column of the first row for the URI. It returns null when the cursor is
     * null or empty, and getColumnIndexOrThrow throws IllegalArgumentException when the column is
     * absent.
     */
    public static String getRealPathFromURI(Uri contentUri, Activity activity) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.managedQuery(contentUri, proj, null, null, null);
        if (cursor == null) return null;
        int column_index =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        if (cursor.moveToFirst()) {
            return cursor.getString(column_index);
        }
        return null;
    }

    /**
     * Copies the source file in 1024-byte chunks until read returns 0 or -1, then closes both
     * streams; any exception is caught and dropped.
     */
    static void copyFileUsingStream(File source, File imageUri) throws IOException {
        try {
            InputStream is = new FileInputStream(source);
            OutputStream os = new FileOutputStream(imageUri);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            is.close();
            os.close();
        } catch (Exception e) {

        }
    }

}
