/*
 * Shows each banner as a page of a slider. The base adapter either reuses a holder it recycled
 * earlier or asks onCreateViewHolder for a new one, then calls onBindViewHolder with the page
 * position. Binding loads that banner's image path, appended to a fixed API base, into the
 * holder's background image and hides both text views. getCount sets the valid positions from the
 * length of the banner array.
 */
package com.quarilin.request.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarilin.request.R;
import com.quarilin.request.models.Banners;

public class BannerSliderAdapter extends
        SliderViewAdapter<BannerSliderAdapter.SliderAdapterVH> {
    Banners banners;

    private Context context;

    public BannerSliderAdapter(Context context, Banners banners) {
        this.banners = banners;
        this.context = context;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // The layout is inflated with no parent, so it is not attached here; the base adapter adds
        // the view to the container itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.imgviewpager, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        // Holders are reused across positions, so every bind must reload the image. The gray
        // placeholder shows first, then a half-size thumbnail, then the full bitmap.
        Glide.with(context)
                .asBitmap()
                .load("https://www.api-host.example/api/v1/" + banners.getBanner()[position].getImage())
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.grayimg)
                .into(viewHolder.imageViewBackground);
        // Both text views are hidden on every bind, so banner pages show only the image.
        viewHolder.text.setVisibility(View.GONE);
        viewHolder.textViewDescription.setVisibility(View.GONE);
    }

    @Override
    public int getCount() {

        // This must match the array that onBindViewHolder indexes, or a position would fall
        // outside it.
        return banners.getBanner().length;
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageView;
        ImageView imageViewBackground;
        TextView textViewDescription;
        TextView text;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            textViewDescription = itemView.findViewById(R.id.hott);
            imageViewBackground = itemView.findViewById(R.id.imgpager);
            text = itemView.findViewById(R.id.desc);

            this.itemView = itemView;
        }
    }
}
