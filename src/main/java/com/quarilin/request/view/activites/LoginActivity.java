package com.quarilin.request.view.activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarilin.request.R;
import com.quarilin.request.chelper.Shared;
import com.quarilin.request.models.UserLogin;
import com.quarilin.request.presenter.Presenter;

public class LoginActivity extends AppCompatActivity implements LoginI {
    TextView userName, passWord;
    ImageView firstpic;
    Presenter presenter;
    LinearLayout linear;
    Handler handler = new Handler();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            linear.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        try {
            userName = findViewById(R.id.username);
            passWord = findViewById(R.id.password);
            passWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
            linear = findViewById(R.id.linear);
            handler.postDelayed(runnable, 2000);
            presenter = new Presenter(this, this);
            findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userName.getText().toString().trim().isEmpty()) {
                        userName.setError("الحقل مطلوب");
                    }
                    if (passWord.getText().toString().trim().isEmpty()) {
                        passWord.setError("الحقل مطلوب");
                    }
                    presenter.login(userName.getText().toString(), passWord.getText().toString());
                    if (!(passWord.getText().toString().trim().isEmpty()) && userName.getText().toString().trim().isEmpty()) {

                    }
                }
            });
            findViewById(R.id.newuser).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getBaseContext(), MainActivity.class));
                    finish();
                }
            });
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;

        } catch (Exception ex) {
            Toast.makeText(this, "from exaption" + ex.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void showToken(UserLogin login) {
        Shared shared = new Shared(getBaseContext());
        if (login.getToken() != null) {
            Toast.makeText(this, "تم تسجيل الدخول بنجاح", Toast.LENGTH_SHORT).show();
            Intent mainIntent = new Intent(this, MainActivity.class);
            shared.saveId(login.getId());
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainIntent);
            finish();
        } else {
            Toast.makeText(this, "تاكد من صحه البيانات !", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
