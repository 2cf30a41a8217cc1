/*
 * Connects screens to GetDataFromServer: each fetch method starts a request and passes the result
 * to one view interface. Each constructor stores the Context, creates its own GetDataFromServer
 * and sets exactly one view reference, leaving the others null. So only the methods that target
 * that view may be called on a given instance. Each callback that forwards a result sends both the
 * success and the error response to the same view method, so the view must tell them apart itself.
 * Login and QR requests check their input first and show a toast instead of calling the server.
 */
package com.quarilin.request.presenter;

import android.content.Context;
import android.widget.Toast;

import com.quarilin.request.AllLocation;
import com.quarilin.request.Callbackk;
import com.quarilin.request.chelper.Shared;
import com.quarilin.request.model.GetDataFromServer;
import com.quarilin.request.models.Banners;
import com.quarilin.request.models.Categories;
import com.quarilin.request.models.HotDeals;
import com.quarilin.request.models.Newests;
import com.quarilin.request.models.Qr;
import com.quarilin.request.models.RatinResponse;
import com.quarilin.request.models.Recommendes;
import com.quarilin.request.models.RestaurantProfile;
import com.quarilin.request.models.Sections;
import com.quarilin.request.models.UserLogin;
import com.quarilin.request.models.UserproArray;
import com.quarilin.request.models.Visite;
import com.quarilin.request.view.activites.LoginI;
import com.quarilin.request.view.activites.Show;
import com.quarilin.request.view.activites.ShowQrI;
import com.quarilin.request.view.activites.ShowResturentProfileI;
import com.quarilin.request.view.activites.UserDetails;
import com.quarilin.request.view.activites.ViewCategiriesI;

public class Presenter implements PresenterInterface {
  private Show show;
  private Context context;
  private ViewCategiriesI viewCategiriesi;
  private LoginI loginI;
  private ShowQrI showQrI;
  private ShowResturentProfileI showResturentProfileI;
  /**
   * Package-private, unlike the other view fields. fetchingUserProfile checks it for null to
   * choose its target view.
   */
  UserDetails userDetails;

  /**
   * Sets show. It is the target of fetchingSections and of the hot deal, recommended, new, banner
   * and most-visited fetches, and the fallback for fetchingUserProfile.
   */
  public Presenter(Context context, Show show) {
    this.context = context;
    this.show = show;
    getDataFromServer = new GetDataFromServer(context);
  }

  public Presenter(Context context, UserDetails userDetails) {
    this.context = context;
    this.userDetails = userDetails;
    getDataFromServer = new GetDataFromServer(context);
  }

  /**
   * Sets the view used by fectingCategories and fectinglcation.
   */
  public Presenter(Context context, ViewCategiriesI viewCategiriesI) {
    this.context = context;
    this.viewCategiriesi = viewCategiriesI;
    getDataFromServer = new GetDataFromServer(context);
  }


  /**
   * Sets the view used only by fectingQr.
   */
  public Presenter(Context context, ShowQrI showQrI) {
    this.context = context;
    this.showQrI = showQrI;
    getDataFromServer = new GetDataFromServer(context);
  }

  /**
   * Sets the view used by fectingResturntProfile and sendRateing.
   */
  public Presenter(Context context, ShowResturentProfileI showResturentProfileI) {
    this.context = context;
    this.showResturentProfileI = showResturentProfileI;
    getDataFromServer = new GetDataFromServer(context);
  }

  /**
   * Each Presenter owns a separate instance, created in its constructor from the same Context.
   */
  private GetDataFromServer getDataFromServer;

  /**
   * Sets the view used only by login.
   */
  public Presenter(Context context, LoginI loginI) {
    this.loginI = loginI;
    this.context = context;
    getDataFromServer = new GetDataFromServer(context);
  }

  @Override
  public void fetchingSections() {
    // Needs a Presenter built with the Show constructor. With any other constructor, show is null
    // when this callback runs.
    getDataFromServer.fechSections(new Callbackk<Sections>() {
      @Override
      public void onDataRecived(Sections response) {
        show.setNavSections(response);
      }

      @Override
      public void onError(Sections erroeResponse) {
        show.setNavSections(erroeResponse);
      }
    });
  }

  public void fectingCategories(String id, String name) {
    Shared shared = new Shared(context);
    // Saves name through Shared before the request starts, so it is stored even if the request
    // then fails.
    shared.saveLocation(name);
    getDataFromServer.fechingCategories(id, new Callbackk<Categories>() {
      @Override
      public void onDataRecived(Categories response) {
        // The second argument is a single space for both outcomes.
        viewCategiriesi.displayCategories(response, " ");
      }

      @Override
      public void onError(Categories erroeResponse) {
        viewCategiriesi.displayCategories(erroeResponse, " ");
      }
    });
  }

  public void fectingAllCategories(String id, long s, long p, String name) {
    getDataFromServer.fechingAllCategories(id, s, p, new Callbackk<Categories>() {
      @Override
      public void onDataRecived(Categories response) {

      }

      @Override
      public void onError(Categories erroeResponse) {

      }
    });
  }

