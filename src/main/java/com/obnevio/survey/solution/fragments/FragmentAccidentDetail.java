/*
 * Collects the accident and survey details of a claim on one page of a survey form. initView binds
 * the text fields and icon buttons, and onClick routes each tap to a date or time picker, an image
 * loader or a speech recognizer. onActivityResult puts the top recognized phrase into the field
 * that matches the request code. Values move both ways between the fields and the shared
 * AppController application object: editData copies them into the fields when
 * AppConstant.IS_EDITED is set, and setData copies them back out with commas turned into spaces.
 */
package com.obnevio.survey.solution.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.Selection;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.activity.PlaceOfSurveyBottomSheetFragment;
import com.obnevio.survey.solution.databinding.FragmentAccidentDetailBinding;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.AppController;
import com.obnevio.survey.solution.interfaces.OnDateCompleteListener;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.utils.ViewUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Serves as the click listener for the calendar, camera, microphone and save views. Its
 * OnDateCompleteListener callback is left empty.
 */
public class FragmentAccidentDetail extends Fragment implements View.OnClickListener, OnDateCompleteListener {
    public static final String ARG_PAGE = "ARG_PAGE";
ImageView inspection_date_DOS,AllotmentDOS,calenderTimeOfSurvey, calenderDateOfAccident, camera_load_chalan;
EditText Allotment_date,inspection_date,et_date_of_accident, et_place_of_accident, et_time_0f_surevy, et_cause_of_accident, et_police_action, et_third_party_loss, et_load_challan;
    FloatingActionButton btn_save;
    private int mPage;
    private Context context;
    FragmentAccidentDetailBinding binding;
    ArrayAdapter adapterSurveyPlaces;
    PlaceOfSurveyBottomSheetFragment bottomSheetFragment;
    boolean isFirstTime = true;
    /**
     * Request codes passed to the speech recognizer, one per field. Because the values are
     * distinct, onActivityResult can tell which field spoken text belongs to; for example, 116
     * fills the cause of accident.
     */
    private int PLACE_ACCIDENT = 115;
    private int CAUSE_ACCIDENT = 116;
    private int POLICE_ACTION = 117;
    private int LOAD_CHALAN = 118;
    private int THIRD_PARTY_LOSS = 119;
    private int PLACE_OF_SURVEY = 201;

    public FragmentAccidentDetail() {
        // Required empty public constructor
    }

