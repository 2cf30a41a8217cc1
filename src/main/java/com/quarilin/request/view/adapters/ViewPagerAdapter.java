/*
 * Pages images for a ViewPager from one of two sources, chosen by the constructor: a set of
 * banners or a restaurant profile's menu. getCount, instantiateItem and the click handler all
 * check banners first and fall back to the menu when it is null. Each page inflates a fresh view
 * that is not recycled. Glide loads the image into it, and the view itself is the page key that
 * isViewFromObject compares by identity. Only banner pages respond to taps, opening
 * ResturntProfileActivity with that banner's id.
 */
package com.quarilin.request.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarilin.request.R;
import com.quarilin.request.models.Banners;
import com.quarilin.request.models.RestaurantProfile;
import com.quarilin.request.view.activites.ResturntProfileActivity;

public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private RestaurantProfile restaurantProfile;
    Banners banners;

    public ViewPagerAdapter(Context context, Banners banners) {
        this.context = context;
        this.banners = banners;
    }

    public ViewPagerAdapter(Context context, RestaurantProfile restaurantProfile) {
        this.context = context;
        this.restaurantProfile = restaurantProfile;
    }

    @Override
    public int getCount() {
        // Each constructor sets only its own source. For example, the menu constructor leaves
        // banners null, so the count comes from the menu length.
        return banners != null ? banners.getBanner().length : restaurantProfile.getMenu().length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view is built on every call; destroyItem removes it, and nothing is cached between
        // pages.
        View v = inflater.inflate(R.layout.imgviewpager, null);
        final ImageView imageView = v.findViewById(R.id.imgpager);
        // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (null != banners) {
            Glide.with(context)
                    .asBitmap()
                    .load("https://www.api-host.example/api/v1/" + banners.getBanner()[position].getImage())
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.grayimg)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load("https://www.api-host.example/api/v1/" + restaurantProfile.getMenu()[position].getImage()).thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.grayimg)
                    .into(imageView);
            TextView tPricent = v.findViewById(R.id.hott);
            TextView desc = v.findViewById(R.id.desc);
            // Menu pages hide the description text, leaving only the image visible.
            desc.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != banners) {
                    Intent intent = new Intent(context, ResturntProfileActivity.class);
                    // The final position parameter is captured, so each page's listener opens the
                    // banner shown on that page.
                    intent.putExtra("id", banners.getBanner()[position].get_id());
                    // This flag is needed because startActivity may be called on a context that is
                    // not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

        ((ViewPager) container).addView(v, 0);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The casts require the container to be a ViewPager and the page object to be the view
        // returned by instantiateItem.
        ViewPager vPager = (ViewPager) container;
        View view = (View) object;
        vPager.removeView(view);
    }
}
