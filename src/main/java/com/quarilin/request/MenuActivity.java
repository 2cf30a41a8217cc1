/*
 * Full-screen activity that reads a RestaurantProfile as JSON from the "image" intent extra,
 * parses it with Gson and shows it in a ViewPager through ViewPagerAdapter with the hinge page
 * transform. Any exception during setup is shown as a toast instead of closing the activity.
 */
package com.quarilin.request;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.quarilin.request.models.RestaurantProfile;
import com.quarilin.request.view.adapters.ViewPagerAdapter;
import com.google.gson.Gson;

public class MenuActivity extends AppCompatActivity implements MenuImages {
     ImageView imageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            Gson gson=new Gson();
            String imgs = getIntent().getStringExtra("image");
            // Gson returns null for a null string, so a missing extra reaches the adapter as a
            // null profile.
            RestaurantProfile resturant = gson.fromJson(imgs, RestaurantProfile.class);
            ViewPagerAdapter adapter;

            ViewPager pager = findViewById(R.id.banner_items);
           adapter=new ViewPagerAdapter(this,resturant);
            pager.setAdapter(adapter);
            pager.setPageTransformer( true, new HingeTransformation());
        }
        catch (Exception ex)

        {
            Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void displayimgs() {


    }
}
