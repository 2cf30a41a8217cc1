/*
 * Shows a list of location names as cards, one per string in the list given to the constructor.
 * Tapping a card stores that card's name through Shared.saveLocation; nothing else in this adapter
 * changes when a location is chosen.
 */
package com.quarilin.request.view.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarilin.request.R;
import com.quarilin.request.chelper.Shared;
import com.quarilin.request.models.Categories;
import com.quarilin.request.presenter.Presenter;
import com.quarilin.request.view.holders.RowViewHolder;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<RowViewHolder> {

    Context context;
    List<String> locations;
    String id;
    Categories categories;
    public LocationAdapter(Context context, List<String> locations, Presenter presenter, String id) {
       this.locations=locations;
       this.context=context;
        this.presenter=presenter;
        this.id=id;
    }
    Presenter presenter;

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.locationname, viewGroup ,false));

    }

    @Override
    public void onBindViewHolder(@NonNull final RowViewHolder holder, final int i) {
        // A fresh Shared is built on every bind from the adapter's context and captured by the
        // click listener together with the position i.
        final Shared shared=new Shared(context);
        holder.locationname.setText(locations.get(i));
        holder.locationcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the name again at tap time, so it stores whatever string the list holds at
                // that index then.
                shared.saveLocation(locations.get(i));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The location list must be non-null; an empty list yields no cards.
        return locations.size();
    }
}
