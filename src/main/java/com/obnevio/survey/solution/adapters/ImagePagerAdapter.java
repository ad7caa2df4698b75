/*
 * Pages through a list of file paths, creating a new ImageView for each page that shows the bitmap
 * ViewUtil.getSmallBitmap returns for that path and uses the path as its content description.
 */
package com.obnevio.survey.solution.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obnevio.survey.solution.utils.ViewUtil;

import java.util.ArrayList;

/** One photo of the record per page, full screen. */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<String> paths;

    public ImagePagerAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(ViewUtil.getSmallBitmap(paths.get(position)));
        imageView.setContentDescription(paths.get(position));
        container.addView(imageView);
        // The view itself is the page key, which lets isViewFromObject use a plain identity check
        // and lets destroyItem cast the key back to a View to remove it.
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
