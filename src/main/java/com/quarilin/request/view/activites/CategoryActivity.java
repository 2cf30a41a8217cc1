package com.quarilin.request.view.activites;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.quarilin.request.AllLocation;
import com.quarilin.request.EndlessScrollListener;
import com.quarilin.request.R;
import com.quarilin.request.models.Categories;
import com.quarilin.request.models.Category;
import com.quarilin.request.presenter.Presenter;
import com.quarilin.request.view.adapters.CatiegoriezAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CategoryActivity extends AppCompatActivity implements ViewCategiriesI {
    RecyclerView recyclerView;
    boolean isloding = true;
    List<Category> shownCategories;
    Toolbar toolbar;
    EditText search;
    String id;
    Presenter presenter;
    Categories categories;
    LinearLayout popupContent, overBox;
    Animation fromsmall, fromnothing;
    GridLayoutManager layoutManager;
    int itemcout;
    int s = 30;
    int prevtotle = 0;
    int totleitemcount;
    int visibleitemcount;
    int pasvisibleitem;
    int k;
    int thre = s;
    int p = 1;
    int width, height;
    List<String> provinceList;
    Categories categories1;
    private EndlessScrollListener scrollListener;
    RecyclerView locationRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_items);
        try {
            intializVarables();
            search.clearFocus();
            presenter.fectingCategories(id, " ");
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            recyclerView = findViewById(R.id.listofmesage);
            recyclerView.setHasFixedSize(true);
            layoutManager = new GridLayoutManager(getApplicationContext(), 3);
            recyclerView.setLayoutManager(layoutManager);
            changeSearchViewTextColor(search);


            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(" ");


            findViewById(R.id.fillter).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupContent.setAlpha(0);
                    overBox.setAlpha(0);
                }
            });
            popupContent.setAlpha(0);
            overBox.setAlpha(0);

            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    performSearch(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId,
                                              KeyEvent event) {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        Toast.makeText(CategoryActivity.this, v.getText(), Toast.LENGTH_SHORT).show();
                        performSearch(v.getText().toString());
                        handled = true;
                    }
                    return handled;
                }
            });
            setActionBar(toolbar);

            if (Build.VERSION.SDK_INT > 19) {
                toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_forward_black_24dp));
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            toolbar.setNavigationOnClickListener(v -> finish());
            findViewById(R.id.overbox).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (overBox.getAlpha() == 1) {
                        overBox.setAlpha(0);
                        popupContent.setAlpha(0);
                    }
                    return false;
                }
            });


        } catch (Exception ex) {
            Toast.makeText(this, "from exaption" + ex.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    private void intializVarables() {
        fromsmall = AnimationUtils.loadAnimation(this, R.anim.fromsmall);
        fromnothing = AnimationUtils.loadAnimation(this, R.anim.fromnothing);
        locationRecyclerView = findViewById(R.id.locationsrecycler);

        shownCategories = new ArrayList<>();
        toolbar = findViewById(R.id.toolbar);
        popupContent = findViewById(R.id.mycontant);
        overBox = findViewById(R.id.overbox);
        presenter = new Presenter(CategoryActivity.this, this);
        id = getIntent().getStringExtra("mapGetIdOfSelectedItem.get(item.getTitle())");
        search = findViewById(R.id.search);
    }

    private void setActionBar(Toolbar toolbar) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        CollapsingToolbarLayout collapsingToolbarLayout;
        collapsingToolbarLayout = findViewById(R.id.coaps);
        collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(this, R.color.colorAccent));

    }


    private void initSpinner(String[] locs) {
        SmartMaterialSpinner<String> spProvince = findViewById(R.id.spinner1);
        provinceList = new ArrayList<>();
        provinceList.addAll(Arrays.asList(locs));
        spProvince.setItem(provinceList);
        spProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                Toast.makeText(CategoryActivity.this, provinceList.get(position), Toast.LENGTH_SHORT).show();

                loadcat(categories, provinceList.get(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void performSearch(String string) {
        if (categories == null) return;

        List<Category> filteredData = new ArrayList<>();

        for (Category category : categories.getCategory()) {
            if (category.getName().toLowerCase().contains(string.toLowerCase())) {
                filteredData.add(category);
            }
        }
        DisplayMetrics mertrics = getDisplayMetrics();

        setCategoryRecycler();
        CatiegoriezAdapter adapter = new CatiegoriezAdapter(this, filteredData, 1 , height, width);
        recyclerView.setAdapter(adapter);
    }


    private void setCategoryRecycler() {

    }

    @NotNull
    private DisplayMetrics getDisplayMetrics() {
        DisplayMetrics mertrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mertrics);
        return mertrics;
    }

    public void displayLocation() {
        presenter.fectinglcation();
    }

    @Override
    public void displayLocation(AllLocation locations) {
        initSpinner(locations.getLocation());
    }

    @Override
    public void displayCategories(Categories categories, String location) {
        this.categories = categories;
        loadcat(categories, location);

    }

    @Override
    public void displayCategories1(Categories sections) {
        this.categories1 = sections;


    }

    public void loadcat(Categories categories, String location) {
        if (categories == null) return;

        final DisplayMetrics displayMetrics = getScreenDimintion();
        if (shownCategories.size() > 0) {
            shownCategories.clear();
        }
        setCategoryRecycler();
        if (!location.equals(" ") && categories.getCategory() != null) {
            for (int i = 0; i < categories.getCategory().length; i++) {
                if (categories.getCategory()[i].getLocation().equals(location)) {
                    shownCategories.add(categories.getCategory()[i]);
                }

            }
        } else {
            shownCategories = new ArrayList<>(Arrays.asList(categories.getCategory()));
        }

        CatiegoriezAdapter adapter = new CatiegoriezAdapter(this, shownCategories, 1, height, width);
        recyclerView.setAdapter(adapter);

    }

    private DisplayMetrics getScreenDimintion() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        width = dm.widthPixels;
        return dm;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.sarch) {
            overBox.setAlpha(1);
            overBox.startAnimation(fromnothing);
            popupContent.setAlpha(1);
            popupContent.startAnimation(fromsmall);
            displayLocation();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainproducts, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void changeSearchViewTextColor(View view) {
        if (view != null) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(Color.BLACK);
                return;
            } else if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    changeSearchViewTextColor(viewGroup.getChildAt(i));
                }
            } else return;
        } else return;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBackPressed() {
        loadcat(categories, " ");
        finish();

    }

}
