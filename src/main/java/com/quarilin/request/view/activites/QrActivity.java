package com.quarilin.request.view.activites;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarilin.request.R;
import com.quarilin.request.models.Qr;
import com.quarilin.request.presenter.Presenter;

public class QrActivity extends AppCompatActivity implements ShowQrI {


    Presenter presenter;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);
        try {
            presenter = new Presenter(QrActivity.this, QrActivity.this);
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(" ");
            presenter.fectingQr();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            setActionBar(toolbar);
            toolbar .setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            ViewGroup.LayoutParams layoutParams = findViewById(R.id.qrcode).getLayoutParams();
            layoutParams.width = height / 2;
            layoutParams.height = width;
            findViewById(R.id.qrcode).setLayoutParams(layoutParams);

        } catch (Exception ex) {

            Toast.makeText(QrActivity.this, "from exaption" + ex.getMessage(), Toast.LENGTH_SHORT).show();//display the text of the exception
        }
    }
    private void setActionBar(Toolbar toolbar) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (android.os.Build.VERSION.SDK_INT > 19) {
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_forward_black_24dp));
        }
    }

    void convert(String imgbase64) {
        ImageView imageView = findViewById(R.id.qrcode);
        byte[] decodedstring = Base64.decode(imgbase64, Base64.DEFAULT);
        Bitmap decoded = BitmapFactory.decodeByteArray(decodedstring, 0, decodedstring.length);

        Glide.with(QrActivity.this)
                .asBitmap()
                .override(300, 300)
                .load(decoded)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void showQr(Qr qr) {
        if (qr != null && !qr.getQr().trim().isEmpty()) {
            convert(qr.getQr());
        }else
            startActivity(new Intent(getBaseContext(), LoginActivity.class));
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
