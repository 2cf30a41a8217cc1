/*
 * Retrofit service interface that declares the app's HTTP endpoints, each returning a Call that
 * still has to be executed or enqueued. Query and field parameters become request parameters under
 * the exact names in the annotations. Tokens travel in a header named "token", not in the body.
 */
package com.quarilin.request.api;

import com.quarilin.request.AllLocation;
import com.quarilin.request.models.Banners;
import com.quarilin.request.models.Categories;
import com.quarilin.request.models.HotDeals;
import com.quarilin.request.models.Locations;
import com.quarilin.request.models.Newests;
import com.quarilin.request.models.Qr;
import com.quarilin.request.models.RatinResponse;
import com.quarilin.request.models.Recommendes;
import com.quarilin.request.models.RestaurantProfile;
import com.quarilin.request.models.RsturantProfiles;
import com.quarilin.request.models.Sections;
import com.quarilin.request.models.UserLogin;
import com.quarilin.request.models.UserproArray;
import com.quarilin.request.models.Visite;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Requests {
 @GET("cat/get/")
 retrofit2.Call<Categories> getCategorize(@Query("section_id") String sectionId);
 /**
  * Same path as getCategorize but without the trailing slash, and it adds the s and p query values
  * as longs.
  */
 @GET("cat/get")
 retrofit2.Call<Categories> getpagcategori(@Query("section_id") String sectionId,@Query("s") long s,@Query("p") long p);


 @GET("sections")
 retrofit2.Call<Sections> getSections();

 @GET("user/profile")
 retrofit2.Call<UserproArray> getUserProfile(@Query("id") String id);

 /**
  * The form-encoded POST sends phone and password as body fields, and the response is parsed into
  * UserLogin.
  */
 @FormUrlEncoded
 @POST("user/login")
 retrofit2.Call<UserLogin> login(@Field("phone") String phone, @Field("password") String password);


 @GET("card/special")
 retrofit2.Call<HotDeals> getHotDeals();
 /**
  * getLocations and getAllLocation call the same "cat/location" path and parse the same response
  * into different model types.
  */
 @GET("cat/location")
 retrofit2.Call<Locations> getLocations();
 @GET("cat/location")
 retrofit2.Call<AllLocation> getAllLocation();

 @GET("recommend")
 retrofit2.Call<Recommendes> getRecommand();

 @GET("card/new")
 retrofit2.Call<Newests> getNew();

 @GET("banner")
 retrofit2.Call<Banners> getBanner();

 @GET("user/qrcode")
 retrofit2.Call<Qr> getQr(@Header("token") String token);

 @GET("cat/profile/")
 retrofit2.Call<RestaurantProfile> getResturntProfile(@Query("id") String id);

 @GET("cat/visited")
 retrofit2.Call<Visite> getResturntVisted();

 @GET("cat/search")
 retrofit2.Call<RsturantProfiles> getSearchableResturant(@Query("search") String name);

 /**
  * The field names "starts" and "CategoryID" must match what the server expects. The token goes in
  * the header, not the form body.
  */
 @FormUrlEncoded
 @POST("eval/add")
 retrofit2.Call<RatinResponse> rateing(@Field("starts") long starts, @Field("description") String description, @Field("CategoryID") String id, @Header("token") String token);


}
