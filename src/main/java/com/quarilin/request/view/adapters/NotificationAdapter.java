/*
 * Renders notification cards with a title, a description and an image sized from the screen
 * dimensions given. When built in order mode, each card also loads a fixed remote image, uses a
 * smaller image size and shows a visible order count. The context is captured in
 * onCreateViewHolder, and RecyclerView always calls that before binding, so the click handlers
 * have it when they run. Tapping any card opens CardDetailsActivity in a new, cleared task.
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

import com.quarilin.request.R;
import com.quarilin.request.models.Notification;
import com.quarilin.request.view.activites.CardDetailsActivity;
import com.quarilin.request.view.holders.RowViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RowViewHolder> {

    private List<Notification> list;
    Context context;
    int w,h;
    boolean isorder =false;

    /**
     * Height is taken before width, matching the h and w fields.
     */
    public NotificationAdapter(List<Notification> list , int h , int w,boolean order) {
        this.list = list;
        this.w=w;
        this.h=h;
        this.isorder = order;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The constructor receives no context, so it is taken from the parent view here and reused
        // by the click listeners.
        context = viewGroup.getContext();
        return new RowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notificationcard, viewGroup ,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int i) {
        holder.title.setText(list.get(i).getTitle());
        holder.describtion.setText(list.get(i).getDescribtion());
        final ViewGroup.LayoutParams layoutParams = holder.notimg.getLayoutParams();
        // Hidden on every bind so that a recycled holder does not keep a count from an earlier
        // row; it is shown again below only in order mode.
        holder.numberoforder.setVisibility(View.GONE);
        // For example, w 1080 and h 1920 give 1080/6 - 25 = 155 by 1920/15 = 128 pixels.
        layoutParams.width =w/6 -25;
        layoutParams.height=h/15;
        holder.notimg.setLayoutParams(layoutParams);
        holder.linearLayoutnotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // NEW_TASK together with CLEAR_TASK clears the existing task before
                // CardDetailsActivity starts; the intent carries no extras, so every card opens
                // the same screen.
                context.startActivity(new Intent(context, CardDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
        if(isorder) {
            Picasso.get().load("https://media.missguided.co.uk/image/upload/v1554738387/dresses_xfnab1.jpg").into(holder.notimg );
            // Order mode replaces the sizes set above; with 1080 by 1920 the image becomes 1080/7
            // - 25 = 129 by 1920/16 = 120 pixels.
            layoutParams.width = w / 7 - 25;
            layoutParams.height = h / 16;
            holder.notimg.setLayoutParams(layoutParams);
            holder.numberoforder.setText("40");
            holder.numberoforder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
