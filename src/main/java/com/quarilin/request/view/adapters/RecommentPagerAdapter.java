/*
 * Pages through recommended offers in a ViewPager, one page per element of the array returned by
 * recommendes.getRec(). Each page is inflated from imgviewpager and shows the offer's type value
 * as a percentage, its description and its logo. Tapping either the page container or the image
 * opens ResturntProfileActivity with the offer's category id. Pages are added to and removed from
 * the ViewPager directly, and the page view itself serves as the key object, which
 * isViewFromObject compares by identity.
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
import com.quarilin.request.R;
import com.quarilin.request.models.Recommendes;
import com.quarilin.request.view.activites.ResturntProfileActivity;

public class RecommentPagerAdapter extends PagerAdapter {
    private Context context;
    int currentPage=0 ;
    private   String [] url=  {"https://www.97display.com/wp-content/uploads/2017/06/page-length.jpg",
            "https://cdn.arstechnica.net/wp-content/uploads/2018/03/fitbitversa12-800x533.jpg",
            "https://media.missguided.co.uk/image/upload/v1554738387/dresses_xfnab1.jpg"};
    Recommendes recommendes;
    public RecommentPagerAdapter(Context context, Recommendes recommendes) {
        this.context = context;
        this.recommendes=recommendes;

    }
    @Override
    public int getCount() {
        // The recommendation object and its array must be non-null; an empty array gives zero
        // pages.
        return recommendes.getRec().length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity comparison works because instantiateItem returns the inflated view itself as
        // the key.
        return view == o;
    }





    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container,final int position) {
        // Inflating with a null parent means the root element's layout attributes are not applied
        // from the XML.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.imgviewpager,null);
        ImageView imageView=view.findViewById(R.id.imgpager);
        TextView hot=view.findViewById(R.id.hott);
        TextView desc =view.findViewById(R.id.desc);
        view.findViewById(R.id.rounded).setVisibility(View.VISIBLE);
        // For example, a type value of 15 is shown as "15 % ".
        hot.setText(recommendes.getRec()[position].getType_value()+" % ");
        desc.setText(recommendes.getRec()[position].getDescription());

        view.findViewById(R.id.lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the category id is sent; setFlags here and addFlags in the image listener
                // have the same effect on a new intent.
                Intent intent=new Intent(context,ResturntProfileActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 intent.putExtra("id",recommendes.getRec()[position].getCategory_id().get_id());
                context.startActivity(intent);
            }
        });
        // FIT_XY stretches the bitmap, capped at 300x300 by the load below, to fill the view
        // without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).asBitmap().override(300,300)
                .load("https://api.example/api/v1/"+ recommendes.getRec()[position].getLogo())
                .placeholder(R.drawable.grayimg)
                .into(imageView);
        // Taps on the image are handled here and send the same id extra as the container listener.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,ResturntProfileActivity.class);
                intent.putExtra("id",recommendes.getRec()[position].getCategory_id().get_id());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);



            }
        });

        ViewPager vPager = (ViewPager) container;
        // Adds the page at child index 0; the view returned here is the key that destroyItem later
        // receives.
        vPager.addView(view,0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // Removes the exact view returned by instantiateItem for this position, so the pager holds
        // no page it has discarded.
        ViewPager vPager = (ViewPager) container;
        View view = (View) object;
        vPager.removeView(view);
    }
}
