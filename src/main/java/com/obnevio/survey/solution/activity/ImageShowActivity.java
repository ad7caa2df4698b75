/*
 * Pages through the list of image strings passed in the "Image" extra with a ViewPager, starting
 * at the "position" extra (default 0), and reapplies the status-bar colour on each resume.
 */
package com.obnevio.survey.solution.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.adapters.ImagePagerAdapter;
import com.obnevio.survey.solution.helper.StatusBarcolor;

import java.util.ArrayList;

public class ImageShowActivity extends AppCompatActivity {
    private ViewPager mViewPager;

    ArrayList<String> list;
    private int position;
    ImagePagerAdapter mCustomPagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        mViewPager=findViewById(R.id.showImage);
        if(getIntent()!=null)
        {

            list=getIntent().getStringArrayListExtra("Image");
            // Defaults to 0 when the extra is absent, so the pager opens on the first image.
            position = getIntent().getIntExtra("position",0);

            // The adapter receives the list as given; how each string becomes an image is up to
            // ImagePagerAdapter.
            mCustomPagerAdapter = new ImagePagerAdapter(this,list);
            mViewPager.setAdapter(mCustomPagerAdapter);
            // ViewPager clamps out-of-range positions to the adapter's valid page range.
            mViewPager.setCurrentItem(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarcolor.INSTANCE.setStatusbarColor(this);
    }
}
