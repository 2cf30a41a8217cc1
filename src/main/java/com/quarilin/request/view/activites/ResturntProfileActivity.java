/*
 * Shows a restaurant's profile. onCreate wires the views and click handlers, then asks the
 * Presenter to fetch the profile for the intent's "id" extra. The Presenter answers through
 * showResAndCards, which fills the header fields, logo and card list. The same id is sent with a
 * star rating and a description when the rating popup is submitted. The popup is shown and hidden
 * only by changing the alpha of two views, so an overBox alpha of 1 is the open-state flag the
 * overlay touch handler reads. The loaded profile is kept in a field and handed to MenuActivity as
 * JSON.
 */
package com.quarilin.request.view.activites;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quarilin.request.MenuActivity;
import com.quarilin.request.R;
import com.quarilin.request.models.Card;
import com.quarilin.request.models.RatinResponse;
import com.quarilin.request.models.RestaurantProfile;
import com.quarilin.request.presenter.Presenter;
import com.quarilin.request.view.adapters.OfferAdapter;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements ShowResturentProfileI as the view the Presenter calls back; the navigation-item and
 * refresh listener methods do no work.
 */
public class ResturntProfileActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, ShowResturentProfileI, SwipeRefreshLayout.OnRefreshListener {
    Animation fromsmall;
    Animation fromnothing;
    private static final String TAG = "MainActivity";
    /**
     * showResAndCards appends to this list rather than replacing it; onCreate resets it to empty.
     */
    List<Card> cards = new ArrayList<>();
    ImageView imageView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Filled by the ButterKnife binding class; loadCards uses the separately looked-up
     * recyclerView field instead.
     */
    @BindView(R.id.listofmesage)
    RecyclerView mRecyclerView;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.swipeRefresh)
    RatingBar ratingBar;
    TextView location;
    LinearLayout popupContent, overBox;
    TextView rating, title, number, phonenumber, name;
    String image;
    ImageView menuimage;
    public static final int PAGE_START = 1;
    Presenter presenter;

    RestaurantProfile restaurantProfile;
    /**
     * Whole-star rating taken from the RatingBar, 0 until the user moves it; the submit handler
     * sends it.
     */
    long rating_float;

    Button button;
    EditText decribtrionrate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categori);

        // Any exception thrown while wiring the screen is caught below and shown as a toast, and
        // the setup steps after it do not run.
        try {

            decribtrionrate = findViewById(R.id.decribtrionrate);

            fromsmall = AnimationUtils.loadAnimation(this, R.anim.fromsmall);
            fromnothing = AnimationUtils.loadAnimation(this, R.anim.fromnothing);
            popupContent = findViewById(R.id.mycontant);
            overBox = findViewById(R.id.overbox);
            rating = findViewById(R.id.rating);
            ratingBar = findViewById(R.id.rate);
            phonenumber = findViewById(R.id.phonenumber);
            name = findViewById(R.id.name);
            menuimage = findViewById(R.id.menuid);
            imageView = findViewById(R.id.image);
            location = findViewById(R.id.location);
            // Both popup layers start fully transparent, and their alpha doubles as the popup's
            // open state.
            popupContent.setAlpha(0);
            overBox.setAlpha(0);

            // Submits the rating; an empty description is sent as "ok".
            findViewById(R.id.fillter).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (decribtrionrate.getText().toString().trim().isEmpty()) {
                        // The intent's "id" extra identifies the restaurant being rated; the popup
                        // is hidden right after the request is handed to the presenter.
                        presenter.sendRateing(rating_float, "ok", getIntent().getStringExtra("id"));
                        popupContent.setAlpha(0);
                        overBox.setAlpha(0);
                    } else {
                        presenter.sendRateing(rating_float, decribtrionrate.getText().toString(), getIntent().getStringExtra("id"));
                        popupContent.setAlpha(0);
                        overBox.setAlpha(0);
                    }
                }
            });

            findViewById(R.id.menuid).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    String myJson;
                    // Serialises the profile last delivered to showResAndCards; if none has
                    // arrived yet the field is null and Gson writes the string "null".
                    myJson = gson.toJson(restaurantProfile);
                    Intent mintent = new Intent(getBaseContext(), MenuActivity.class);
                    mintent.putExtra("image", myJson);
                    startActivity(mintent);
                }
            });

            // The presenter must exist before the fetch below, and before any click handler that
            // reads this field can fire.
            presenter = new Presenter(this, this);


            findViewById(R.id.startrate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Makes both layers visible and plays their entry animations; overBox at alpha
                    // 1 is what the overlay touch handler checks.
                    overBox.setAlpha(1);
                    overBox.startAnimation(fromnothing);
                    popupContent.setAlpha(1);
                    popupContent.startAnimation(fromsmall);


                }
            });

            // Starts the profile fetch; the result comes back through showResAndCards.
            presenter.fectingResturntProfile(getIntent().getStringExtra("id"));
            imageView = findViewById(R.id.image);
            // Shows the image named by the "img" extra, with a gray placeholder until it loads;
            // showResAndCards later loads the logo into this same ImageView with Glide.
            Picasso.get().load("https://www.api-host.example/api/v1/" + getIntent().getStringExtra("img")).placeholder(R.drawable.grayimg).into(imageView);
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rat, boolean fromUser) {
                    // The cast truncates, so a rating of 3.5 stars is stored as 3.
                    rating_float = (long) rat;
                }
            });
            cards = new ArrayList<>();
            // Hides the status bar for this window.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

            setSupportActionBar(toolbar);
            // A single space keeps the action bar title visually empty.
            getSupportActionBar().setTitle(" ");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.coaps);
            collapsingToolbarLayout.setTitle("ok");


            collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(this, R.color.colorAccent));
            // The forward-arrow navigation icon is set only above API 19; on 19 and below the
            // default up icon stays.
            if (Build.VERSION.SDK_INT > 19) {

                toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_forward_black_24dp));


            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Tapping the dimmed overlay closes the rating popup.
            findViewById(R.id.overbox).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (overBox.getAlpha() == 1) {
                        overBox.setAlpha(0);
                        popupContent.setAlpha(0);
                    }

                    // Returning false leaves the touch unconsumed, so the overlay's own touch
                    // handling still runs.
                    return false;
                }
            });

        }catch (Exception ex){
            Toast.makeText(this, "from exaption"+ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false reports the item as not handled.
        return false;
    }

    @Override
    public void showRatingResponse(RatinResponse ratinResponse) {
        ratinResponse.getMsg();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showResAndCards(RestaurantProfile restaurantProfile) {
        this.restaurantProfile = restaurantProfile;
        // The menu button is only ever made visible here; a null or empty menu leaves it as the
        // layout set it.
        if (restaurantProfile.getMenu() != null && restaurantProfile.getMenu().length != 0) {
            menuimage.setVisibility(View.VISIBLE);
        }
        // Cards are appended to the existing list, so repeated callbacks accumulate entries.
        if (restaurantProfile.getCards().length != 0) {
            cards.addAll(Arrays.asList(restaurantProfile.getCards()));
        }
        // Only the first category-info entry supplies the name, phone, location and logo.
        if (restaurantProfile.getCategoryInfo() != null && restaurantProfile.getCategoryInfo().length != 0) {
            phonenumber.setText(restaurantProfile.getCategoryInfo()[0].getPhone());
            name.setText(restaurantProfile.getCategoryInfo()[0].getName());
            location.setText(restaurantProfile.getCategoryInfo()[0].getLocation());

            // Skips the logo load once the activity is finishing; otherwise the logo is decoded at
            // 300 by 300 pixels and replaces the image loaded in onCreate.
            if (!isFinishing()) {
                Glide.with(this)
                        .asBitmap()
                        .override(300, 300)
                        .load("https://www.api-host.example/api/v1/" + restaurantProfile.getCategoryInfo()[0].getLogo()).into(imageView);
            }

        }
        // Rebuilds the list from the whole cards list on every callback, even when no cards were
        // added.
        loadCards(cards);
    }


    /**
     * Attaches a new OfferAdapter for the given items, passing the constant 1 and the screen
     * height and width in pixels; the vertical LinearLayoutManager set last is the one in use.
     */
    void loadCards(List<Card> items) {
        recyclerView = findViewById(R.id.listofmesage);

        // Tells RecyclerView that item changes do not change its own size, so it can skip relayout
        // of the list view itself.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext(), LinearLayout.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        DisplayMetrics metrics = new DisplayMetrics();
        // Metrics come from the default display and are in pixels.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        OfferAdapter adapter = new OfferAdapter(this, items, 1, height, width);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onBackPressed() {
      // Back closes this screen directly with finish.
      finish();
    }



}
