package com.quarilin.request.view.activites;

import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarilin.request.R;
import com.quarilin.request.Results;
import com.quarilin.request.UserProfileActivity;
import com.quarilin.request.chelper.MyNotificationOpenedHandler;
import com.quarilin.request.chelper.Shared;
import com.quarilin.request.models.Banners;
import com.quarilin.request.models.HotDeal;
import com.quarilin.request.models.HotDeals;
import com.quarilin.request.models.New;
import com.quarilin.request.models.Newests;
import com.quarilin.request.models.Recommendes;
import com.quarilin.request.models.Sections;
import com.quarilin.request.models.UserproArray;
import com.quarilin.request.models.Visit;
import com.quarilin.request.models.Visite;
import com.quarilin.request.presenter.Presenter;
import com.quarilin.request.view.SliderView;
import com.quarilin.request.view.adapters.RecommentPagerAdapter;
import com.quarilin.request.view.adapters.OfferAdapter;
import com.quarilin.request.view.adapters.BannerSliderAdapter;
import com.google.android.gms.security.ProviderInstaller;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, Show {

    ActionBar actionBar;
    private Presenter presenter;
    List<Results> results;
    private ConstraintLayout constraintLayout;
    private DrawerLayout drawer;
    private Shared shared;
    private int height, width;
    ViewPager recommendItems;
    private HashMap<String, String> mapGetIdOfSelectedItem = new HashMap<>();
    private NavigationView navigationView;
    RecyclerView recyclerView;
    LinearLayout linearLayout;
    int currentPage;
    GridLayoutManager layoutManager;
    int pasvisibleitem, visibleitemcount, totleitemcount, itemcout;
    int pageSize=15;
    int prevtotle=0;
    int thre=15;
    int pageOffset=0;
    Visite visite;
    Newests newests;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            OneSignal.startInit(this)
                    .setNotificationOpenedHandler(
                            new MyNotificationOpenedHandler(getApplication()))
                    .init();


            try {
                ProviderInstaller.installIfNeeded(getApplicationContext());
            } catch (Exception ex) {
                Toast.makeText(MainActivity.this, "from exaption" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
            initializeVariables();
            toolbarSitting(drawer);
            getScreenDiminution();
            setStatusBarColor();
            actionBar.setTitle(" ");
            findViewById(R.id.no_favorites_message_body).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getBaseContext(), MainActivity.class));
                }
            });
            ConnectivityManager ConnectionManager =
                    (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                startFetchingApis();
            } else {
                View decorView = getWindow().getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
                decorView.setSystemUiVisibility(uiOptions);

                constraintLayout = (ConstraintLayout) findViewById(R.id.nonet);
                findViewById(R.id.splash).setVisibility(View.GONE);
                findViewById(R.id.swipeRefresh).setVisibility(View.GONE);


                constraintLayout.setVisibility(View.VISIBLE);
            }

            findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (recommendItems != null) {
                        recommendItems.setCurrentItem(getItem(-1), true);
                    }
                }
            });
            findViewById(R.id.uu).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (recommendItems != null) {
                        recommendItems.setCurrentItem(getItem(+1), true);
                    }
                }

            });
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getBaseContext(), UserProfileActivity.class));
                }
            });

        } catch (Exception ex) {

            Toast.makeText(MainActivity.this, "from exaption" + ex.getMessage(), Toast.LENGTH_SHORT).show();//display the text of the exception
        }
    }

    private void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#FFD16C46"));
        }
    }

    private void initializeVariables() {
        results = new ArrayList<>();
        constraintLayout = (ConstraintLayout) findViewById(R.id.nonet);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        View headerView = navigationView.getHeaderView(0);
        TextView navUsername = (TextView) headerView.findViewById(R.id.navUsername);
        linearLayout = (LinearLayout) headerView.findViewById(R.id.navlayout);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        presenter = new Presenter(getApplicationContext(), this);
        shared = new Shared(getApplicationContext());


    }

    private void toolbarSitting(DrawerLayout drawer) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(" ");
        actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        drawer.addDrawerListener(toggle);

        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.darkwhite));
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.qr)
            startQrActivity();

        return true;
    }

    public void startQrActivity() {
        Shared shared = new Shared(MainActivity.this);

        if (shared.retrevieToken() != null && !shared.retrevieToken().trim().isEmpty())
            startActivity(new Intent(getBaseContext(), QrActivity.class));
        else {
            Toast.makeText(MainActivity.this, "يجب عليك تسجيل الدخول ", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getBaseContext(), LoginActivity.class));
        }


    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent = new Intent(this, CategoryActivity.class);
        intent.putExtra("mapGetIdOfSelectedItem.get(item.getTitle())", mapGetIdOfSelectedItem.get(item.getTitle()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        return true;
    }
    private int getItem(int i) {
        return recommendItems != null ?
                recommendItems.getCurrentItem() + i : 0;
    }


    class LongOperation extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                presenter.fetchingUserProfile(shared.retrevieId());
                presenter.fetchingMostVistes();
                presenter.fetchingSections();
                presenter.fectingHotDeals();
                presenter.fetchingRecomanded();
                presenter.fetchingNew();
                presenter.fetchingBanner();
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                Thread.interrupted();
            }
            return " ";
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String result) {
            findViewById(R.id.splash).setVisibility(View.GONE);
            findViewById(R.id.swipeRefresh).setVisibility(View.VISIBLE);


        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }


    private void startFetchingApis() {
        new LongOperation().execute("");
    }

    private void setRecyclerHotDealsList(RecyclerView recyclerView, int equals, HotDeals hotDeals) {
        setRecycler(recyclerView);
        List<HotDeal> hotDeals1 = new ArrayList<>(Arrays.asList(hotDeals.getHotDeal()));
        OfferAdapter adapter = new OfferAdapter(MainActivity.this, hotDeals1, height, width);
        recyclerView.setAdapter(adapter);
    }
    private void setRecyclerNewList(RecyclerView recyclerView, int equals,Newests newests) {
        setRecycler(recyclerView);
        if(newests!=null) {
            List<New> news = new ArrayList<>(Arrays.asList(newests.getNewOffers()));
            OfferAdapter adapter = new OfferAdapter(MainActivity.this, height, news, width);
            recyclerView.setAdapter(adapter);
        }
    }

    private void setRecycler(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void showHotDeals(HotDeals hotDeals) {
        ((TextView) findViewById(R.id.hotdeals)).setText(" العروض المميزه");
        RecyclerView hotDealsList = (RecyclerView) findViewById(R.id.hot_deals_list);
        setRecyclerHotDealsList(hotDealsList, -1, hotDeals);

    }

    @Override
    public void showRecommend(Recommendes recommendes) {
        ((TextView) findViewById(R.id.recommand_list)).setText("الموصى بها");
        recommendItems=(ViewPager) findViewById(R.id.recommend_Items);
        RecommentPagerAdapter recommentPagerAdapter=new RecommentPagerAdapter(MainActivity.this,recommendes);
        recommendItems.setAdapter(recommentPagerAdapter);
    }

    @Override
    public void setNavSections(Sections sections) {
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < sections.getSection().length; i++) {
            menu.add((i % 2) + 1, i, i, sections.getSection()[i].getName());
            mapGetIdOfSelectedItem.put(sections.getSection()[i].getName(), sections.getSection()[i].get_id());

        }

    }

    @Override
    public void newArrived(Newests newests) {
        this.newests=newests;
        ((TextView) findViewById(R.id.newest)).setText("العروض الجديده");
        RecyclerView newArrivedList = (RecyclerView) findViewById(R.id.new_Arrived_List);
        setRecyclerNewList(newArrivedList, -1, newests);

    }

    @Override
    public void showBanner(Banners banners) {
        SliderView sliderView = findViewById(R.id.imageSlider);

        BannerSliderAdapter adapter = new BannerSliderAdapter(MainActivity.this, banners);


        sliderView.setSliderAdapter(adapter);

        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.parseColor("#005A5A5A"));
        sliderView.setIndicatorSelectedColor(Color.parseColor("#005A5A5A"));
        sliderView.setScrollTimeInSec(4);
        sliderView.setBackgroundColor(Color.parseColor("#005A5A5A"));

        sliderView.startAutoCycle();


    }

    void getScreenDiminution() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
    }

    @Override
    public void showMostVisits(Visite visite) {
        this.visite = visite;
        ((TextView) findViewById(R.id.most_Visit)).setText("الاكثر زياره");
        RecyclerView mostVisitsList = (RecyclerView) findViewById(R.id.most_Visites_Liat);
        setVisitsRecycler(mostVisitsList, visite);

    }

    @Override
    public void showUserProfileResponse(UserproArray userProfileResponse) {
        View headerView = navigationView.getHeaderView(0);
        TextView navUsername = (TextView) headerView.findViewById(R.id.navUsername);
        ImageView profiePicture = (ImageView) headerView.findViewById(R.id.imgprofile);
        if (userProfileResponse.getProfile().length != 0 && shared.retrevieToken() != null) {
            navUsername.setText(userProfileResponse.getProfile()[0].getName());
            Picasso.get().load("https://www.shop-backend.example/api/v1/" + userProfileResponse.getProfile()[0].getPicture()).placeholder(R.drawable.grayimg).into(profiePicture);
        } else {

            Picasso.get().load(R.drawable.ic_launcher_background).placeholder(R.drawable.grayimg).into(profiePicture);
            navUsername.setText(" ");
        }

    }

    private void setVisitsRecycler(RecyclerView recyclerView, Visite visite) {
        setRecycler(recyclerView);
        if(visite!=null) {
            List<Visit> visits = new ArrayList<>(Arrays.asList(visite.getVisited()));
            OfferAdapter adapter = new OfferAdapter(MainActivity.this, width, height, visits);
            recyclerView.setAdapter(adapter);
        }
    }



    @Override
    public void onBackPressed() {
        finish();
    }
}
