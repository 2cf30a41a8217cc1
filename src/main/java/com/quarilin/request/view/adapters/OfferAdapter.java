/*
 * Displays offer tiles in a layout chosen by viewMode and by which list the constructor supplied.
 * viewMode 1 binds Card items into ic_item; the Visit, New and HotDeal constructors fix viewMode
 * at -1 and bind into ic_item2; any other value inflates ic_cat and no binding branch runs. Each
 * branch loads a logo with Glide from the API base plus a relative path, sizes views from the
 * screen dimensions and sets a listener that starts CardDetailsActivity or ResturntProfileActivity
 * with extras describing the item. Each constructor sets exactly one list, so the null checks in
 * onBindViewHolder and getItemCount always settle on the same list.
 */
package com.quarilin.request.view.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarilin.request.R;
import com.quarilin.request.models.Card;
import com.quarilin.request.models.HotDeal;
import com.quarilin.request.models.New;
import com.quarilin.request.models.Visit;
import com.quarilin.request.view.activites.CardDetailsActivity;
import com.quarilin.request.view.activites.ResturntProfileActivity;
import com.quarilin.request.view.holders.RowViewHolder;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<RowViewHolder> {

    Context context;

    int width,height;

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The viewType argument i is not consulted; every row of one adapter gets the same layout,
        // picked only from viewMode.
        return viewMode == 1 ?new RowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ic_item, viewGroup ,false)) : (viewMode == -1 ? new RowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ic_item2, viewGroup ,false))
                : new RowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ic_cat, viewGroup ,false)));
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final RowViewHolder holder, final int i) {

        // Card mode shows the description, the type value as a percentage and a fixed "1" in the
        // done view.
        if(viewMode == 1){
            Glide.with(context).asBitmap()
                    .load("https://api.example/api/v1/"+ list.get(i).getLogo())
                    .into(holder.imageView);
            holder.name.setText(list.get(i).getDescription());
            // For example, a type value of 20 is shown as " % 20".
            holder.hottext.setText(" % "+
                    String.valueOf(list.get(i).getType_value()));
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,CardDetailsActivity.class);
                    // The card's category id is sent as "id" along with the description, logo and
                    // type value.
                    intent.putExtra("id",list.get(i).getCategory_id());
                    intent.putExtra("description",list.get(i).getDescription());
                    intent.putExtra("img",list.get(i).getLogo());
                    Long.valueOf(list.get(i).getType_value());
                    intent.putExtra("getType_Value",list.get(i).getType_value());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The next statement casts context to ResturntProfileActivity and finishes it,
                    // so in this mode the adapter must be built with that activity as its context,
                    // or the tap throws a ClassCastException.
                    context.startActivity(intent);
                    ((ResturntProfileActivity)context).finish();
                }
            });
            holder.done.setText("1");

        }
        else if(viewMode == -1 && visits !=null ){
            final ViewGroup.LayoutParams layoutParams=
                    holder.linearLayout2.getLayoutParams();
            // For example, width 1080 and height 1920 give a tile of 1080/2 - 95 = 445 by 1920/4 =
            // 480 pixels.
            layoutParams.width=width/2 -95 ;
            layoutParams.height=height/4;
            holder.hottext.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);

            holder.linearLayout2.setLayoutParams(layoutParams);
            holder.done.setText(String.valueOf(
                    visits.get(i).getName()));
            holder.linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,ResturntProfileActivity.class);
                    intent.putExtra("is_hot",false);
                    // The visit's _id is sent under both "description" and "id", and its name
                    // under "name" and "getType_Value". This intent has no FLAG_ACTIVITY_NEW_TASK,
                    // so the context must be an Activity to start it.
                    intent.putExtra("description",visits.get(i).get_id());
                    intent.putExtra("id",visits.get(i).get_id());
                    intent.putExtra("name",visits.get(i).getName());
                    intent.putExtra("getType_Value",visits.get(i).getName());
                    intent.putExtra("img",String.valueOf(visits.get(i).getLogo()));
                    context.startActivity(intent);
                }
            });

            // thumbnail(0.5f) shows a half-resolution image first, and DiskCacheStrategy.ALL
            // stores both the source and the transformed bitmap on disk.
            Glide.with(context).asBitmap()
                    .load("https://api.example/api/v1/"+  visits.get(i).getLogo())
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView);
            final ViewGroup.LayoutParams layoutParams2=
                    holder.discount.getLayoutParams();
            // The discount badge is sized from the same screen values; 1080/11 - 45 = 53 by
            // 1920/33 = 58 pixels after truncation.
            layoutParams2.width=width/11 -45 ;
            layoutParams2.height=height/33;
            holder.discount.setLayoutParams(layoutParams2);

        }
        else if(viewMode == -1 && hotDeals !=null ){
            final ViewGroup.LayoutParams layoutParams=
                    holder.linearLayout2.getLayoutParams();
            layoutParams.width=width/2 -95 ;
            layoutParams.height=height/4;

            holder.linearLayout2.setLayoutParams(layoutParams);
            holder.done.setText(String.valueOf(hotDeals.get(i).getDescription()));
            holder.linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hotDeals.get(i).getType_Value();

                    Intent intent=new Intent(context,ResturntProfileActivity.class);
                    intent.putExtra("is_hot",true);
                    intent.putExtra("description",hotDeals.get(i).getDescription());
                    intent.putExtra("getType_Value",hotDeals.get(i).getType_Value());
                    intent.putExtra("img",String.valueOf(hotDeals.get(i).getLogo()));
                    // The id comes from the deal's category object, so each deal needs a non-null
                    // category or the tap throws.
                    intent.putExtra("id",hotDeals.get(i).getCategory_id().get_id());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            Glide.with(context).asBitmap()
                    .load("https://api.example/api/v1/"+  hotDeals.get(i).getLogo())
                    .into(holder.imageView);
            final ViewGroup.LayoutParams layoutParams2=
                    holder.discount.getLayoutParams();
            layoutParams2.width=width/11 -45 ;
            layoutParams2.height=height/33;
            holder.discount.setLayoutParams(layoutParams2);

        }
        else if(viewMode == -1 && newList !=null ){
            final ViewGroup.LayoutParams layoutParams=
                    holder.linearLayout2.getLayoutParams();
            layoutParams.width=width/2 -95 ;
            layoutParams.height=height/4;
            holder.linearLayout2.setLayoutParams(layoutParams);
            holder.done.setText(String.valueOf(newList.get(i).getDescription()));
            holder.date.setText(String.valueOf(newList.get(i).getCategory_id().get_id()));
            holder.hottext.setText(String.valueOf(newList.get(i).getTypeValue())+"%");
            holder.linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    newList.get(i).getTypeValue();
                    newList.get(i).getType_value();
                    Intent intent=new Intent(context,ResturntProfileActivity.class);
                    intent.putExtra("img",String.valueOf(newList.get(i).getLogo()));
                    intent.putExtra("is_hot",newList.get(i).getType());
                    intent.putExtra("description",newList.get(i).getDescription());
                    // The same type value shown on the tile is passed as "getType_Value"; "is_hot"
                    // takes the item's getType() result rather than a fixed flag.
                    intent.putExtra("getType_Value",newList.get(i).getTypeValue());
                    intent.putExtra("id",newList.get(i).getCategory_id().get_id());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            Glide.with(context).asBitmap()
                    .load("https://api.example/api/v1/"+  newList.get(i).getLogo())
                    .into(holder.imageView);
            final ViewGroup.LayoutParams layoutParams2=
                    holder.discount.getLayoutParams();
            layoutParams2.width=width/11 -45 ;
            layoutParams2.height=height/33;
            holder.discount.setLayoutParams(layoutParams2);
        }
    }

    private List<Card> list;
    private List<Visit> visits;
    private List<HotDeal> hotDeals;
    private List<New> newList;
    int viewMode;

    /**
     * Constructor argument orders differ: Visit takes (context, width, height, list), New takes
     * (context, height, list, width), HotDeal takes (context, list, height, width), and Card takes
     * (context, list, viewMode, height, width).
     */
    public OfferAdapter(Context context ,int width, int heght, List<Visit> visits) {
        this.visits = visits;
        this.context = context;
        this.width=width;
        this.height=heght;
        this.viewMode = -1;
    }

    @Override
    public int getItemCount() {

        // Checks hot deals, then new items, then visits, and otherwise falls back to the Card
        // list, which must then be non-null. For example, the Visit constructor leaves hotDeals
        // and newList null, so visits.size() is returned.
        return viewMode == -1 && hotDeals != null ? hotDeals.size()
                : (viewMode == -1 &&newList !=null ? newList.size() :
                (viewMode == -1 &&visits !=null ? visits.size() : list.size()));
    }

    public OfferAdapter(Context context ,int heght, List<New> newList,int width) {
        this.newList = newList;
        this.context = context;
        this.width=width;
        this.height=heght;
        this.viewMode = -1;
    }


    public OfferAdapter(Context context , List<HotDeal>hotDeals ,int heght,int width) {
        this.hotDeals = hotDeals;
        this.context = context;
        this.width=width;
        this.height=heght;
        this.viewMode = -1;
    }


    /**
     * Only this constructor lets the caller choose viewMode; passing -1 here inflates ic_item2 but
     * matches no binding branch, since visits, hotDeals and newList stay null.
     */
    public OfferAdapter(Context context , List<Card>list, int viewMode , int heght , int width) {
        this.list = list;
        this.context = context;
        this.viewMode = viewMode;
        this.width=width;
        this.height=heght;
    }


}
