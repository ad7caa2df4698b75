/*
 * Shows and adds photos for the record that AppController holds as current. The add button starts
 * the camera with an output uri once a registration number exists. onActivityResult decodes the
 * capture and saves it through CameraEventReciver.openPhoto. showPhotos rebuilds the shared photos
 * list and the grid on resume, on becoming visible and after each save. The grid and the viewer
 * intent read the same list, so grid positions are viewer positions.
 */
package com.obnevio.survey.solution.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.activity.ImageShowActivity;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.AppController;
import com.obnevio.survey.solution.utils.CameraEventReciver;
import com.obnevio.survey.solution.utils.ViewUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Photos page of the survey form: takes photos of the vehicle into the record's Photos folder,
 * where the PDF reports find them, and shows them; a tap opens the full-screen viewer.
 */
public class FragmentAddImage extends Fragment {
    public static final String ARG_PAGE = "ARG_PAGE";
    private Context context;
    private GridView gvPhotos;
    /**
     * Filled only by showPhotos, which clears it first; the adapter and the viewer intent both
     * index into it.
     */
    private final ArrayList<String> photos = new ArrayList<>();

    public static FragmentAddImage newInstance(Context context, int page) {
        Bundle args = new Bundle();
        // The page number travels in the arguments under ARG_PAGE; context is set directly on the
        // field.
        args.putInt(ARG_PAGE, page);
        FragmentAddImage fragment = new FragmentAddImage();
        fragment.context = context;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_image, container, false);
        gvPhotos = view.findViewById(R.id.gvPhotos);
        gvPhotos.setOnItemClickListener((parent, v, position, id) -> {
            Intent intent = new Intent(getActivity(), ImageShowActivity.class);
            // The full list and the tapped index both go to the viewer, so it can open at that
            // photo.
            intent.putStringArrayListExtra("Image", photos);
            intent.putExtra("position", position);
            startActivity(intent);
        });
        view.findViewById(R.id.ivAdd).setOnClickListener(v -> {
            // A photo belongs to a record, so the registration number comes first.
            if (ViewUtil.chkPrimaryKey(getActivity())) {
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera writes the full-size picture to that uri instead of
                // returning a thumbnail in the result intent.
                camera.putExtra(MediaStore.EXTRA_OUTPUT, ViewUtil.getCaptureImageOutputUri(getActivity()));
                startActivityForResult(camera, AppConstant.TAKE_PHOTO_CODE);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes after coming back from the camera or the viewer, when the photos may have
        // changed.
        showPhotos();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView, while gvPhotos is still null.
        if (isVisibleToUser && gvPhotos != null) {
            showPhotos();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests and cancelled captures leave the list untouched.
        if (requestCode != AppConstant.TAKE_PHOTO_CODE || resultCode != Activity.RESULT_OK) {
            return;
        }
        File taken = new File(getActivity().getExternalCacheDir(), "pickImageResult.jpeg");
        Bitmap bitmap = ViewUtil.setImage(taken.getAbsolutePath(), getActivity());
        // ViewUtil.setImage gave nothing for the capture file, so there is nothing to save.
        if (bitmap == null) {
            return;
        }
        String name = AppConstant.IMAGE_PREFIX + System.currentTimeMillis() + ".jpg";
        // Saved as a quality-90 JPEG; a failure to open or write is logged and the grid is still
        // refreshed.
        try (OutputStream out = CameraEventReciver.openPhoto(getActivity(), name)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e("FragmentAddImage", e.toString());
        }
        showPhotos();
    }

    /** Lists the photos of the record being filled in; none before it has a registration number. */
    private void showPhotos() {
        // Cleared first so repeated refreshes never duplicate entries; with no registration number
        // the grid ends up empty.
        photos.clear();
        String regNo = ((AppController) getActivity().getApplication()).getRegistrationNO();
        if (regNo != null && !regNo.isEmpty()) {
            ViewUtil.createAllDirectories(regNo, getActivity());
            // From Android 10 the photos are MediaStore rows whose RELATIVE_PATH equals
            // Image_Directory, and their DATA path is read. Earlier versions list the directory
            // instead; a missing directory makes listFiles return null, which the loop guard
            // treats as empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try (Cursor cursor = getActivity().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                        null, MediaStore.MediaColumns.RELATIVE_PATH + "=?", new String[]{AppConstant.Image_Directory}, null)) {
                    while (cursor != null && cursor.moveToNext()) {
                        photos.add(cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)));
                    }
                }
            } else {
                File[] files = new File(AppConstant.Image_Directory).listFiles();
                for (int i = 0; files != null && i < files.length; i++) {
                    photos.add(files[i].getAbsolutePath());
                }
            }
        }
        // Resource id 0 is never used because getView is overridden; each cell is a new
        // 240-by-240-pixel, centre-cropped ImageView holding a reduced bitmap of that path.
        gvPhotos.setAdapter(new ArrayAdapter<String>(getActivity(), 0, photos) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(new GridView.LayoutParams(240, 240));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(ViewUtil.getSmallBitmap(photos.get(position)));
                return imageView;
            }
        });
    }
}
