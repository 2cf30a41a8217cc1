/*
 * Shows the signed-in user's name, phone and picture. On creation it checks the id and token kept
 * by Shared; with both present it asks Presenter to fetch the profile for that id, and Presenter
 * reports back through showUserDestails, otherwise the user is sent to LoginActivity. The options
 * menu logs out by removing the stored token and id.
 */
package com.quarilin.request;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarilin.request.chelper.Shared;
import com.quarilin.request.models.UserproArray;
import com.quarilin.request.presenter.Presenter;
import com.quarilin.request.view.activites.LoginActivity;
import com.quarilin.request.view.activites.UserDetails;
import com.squareup.picasso.Picasso;

public class UserProfileActivity extends AppCompatActivity implements UserDetails {
    Presenter presenter;
    Shared shared;
    TextView name,phone,location;
    ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar();

            name=findViewById(R.id.name);
            phone=findViewById(R.id.phone);
            location=findViewById(R.id.location);
            shared = new Shared(getBaseContext());
            // The activity is passed both as the Context and as the UserDetails view that the
            // Presenter calls back.
            presenter = new Presenter(this, this);
            imageView = findViewById(R.id.imgprofile);

            // Both values are required; a stored id without a token is treated the same as no
            // login.
            if ((shared.retrevieId() != null) && (shared.retrevieToken() != null))
            {
                presenter.fetchingUserProfile(shared.retrevieId());
            } else {

                Toast.makeText(this, "سجل دخول اولا !", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so returning from login does
                // not reopen it.
                finish();
            }
        }
        catch (Exception ex)
        {
            // Any exception during setup is shown as a toast rather than crashing, and the screen
            // stays open.
            Toast.makeText(this, "ex"+ex, Toast.LENGTH_SHORT).show();
        }

        }
  @Override
   public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.front, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_settings:
                // Log out: drop the stored token and user id
                SharedPreferences temp = getSharedPreferences("temp", MODE_PRIVATE);
                // apply() writes in the background; this screen stays open and keeps showing the
                // loaded details.
                temp.edit().remove("token").apply();
                SharedPreferences id = getSharedPreferences("id", MODE_PRIVATE);
                id.edit().remove("id").apply();
                Toast.makeText(this, "تم تسجيل الخروج", Toast.LENGTH_SHORT).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void showUserDestails(UserproArray userProfile) {
        // A null result or an empty profile array counts as not logged in; unlike onCreate, this
        // path does not finish the activity.
        if (userProfile == null || userProfile.getProfile().length == 0) {
            Toast.makeText(this, "سجل دخول اولا", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getBaseContext(), LoginActivity.class));
        } else {

            // Only the first profile entry is shown.
            name.setText(userProfile.getProfile()[0].getName());
            phone.setText(userProfile.getProfile()[0].getPhone());
            // The picture field is a path appended to the fixed API base, and Picasso loads the
            // image into the view asynchronously.
            Picasso.get().load("https://www.app-backend.example/api/v1/" + userProfile.getProfile()[0].getPicture()).into(imageView);


        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }


}
