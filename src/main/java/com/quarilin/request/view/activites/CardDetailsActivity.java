package com.quarilin.request.view.activites;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarilin.request.R;
import com.quarilin.request.chelper.Shared;
import com.squareup.picasso.Picasso;

public class CardDetailsActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TextView is_hot, discount, description;
    private ImageView imageView;

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        try {
            initializeWidgets();
            setCardDetails();
            findViewById(R.id.qrnow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Shared shared = new Shared(getBaseContext());
                    if (shared.retrevieToken() == null || shared.retrevieToken().isEmpty()) {
                        Toast.makeText(CardDetailsActivity.this, "يجب عليك تسجيل الدخول ", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getBaseContext(), LoginActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));

                    } else {

                        startActivity(new Intent(getBaseContext(), QrActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                }
            });

            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(" ");
            if (Build.VERSION.SDK_INT > 19) {
                toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_forward_black_24dp));
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception ex) {
            Toast.makeText(this, "ex" + ex, Toast.LENGTH_SHORT).show();
        }
    }

    private void setCardDetails() {
        Picasso.get().load("https://www.shop.example/api/v1/" + getIntent().getStringExtra("img"
        )).placeholder(R.drawable.grayimg).into(imageView);
        boolean isHot = getIntent().getBooleanExtra("is_hot", false);
        if (isHot) {
            is_hot.setText("hot");
        } else {
            is_hot.setText(getIntent().getStringExtra("name"));
        }

        if (getIntent().getStringExtra("description") == null || getIntent().getStringExtra("description").trim().isEmpty()) {
            description.setText("لايوجد وصف");
        } else {
            description.setText(getIntent().getStringExtra("description"));
        }

        discount.setText(" %  " + getIntent().getLongExtra("getType_Value", 0));
    }

    private void initializeWidgets() {

        is_hot = findViewById(R.id.ishot);
        discount = findViewById(R.id.discount);
        description = findViewById(R.id.decription);
        imageView = findViewById(R.id.imgdark);
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.product_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