    /**
     * The context is kept only in a field, not in the arguments. A fragment that the system
     * recreates through the empty constructor has a null one, so getCaptureImageOutputUri asks
     * the fragment for its context instead.
     */
    public static FragmentAccidentDetail newInstance(Context context,int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FragmentAccidentDetail fragment = new FragmentAccidentDetail();
        fragment.context = context;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set, as newInstance does, or getArguments returns null here. A
        // bundle without the page key yields 0.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is assigned before initView because initView reaches several views through
        // it rather than through findViewById.
        binding = FragmentAccidentDetailBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        initView(view);
        isFirstTime = true;

        // Ads are shown to everyone except paid users
        if (!SharedPreferenceVariable.loadSavedPreferences(getActivity(), AppConstant.SHAR_TYPE).equalsIgnoreCase("Paid User")) {
            // Any exception while building or loading the ad is caught and dropped, so the form
            // still appears without an ad.
            try {
            AdRequest adRequest = new AdRequest.Builder().build();

            binding.adView.loadAd(adRequest);
            binding.adView.setAdListener(new AdListener() {
                // Only logs the error code. The ad view stays in the layout even when no ad loads.
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.e("Failed",""+i);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("Loaded","loaded");
                }
            });
            }catch (Exception e){}
        }else {
            binding.adView.setVisibility(View.GONE);
            ViewUtil.showTime(et_time_0f_surevy);
            ViewUtil.showDate(et_date_of_accident); }
        btn_save.requestFocus();
        btn_save.setFocusableInTouchMode(true);
        return view;
    }

    void initView(View view) {
        calenderTimeOfSurvey = view.findViewById(R.id.calenderTOS);
        calenderDateOfAccident = view.findViewById(R.id.calenderDOS);
        inspection_date_DOS = view.findViewById(R.id.inspection_date_DOS);
        AllotmentDOS = view.findViewById(R.id.AllotmentDOS);
        Allotment_date = view.findViewById(R.id.Allotment_date);
        inspection_date = view.findViewById(R.id.inspection_date);
        et_date_of_accident = view.findViewById(R.id.doa);
        et_place_of_accident = view.findViewById(R.id.place_of_accident);

        et_time_0f_surevy = view.findViewById(R.id.time_0f_surevy);
        et_cause_of_accident = view.findViewById(R.id.cause_of_accident);
        et_police_action = view.findViewById(R.id.police_action);
        et_third_party_loss = view.findViewById(R.id.third_party_loss);
        et_load_challan = view.findViewById(R.id.load_challan);
        camera_load_chalan = view.findViewById(R.id.camera_load_chalan);
        btn_save = view.findViewById(R.id.btn_save);
        // The save button starts hidden. Its click still routes to setData followed by
        // ViewUtil.inserOrupdate.
        btn_save.setVisibility(View.GONE);

        inspection_date_DOS.setOnClickListener(this);
        AllotmentDOS.setOnClickListener(this);
        calenderTimeOfSurvey.setOnClickListener(this);
        camera_load_chalan.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        calenderDateOfAccident.setOnClickListener(this);
        binding.ivPlaceAccident.setOnClickListener(this);
        binding.ivCause.setOnClickListener(this);
        binding.ivPoliceAction.setOnClickListener(this);
        binding.ivLoadChallan.setOnClickListener(this);
        binding.ivThirdparty.setOnClickListener(this);
        binding.ivPlaceOfSurvey.setOnClickListener(this);
        // Each tap creates a fresh bottom sheet and registers a callback that writes the chosen
        // place into the field and closes the sheet. The sheet is shown on the child fragment
        // manager under the tag "placeOfSurvey".
        binding.exPlaceOfSurvey.setOnClickListener(v -> {
            bottomSheetFragment = new PlaceOfSurveyBottomSheetFragment();
            bottomSheetFragment.getInterface(place -> {
                binding.exPlaceOfSurvey.setText(place);
                bottomSheetFragment.dismiss();
            });
            bottomSheetFragment.show(getChildFragmentManager(), "placeOfSurvey");
        });

        et_date_of_accident.setOnClickListener(this);
        et_time_0f_surevy.setOnClickListener(this);
        ViewUtil.showTime(et_time_0f_surevy);
        ViewUtil.showDate(et_date_of_accident);
        // Tapping the allotment or inspection text field forwards to its calendar icon, so the
        // field and the icon open the same date picker.
        Allotment_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllotmentDOS.performClick();
            }
        });
        inspection_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inspection_date_DOS.performClick();
            }
        });
        ViewUtil.showDate(Allotment_date);
        ViewUtil.showDate(inspection_date);
        // editData runs after the ViewUtil calls above, so in edit mode the stored values replace
        // what those calls put in the fields.
        if (AppConstant.IS_EDITED) {
            editData();
        }
    }


    /**
     * Copies every field into the AppController application object, replacing each comma with a
     * space. For example, "Main Rd, Pune" is stored as "Main Rd  Pune" with two spaces. Date of
     * allotment and date of inspection are read through the binding, the others through the fields
     * found in initView.
     */
    public void setData() {
        Log.e("Savee", binding.AllotmentDate.getText().toString());
        Log.e("Save1", binding.inspectionDate.getText().toString());
        // All setters share one try block. If one throws, for example because the fragment is
        // detached and getActivity returns null, the remaining values are not stored and nothing
        // is reported.
        try {
            ((AppController) getActivity().getApplication()).setTimeOfSurvey(et_time_0f_surevy.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setDatOfAccident(et_date_of_accident.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setPlaceOfAccident(et_place_of_accident.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setCauseOfAccident(et_cause_of_accident.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setPoliceAction(et_police_action.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setThirdPartyLoss(et_third_party_loss.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setLoadChallan(et_load_challan.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setPlaceOfSurvey(binding.exPlaceOfSurvey.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setDateOfAllotment(binding.AllotmentDate.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setDateOfInspection(binding.inspectionDate.getText().toString().replaceAll(",", " "));
        } catch (Exception e) {
        }
    }

    /**
     * Fills the fields from the values held in AppController, the reverse of setData. The place of
     * survey also comes from there, whether it was picked in the bottom sheet or spoken.
     */
    public void editData() {
        et_place_of_accident.setText(((AppController) getActivity().getApplication()).getPlaceOfAccident());
        et_cause_of_accident.setText(((AppController) getActivity().getApplication()).getCauseOfAccident());
        et_police_action.setText(((AppController) getActivity().getApplication()).getPoliceAction());
        et_third_party_loss.setText(((AppController) getActivity().getApplication()).getThirdPartyLoss());
        et_load_challan.setText(((AppController) getActivity().getApplication()).getLoadChallan());
        binding.AllotmentDate.setText(((AppController) getActivity().getApplication()).getDateOfAllotment());
        binding.inspectionDate.setText(((AppController) getActivity().getApplication()).getDateOfInspection());
        String dateOfAccident = ((AppController) getActivity().getApplication()).getDatOfAccident();
        String surveyPlace = ((AppController) getActivity().getApplication()).getPlaceOfSurvey();
        binding.exPlaceOfSurvey.setText(surveyPlace);
        int index = AppConstant.getListSurveyPlace().indexOf(surveyPlace);
        // Time and date are set after the current layout pass
        Handler handler = new Handler();
        // The posted runnable runs on the main thread only after the current call chain returns.
        // That means after the ViewUtil.showTime and showDate calls in initView and, for paid
        // users, the later ones in onCreateView. So the stored time and date are the final text in
        // those two fields.
        handler.post(new Runnable() {
            @Override
            public void run() {
                et_time_0f_surevy.setText(((AppController) getActivity().getApplication()).getTimeOfSurvey());
                et_date_of_accident.setText(((AppController) getActivity().getApplication()).getDatOfAccident());
            }
        });
    }

    @Override
    public void onDateComplete(String value, int position) {
    }


    @Override
    public void onClick(View view) {
        // Text fields and their icons share targets. The date-of-accident field and its calendar
        // icon both open the same date picker, and the time field and its clock icon both open the
        // time picker. The microphone icons each start speech recognition with their own request
        // code.
        switch (view.getId()) {
            case R.id.doa:
                ViewUtil.setDate(et_date_of_accident, getContext());
                break;
            case R.id.time_0f_surevy:
                try {
                    ViewUtil.setTime(et_time_0f_surevy, getContext());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.camera_load_chalan:
                // The two strings passed here name the section and the item the chosen image is
                // filed under. setLoadChalan is the entry point that later writes an image name
                // into the load challan field.
                ViewUtil.onLoadImageClick(getActivity(),"AccidentDetail","LoadChallan");
                break;
            // setData runs first so the application object holds the current text when
            // ViewUtil.inserOrupdate is called.
            case R.id.btn_save:
                setData();
                ViewUtil.inserOrupdate(getActivity());
                break;
            case R.id.calenderTOS:
                try {
                    ViewUtil.setTime(et_time_0f_surevy, getContext());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.calenderDOS:
                ViewUtil.setDate(et_date_of_accident, getContext());
                break;
            case R.id.inspection_date:
                ViewUtil.setDate(inspection_date, getContext());
                break;
            case R.id.inspection_date_DOS:
                ViewUtil.setDate(inspection_date, getContext());
                break;
            case R.id.Allotment_date:
                ViewUtil.setDate(Allotment_date, getContext());
                break;
            case R.id.AllotmentDOS:
                ViewUtil.setDate(Allotment_date, getContext());
                break;
            case R.id.ivThirdparty:
                speechToText(THIRD_PARTY_LOSS);
                break;
            case R.id.ivPlaceAccident:
                speechToText(PLACE_ACCIDENT);
                break;
            case R.id.ivCause:
                speechToText(CAUSE_ACCIDENT);
                break;
            case R.id.ivPoliceAction:
                speechToText(POLICE_ACTION);
                break;
            case R.id.ivLoadChallan:
                speechToText(LOAD_CHALAN);
                break;
            case R.id.ivPlaceOfSurvey:
                speechToText(PLACE_OF_SURVEY);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("requestC", "" + requestCode);
        // A cancelled or failed recognition is ignored, leaving the field unchanged. An unknown
        // request code also changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PLACE_ACCIDENT) {
                // The recognizer lists its guesses with the most likely first, so only index 0 is
                // used, trimmed. If the results extra is missing, requireNonNull throws a
                // NullPointerException.
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                binding.placeOfAccident.setText(Objects.requireNonNull(result).get(0).trim());
            } else if (requestCode == CAUSE_ACCIDENT) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                binding.causeOfAccident.setText(Objects.requireNonNull(result).get(0).trim());
            } else if (requestCode == PLACE_OF_SURVEY) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                binding.exPlaceOfSurvey.setText(Objects.requireNonNull(result).get(0).trim());
            } else if (requestCode == POLICE_ACTION) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                binding.policeAction.setText(Objects.requireNonNull(result).get(0).trim());
            } else if (requestCode == LOAD_CHALAN) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                binding.loadChallan.setText(Objects.requireNonNull(result).get(0).trim());
            } else if (requestCode == THIRD_PARTY_LOSS) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                binding.thirdPartyLoss.setText(Objects.requireNonNull(result).get(0).trim());
            }
        }
    }
    /**
     * Treats the result as a camera capture unless the intent carries a data URI whose action is
     * not ACTION_IMAGE_CAPTURE. A null intent or one without data gives the cache file URI, as
     * does an intent with data and the capture action. A gallery pick with data and any other
     * action returns that data URI.
     */
    public Uri getPickImageResultUri(Intent data) {
        boolean isCamera = true;
        if (data != null && data.getData() != null) {
            String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    /**
     * Always points at the same file name in the external cache directory, so each capture
     * overwrites the previous one. Returns null when the external cache directory is unavailable,
     * for example when shared storage is not mounted.
     */
    private Uri getCaptureImageOutputUri() {
        Uri outputFileUri = null;
        File getImage = getContext().getExternalCacheDir();
        if (getImage != null) {
            outputFileUri = Uri.fromFile(new File(getImage.getPath(), "pickImageResult.jpeg"));
        }
        return outputFileUri;
    }


    /**
     * The null check lets this be called before onCreateView has bound the field; in that case the
     * name is dropped. The cursor is placed after the last character, so for "img_1.jpg" the
     * selection is set to 9.
     */
    public void setLoadChalan(String imageName) {
        if (et_load_challan != null) {
            et_load_challan.requestFocus();
            et_load_challan.setText(imageName);
            int position = et_load_challan.length();
            Selection.setSelection(et_load_challan.getText(), position);
        }
    }

    /**
     * Asks for free-form recognition in the device's default locale, passed as a language tag such
     * as "en-US". The intent is started from the hosting activity with key as the request code.
     */
    private void speechToText(int key) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
        try {
            // If no activity can handle speech recognition, the exception is only logged and the
            // field stays as it was.
            getActivity().startActivityForResult(intent, key);
        } catch (Exception e) {
            Log.e("Exxx ", e.toString());
        }
    }
}
