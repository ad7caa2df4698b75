/*
 * Shows a claim's basic details: registration and policy numbers, amount, report type, a
 * commercial-vehicle flag and six document checkboxes. Values reach the AppController application
 * object in two ways: the two number fields are stored when they lose focus, and every field is
 * stored when Save is pressed. When AppConstant.IS_EDITED is set, onCreateView fills the form back
 * from AppController. Each attach button opens a camera-or-gallery dialog. That dialog makes an
 * image file, remembers the paired checkbox and launches through the activity, and
 * onActivityResult ticks that checkbox.
 */
package com.obnevio.survey.solution.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Selection;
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
import com.obnevio.survey.solution.databinding.FragmentBasicDetailBinding;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.AppController;
import com.obnevio.survey.solution.utils.ViewUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FragmentBasicDetail1 extends Fragment implements View.OnClickListener {

    /**
     * Bundle key that newInstance writes the page number under and onCreate reads back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Static, so it holds the checkbox from the most recently created view of any instance;
     * setData and editData read it.
     */
    public static CheckBox comercialvehicle;
    /**
     * Request code passed to both the camera and the gallery launch; onActivityResult does not
     * compare it.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 603;
    /**
     * Static like comercialvehicle, so satRegistrationNo and setData act on the field of the
     * newest view.
     */
    public static EditText et_reg_no;
    /**
     * Set only by openImageGallery; onActivityResult copies the picked image to this path.
     */
    String imageFilePath;
    FloatingActionButton btn_save_basicInfo, btn_export;
    Spinner spinner_report_type;
    ArrayAdapter adapterReportType;
    EditText et_policy_no, et_amount;
    private TextView crop_btn;
    private Context context;
    private FragmentBasicDetailBinding binding;
    private TextView attach_claimForm;
    private TextView attach_R_C_Book;
    private TextView attach_Driv_Lic;
    private TextView attach_FIR;
    private TextView attach_Estimate;
    private TextView attach_Tax;
    /**
     * Paired by setData and onClick with claim form, RC book, driving licence, FIR, estimate and
     * tax, in that order.
     */
    private CheckBox checkbox1, checkbox2, checkbox3, checkbox4, checkbox5, checkbox6;
    private ImageView camera_reg_no, camera_policy_no;
    private int mPage;
    /**
     * Checkbox remembered at the last successful launch, ticked when an OK result arrives.
     */
    private CheckBox clickedCheckbox;
    private LinearLayout load, crop;
    private ImageView rotate_btn;

    /**
     * The page goes into the arguments Bundle, which onCreate reads; the context is kept only in a
     * field.
     */
    public static FragmentBasicDetail1 newInstance(Context context, int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FragmentBasicDetail1 fragment = new FragmentBasicDetail1();
        fragment.context = context;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The directory name is the part of AppConstant.Document_Directory after the first "0/"; if
     * that text is absent, index 1 does not exist and the call throws. createTempFile puts random
     * digits between the prefix and ".jpg", so repeated shots of one type do not overwrite each
     * other. The prefix must be at least three characters: "FIR" and "Tax" are exactly three.
     */
    public static File createImageFile(String nameType) throws IOException {
        // Create an image file name
        File storageDir = Environment.getExternalStoragePublicDirectory(AppConstant.Document_Directory.split("0/")[1]);
        if (!storageDir.exists()) {
            // The mkdirs result is not checked; if the folder still cannot be made, createTempFile
            // throws IOException and the callers show "Please try again".
            storageDir.mkdirs();
        }
        File image = File.createTempFile(nameType, ".jpg", storageDir
        );
        return image;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is non-null only for instances made through newInstance.
        mPage = getArguments().getInt(ARG_PAGE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basic_detail, container, false);
        View view = binding.getRoot();
        // Must run before editData and the visibility calls, since it assigns every view field
        // they use.
        initView(view);
        load.setVisibility(View.VISIBLE);
        crop.setVisibility(View.GONE);
        // In edit mode the form is filled from AppController and the registration number is
        // locked.
        if (AppConstant.IS_EDITED) {
            editData();
        }
        AdRequest adRequest;
        // Focus is requested on the Save button rather than a text field when the form opens.
        btn_save_basicInfo.requestFocus();
        btn_save_basicInfo.setFocusableInTouchMode(true);
        // Any exception from ad setup is swallowed, so the form still appears without the banner.
        try {
            adRequest = new AdRequest.Builder()
                    .build();
            binding.adView.loadAd(adRequest);

            binding.adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            });
        } catch (Exception e) {
        }


        return view;
    }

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


        AppConstant.getListReportType().size();

        // editData later looks up the saved report type by index in this same list.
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

        // Store the registration number once the field loses focus
        et_reg_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Stores the raw text; unlike setData, commas are not replaced here.
                if (!hasFocus) {
                    ((AppController) getActivity().getApplication()).setRegistrationNO(et_reg_no.getText().toString());
                }
            }

        });

        // Store the policy number once the field loses focus
        et_policy_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    ((AppController) getActivity().getApplication()).setPolicyNo(et_policy_no.getText().toString());
                }
            }

        });

    }

    /**
     * Pushes every field into AppController, replacing each comma with a space, e.g. "MH 12,AB"
     * becomes "MH 12 AB". Checkbox states are stored as the strings "true" or "false", which
     * editData reads back with Boolean.valueOf. Only et_reg_no is null-checked; the other views
     * must already be set by initView.
     */
    public void setData() {
        if (et_reg_no != null)
            ((AppController) getActivity().getApplication()).setRegistrationNO(et_reg_no.getText().toString().replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setPolicyNo(et_policy_no.getText().toString().replaceAll(",", " "));

        ((AppController) getActivity().getApplication()).setAmount(et_amount.getText().toString().replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setReportType(spinner_report_type.getSelectedItem().toString().replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setCommercialVehicle(String.valueOf(comercialvehicle.isChecked()).replaceAll(",", " "));

        ((AppController) getActivity().getApplication()).setClaimForm(String.valueOf(checkbox1.isChecked()).replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setRcBook(String.valueOf(checkbox2.isChecked()).replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setDrivingLic(String.valueOf(checkbox3.isChecked()).replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setFir(String.valueOf(checkbox4.isChecked()).replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setEstimate(String.valueOf(checkbox5.isChecked()).replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setTax(String.valueOf(checkbox6.isChecked()).replaceAll(",", " "));


    }

    void editData() {
        et_reg_no.setText(((AppController) getActivity().getApplication()).getRegistrationNO());
        // Disabled in edit mode, so the registration number loaded from AppController cannot be
        // changed.
        et_reg_no.setEnabled(false);
        et_policy_no.setText(((AppController) getActivity().getApplication()).getPolicyNo());
        et_amount.setText(((AppController) getActivity().getApplication()).getAmount());

        et_policy_no.setText(((AppController) getActivity().getApplication()).getPolicyNo());
        // Boolean.valueOf yields true only for "true" in any letter case; null or other text
        // leaves the box unchecked.
        checkbox1.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getClaimForm()));
        checkbox2.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getRcBook()));
        checkbox3.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getDrivingLic()));
        checkbox4.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getFir()));
        checkbox5.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getEstimate()));
        checkbox6.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getTax()));
        comercialvehicle.setChecked(Boolean.valueOf(((AppController) getActivity().getApplication()).getCommercialVehicle()));

        final String reprtType = ((AppController) getActivity().getApplication()).getReportType();

        // Posted to the current thread's looper, so the selection is applied after onCreateView
        // returns. A report type that is not in the list leaves the spinner on its first item.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                int index = 0;
                if (AppConstant.getListReportType().contains(reprtType)) {
                    index = AppConstant.getListReportType().indexOf(reprtType);
                    // Passing false selects without animating.
                    spinner_report_type.setSelection(index, false);
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // setData runs first so that ViewUtil.inserOrupdate sees the current form values
                // in AppController.
                setData();
                ViewUtil.inserOrupdate(getActivity());
                break;

            case R.id.camera_reg_no:

                break;
            case R.id.camera_policy_no:
                // Delegates to ViewUtil with the screen and field tags.
                ViewUtil.onLoadImageClick(getActivity(), "BasicDetail", "camera_policy_no");
                break;

            case R.id.attach_claimForm:
                // Each attach button passes its file-name prefix and the checkbox that marks the
                // document as attached.
                showImageDialog("ClaimForm",checkbox1);
                break;

            case R.id.attach_R_C_Book:
                showImageDialog("RC_Book",checkbox2);
                break;

            case R.id.attach_Driv_Lic:
                showImageDialog("Driv_Lic",checkbox3);

                break;
            case R.id.attach_FIR:
                showImageDialog("FIR",checkbox4);
                break;
            case R.id.attach_Estimate:
                showImageDialog("Estimate",checkbox5);
                break;
            case R.id.attach_Tax:
                showImageDialog("Tax",checkbox6);
                break;

        }
    }


    /**
     * Any OK result ticks the checkbox remembered by the last camera or gallery launch; the
     * request code is not checked. A picked image is first copied into the file made for it. The
     * launch goes through the activity, so this runs only if the hosting activity passes the
     * result on.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only a result that carries a URI is copied; the read loop ends when read returns 0
            // or -1.
            if (data != null && data.getData() != null) {
                try (InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(imageFilePath)) {
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = in.read(buffer)) > 0) {
                        out.write(buffer, 0, length);
                    }
                } catch (IOException e) {
                    // A failed copy returns here, so the checkbox stays unticked.
                    return;
                }
            }

            if (clickedCheckbox != null) {
                clickedCheckbox.setChecked(true);
                // Made unclickable so the user cannot untick an attached document by hand.
                clickedCheckbox.setClickable(false);
            }

        }
    }


    /**
     * Needs a registration number, whose folders ViewUtil.createAllDirectories makes before the
     * image file is created. clickedCheckbox is remembered only once a file exists. The photo is
     * written through a FileProvider URI, whose authority string must match the provider the app
     * declares.
     */
    private void openCameraIntent(final String nameType, final CheckBox clickedCheckbox) {

        String registrationNO = et_reg_no.getText().toString();

        // An empty registration number shows a toast and launches nothing.
        if (registrationNO.equalsIgnoreCase("") || registrationNO == null) {
            Toast.makeText(getActivity(), "Please Fill Registration No. First", Toast.LENGTH_SHORT).show();
        } else {
            Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no camera app can handle the intent, nothing happens and no message is shown.
            if (pictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                //Create a file to store the image
                File photoFile = null;
                ViewUtil.createAllDirectories(registrationNO, getActivity());
                try {
                    photoFile = createImageFile(nameType);
                } catch (IOException ex) {
                    Toast.makeText(getActivity(), "Please try again", Toast.LENGTH_SHORT).show();
                }
                if (photoFile != null) {
                    this.clickedCheckbox = clickedCheckbox;


                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(),
                            "com.obnevio.survey.solution.provider", photoFile));
                    // Launched from the activity, so the activity receives the result before this
                    // fragment.
                    getActivity().startActivityForResult(pictureIntent, REQUEST_CAPTURE_IMAGE);
                }
            }
        }
    }

    /**
     * Same checks and launch as openCameraIntent, but it also records imageFilePath, which
     * onActivityResult needs to copy the picked image.
     */
    private void openImageGallery(final String nameType, final CheckBox clickedCheckbox) {

        String registrationNO = et_reg_no.getText().toString();

        if (registrationNO.equalsIgnoreCase("") || registrationNO == null) {
            Toast.makeText(getActivity(), "Please Fill Registration No. First", Toast.LENGTH_SHORT).show();
        } else {
            Intent choosePictureIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (choosePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                //Create a file to store the image
                File photoFile = null;
                ViewUtil.createAllDirectories(registrationNO, getActivity());
                try {
                    photoFile = createImageFile(nameType);
                } catch (IOException ex) {
                    Toast.makeText(getActivity(), "Please try again", Toast.LENGTH_SHORT).show();
                }
                if (photoFile != null) {
                    this.clickedCheckbox = clickedCheckbox;
                    imageFilePath = photoFile.getPath();


                    choosePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(),
                            "com.obnevio.survey.solution.provider", photoFile));
                    getActivity().startActivityForResult(choosePictureIntent, REQUEST_CAPTURE_IMAGE);
                }
            }
        }
    }

    /**
     * Requests focus before setting the text, so a later focus loss stores the number through the
     * listener in initView. The cursor is then placed after the last character.
     */
    public void satRegistrationNo(String regNo) {
        if (et_reg_no != null) {
            et_reg_no.requestFocus();
            et_reg_no.setText(regNo);
            int pos = et_reg_no.length();
            Selection.setSelection(et_reg_no.getText(), pos);
        }

    }

    /**
     * Same steps as satRegistrationNo, for the policy number field.
     */
    public void satPolicyNo(String polNo) {
        if (et_policy_no != null) {

            et_policy_no.requestFocus();
            et_policy_no.setText(polNo);
            int pos = et_policy_no.length();
            Selection.setSelection(et_policy_no.getText(), pos);
        }
    }

    private void showImageDialog(final String nameType, final CheckBox clickedCheckbox) {
        // The click handler matches these labels by text, so changing a label here means changing
        // it in the handler too.
        final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select Option");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The dialog is dismissed before launching, and Cancel only dismisses it.
                if (options[which].equals("Take Photo")) {
                    dialog.dismiss();
                    openCameraIntent(nameType,clickedCheckbox);
                } else if (options[which].equals("Choose From Gallery")) {
                    dialog.dismiss();
                    openImageGallery(nameType, clickedCheckbox);
                } else if (options[which].equals("Cancel")) {
                    dialog.dismiss();

                }
            }
        });
        builder.show();
    }
}
