/*
 * RecyclerView adapter that shows each ColorPrice as one text row, either its color or its price
 * depending on the color flag given to the constructor. Tapping a row shows a short toast with the
 * text currently in that row.
 */
package com.quarilin.request.chelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quarilin.request.R;
import com.quarilin.request.view.holders.RowViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class Colorandsizeadapter extends RecyclerView.Adapter<RowViewHolder> {
    Context context;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-mm-yyyy");
    boolean isclicked=true;
    int f;
    boolean color;
    int w;
    int height;
    private List<ColorPrice> colorPrices;

    /**
     * The heght argument is stored in the height field, and color selects which ColorPrice
     * property every row displays.
     */
    public Colorandsizeadapter(Context context, List<ColorPrice> colorPrices,boolean color,int heght) {
        this.colorPrices = colorPrices;
        this.context = context;
        this.height=heght;
        this.color=color;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new RowViewHolder( LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sizeandcoloritem, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int i) {

       // Both branches write to the same view, so a single adapter instance displays either colors
       // or prices, never both.
       if (color){holder.colororsize.setText(colorPrices.get(i).getColor());}
       else {holder.colororsize.setText(colorPrices.get(i).getPrice());}
       // A new listener is attached on every bind and replaces the previous one. It reads the text
       // at click time, so a recycled holder toasts its current row.
       holder.colororsize.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Toast.makeText(context, holder.colororsize.getText().toString(), Toast.LENGTH_SHORT).show();
           }
       });


        }

        @Override
    public int getItemCount() {
        // The row count comes straight from the list passed in, so changes to that list need a
        // notify call to appear.
        return colorPrices.size();
    }



}
