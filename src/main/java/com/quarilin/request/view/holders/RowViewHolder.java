/*
 * Holds references to a RecyclerView row's child views, looked up once when the holder is created
 * so binding code can set them directly. Every field is public and is assigned only in the
 * constructor. Any id that is absent from the inflated row layout leaves its field null, so
 * binding code must touch only the fields its layout provides.
 */
package com.quarilin.request.view.holders;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarilin.request.R;

public class RowViewHolder extends RecyclerView.ViewHolder{
   public TextView colororsize, date,
            name, type, hottext, done,datenotification,describtion;
    public LinearLayout linearLayout,locationcard,colorandsizecard,linearLayoutnotification;
    public ImageView discount,imageView,notimg;
    public CardView linearLayout2;
    public TextView numberoforder,locationname,title;
    public View view;
    public RowViewHolder(@NonNull View itemView) {
        super(itemView);

        // The reddiscount view is kept as a plain View, so only generic View operations such as
        // visibility apply to it.
        view=itemView.findViewById(R.id.reddiscount);
        colororsize=itemView.findViewById(R.id.sizeorcolor);
        date=itemView.findViewById(R.id.text1);
        name=itemView.findViewById(R.id.name);
        type=itemView.findViewById(R.id.text2);
        hottext=itemView.findViewById(R.id.hottext);
        done=itemView.findViewById(R.id.text3);
        linearLayout=itemView.findViewById(R.id.card2);
        discount=itemView.findViewById(R.id.discount);
        locationcard=itemView.findViewById(R.id.locationcard);
        numberoforder=itemView.findViewById(R.id.numberoforder);
        colorandsizecard=itemView.findViewById(R.id.colorsizacard);
        imageView=itemView.findViewById(R.id.imgi);
        linearLayout2=itemView.findViewById(R.id.card);
        locationname=itemView.findViewById(R.id.locaton);
        title=itemView.findViewById(R.id.title);
        notimg=itemView.findViewById(R.id.imgi);
    describtion=itemView.findViewById(R.id.describtion);
    linearLayoutnotification=itemView.findViewById(R.id.cardnotid);
    }
}
