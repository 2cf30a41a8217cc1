/*
 * Binds a grid of tappable tiles from one of two sources: a list of Category objects or a list of
 * Results objects. The constructor used decides which list is set, and the Category list takes
 * priority in both binding and item count whenever it is non-null. Each tile's size is derived
 * from the screen width and height passed in. Each tile shows a name and a logo, and tapping it
 * opens ResturntProfileActivity with the item's id, logo, name and location as extras.
 */
package com.quarilin.request.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.quarilin.request.R;
import com.quarilin.request.Results;
import com.quarilin.request.models.Category;
import com.quarilin.request.view.activites.ResturntProfileActivity;
import com.quarilin.request.view.holders.RowViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class CatiegoriezAdapter extends RecyclerView.Adapter<RowViewHolder> {

    /**
     * Used for Glide loads and for starting activities; the intents add FLAG_ACTIVITY_NEW_TASK,
     * which lets startActivity run from a context that is not an Activity.
     */
    Context context;

    /**
     * Screen dimensions in pixels as handed to the constructor, used only to size each tile.
     */
    int width,height;
    List<Results> results;
    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd-mm-yyyy");

    int viewMode;

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ic_cat, viewGroup ,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RowViewHolder holder, final int i) {

        final ViewGroup.LayoutParams layoutParams=
                holder.linearLayout2.getLayoutParams();
        // Integer division truncates; for example width 1080 and height 1920 give a tile of 1080/3
        // - 70 = 290 by 1920/6 = 320 pixels.
        layoutParams.width=width/3 -70 ;
        layoutParams.height=height/6;


        holder.linearLayout2.setLayoutParams(layoutParams);
        // Each constructor sets only one of the two lists, so this null check fixes the data
        // source for every row of the adapter.
        if(list != null) {
            holder.linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads list.get(i) at tap time with the position captured at
                    // bind time, so the list must still hold that index when the tile is tapped.
                    Intent intent=new Intent(context,ResturntProfileActivity.class);
                    intent.putExtra("id",list.get(i).get_id());
                    intent.putExtra("img",list.get(i).getLogo());
                    intent.putExtra("name",list.get(i).getName());
                    intent.putExtra("location",list.get(i).getLocation());

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            holder.done.setText(list.get(i).getName());
            // The logo is a relative path appended to the API base; override caps the decoded
            // bitmap at 300x300, and the placeholder shows until loading finishes.
            Glide.with(context).asBitmap().override(300, 300)
                    .load("https://api.example/api/v1/" + list.get(i).getLogo())
                    .placeholder(R.drawable.grayimg)
                    .into(holder.imageView);
        }
        else {
            holder.linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,ResturntProfileActivity.class);
                    intent.putExtra("id",results.get(i).getId());
                    intent.putExtra("img",results.get(i).getLogo());
                    intent.putExtra("name",results.get(i).getName());
                    intent.putExtra("location",results.get(i).getLocation());

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            holder.done.setText(results.get(i).getName());
            Glide.with(context).asBitmap().override(300, 300)
                    .load("https://api.example/api/v1/" + results.get(i).getLogo())
                    .placeholder(R.drawable.grayimg)
                    .into(holder.imageView);
        }

    }




    @Override
    public int getItemCount() {
        // Returns 0 when neither list is set, so an adapter built with a null list shows nothing
        // instead of failing here.
        return list != null ? list.size() : (results != null ? results.size() : 0);
    }

    private List<Category> list;
    int itemIndex;

    /**
     * The height parameter comes before width in both constructors, so callers must pass them in
     * that order.
     */
    public CatiegoriezAdapter(Context context , List<Category>list,int viewMode , int heght,int width) {
        this.list = list;
        this.context = context;
        this.viewMode = viewMode;
        this.width=width;
        this.height=heght;
    }

    /**
     * Leaves the Category list null, which routes binding and counting to the Results list.
     */
    public CatiegoriezAdapter( List<Results> results, Context context, int viewMode, int heght, int width) {

        this.results = results;
        this.context = context;
        this.viewMode = viewMode;
        this.width=width;
        this.height=heght;

    }


}