  public void fectinglcation() {
    // Uses the same categories view as fectingCategories, so it also needs the ViewCategiriesI
    // constructor.
    getDataFromServer.fechingAllLocation(new Callbackk<AllLocation>() {
      @Override
      public void onDataRecived(AllLocation response) {
        viewCategiriesi.displayLocation(response);
      }

      @Override
      public void onError(AllLocation erroeResponse) {
        viewCategiriesi.displayLocation(erroeResponse);
      }
    });

  }

  public void login(String username, String password) {
    // Both fields are required. For example, username "user1" with an empty password shows the
    // toast and returns, and no login request is made.
    if (username.isEmpty() || password.isEmpty()) {


      Toast.makeText(context, "يجب ملئ جميع الحقول ", Toast.LENGTH_SHORT).show();
      return;

    }
    getDataFromServer.login(username, password, new Callbackk<UserLogin>() {
      @Override
      public void onDataRecived(UserLogin response) {
        loginI.showToken(response);
      }

      @Override
      public void onError(UserLogin erroeResponse) {
        loginI.showToken(erroeResponse);
      }
    });

  }

  public void fectingHotDeals() {

    getDataFromServer.fectingHotDeals(new Callbackk<HotDeals>() {
      @Override
      public void onDataRecived(HotDeals response) {
        show.showHotDeals(response);
      }

      @Override
      public void onError(HotDeals erroeResponse) {
        show.showHotDeals(erroeResponse);
      }
    });

  }

  public void fetchingRecomanded() {
    getDataFromServer.fectingRecomantded(new Callbackk<Recommendes>() {
      @Override
      public void onDataRecived(Recommendes response) {
        show.showRecommend(response);
      }

      @Override
      public void onError(Recommendes erroeResponse) {
        show.showRecommend(erroeResponse);
      }
    });
  }

  public void fetchingNew() {
    getDataFromServer.fectingNew(new Callbackk<Newests>() {
      @Override
      public void onDataRecived(Newests response) {
        show.newArrived(response);

      }

      @Override
      public void onError(Newests erroeResponse) {
        show.newArrived(erroeResponse);
      }
    });
  }

  public void fetchingBanner() {
    getDataFromServer.fectingBanner(new Callbackk<Banners>() {
      @Override
      public void onDataRecived(Banners response) {
        show.showBanner(response);
      }

      @Override
      public void onError(Banners erroeResponse) {
        show.showBanner(erroeResponse);
      }
    });
  }

  public void fectingQr() {
    Shared shared = new Shared(context);
    // The request depends on the token saved earlier through Shared. An empty token stops here
    // with a toast and no request.
    String token = shared.retrevieToken();
    if (token.isEmpty()) {

      Toast.makeText(context, "رجاءا سجل الدخول اولا ", Toast.LENGTH_SHORT).show();
      return;
    }

    // Sends the stored token, not a value passed in, so sign-in must have saved it before this
    // call.
    getDataFromServer.fectingQr(token, new Callbackk<Qr>() {

      @Override
      public void onDataRecived(Qr response) {
        showQrI.showQr(response);
      }

      @Override
      public void onError(Qr errorResponse) {
        showQrI.showQr(errorResponse);
      }
    });

  }

  public void fectingResturntProfile(String restaurentId) {
    // The restaurant id goes to the server unchanged, and the profile is shown on the view from
    // the ShowResturentProfileI constructor.
    getDataFromServer.fectingRestruntProfile(restaurentId, new Callbackk<RestaurantProfile>() {
      @Override
      public void onDataRecived(RestaurantProfile response) {
        showResturentProfileI.showResAndCards(response);
      }

      @Override
      public void onError(RestaurantProfile erroeResponse) {
        showResturentProfileI.showResAndCards(erroeResponse);
      }
    });

  }

  public void fetchingMostVistes() {
    getDataFromServer.fectingMostVisits(new Callbackk<Visite>() {
      @Override
      public void onDataRecived(Visite response) {
        show.showMostVisits(response);
      }

      @Override
      public void onError(Visite erroeResponse) {
        show.showMostVisits(erroeResponse);
      }
    });
  }

  public void fetchingUserProfile(String userId) {
    getDataFromServer.fechUserProfile(userId, new Callbackk<UserproArray>() {
      @Override
      public void onDataRecived(UserproArray response) {
        // userDetails takes priority: a Presenter built with UserDetails sends the profile there.
        // Any other falls back to show, which only the Show constructor sets.
        if (userDetails != null) userDetails.showUserDestails(response);
        else show.showUserProfileResponse(response);
      }

      @Override
      public void onError(UserproArray erroeResponse) {
        if (userDetails != null) userDetails.showUserDestails(erroeResponse);
        else show.showUserProfileResponse(erroeResponse);
      }
    });
  }

  public void sendRateing(long satrs, String description, String rseturantId) {
    // Passes the stars, description and restaurant id to the server unchanged. The result goes to
    // the same profile view as fectingResturntProfile.
    getDataFromServer.sendRating(satrs, description, rseturantId, new Callbackk<RatinResponse>() {
      @Override
      public void onDataRecived(RatinResponse response) {
        showResturentProfileI.showRatingResponse(response);
      }

      @Override
      public void onError(RatinResponse erroeResponse) {
        showResturentProfileI.showRatingResponse(erroeResponse);

      }
    });
  }
}
