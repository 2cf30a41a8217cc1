/*
 * Asynchronous client for the app's REST endpoints. Every method creates the Requests service from
 * RetrofitConnect and enqueues one call. A non-null body is passed to the given Callbackk's
 * onDataRecived, while a null body or a network failure usually just shows a toast and never calls
 * back. Some methods also share state through Shared: login stores the token and phone number,
 * sendRating reads that token back, and fectingQr caches each QR and returns the cached one when
 * the request fails. Enqueued Retrofit callbacks run on the Android main thread, which is why the
 * toasts can be shown directly from them.
 */
package com.quarilin.request.model;

import android.content.Context;
import android.widget.Toast;

import com.quarilin.request.AllLocation;
import com.quarilin.request.Callbackk;
import com.quarilin.request.DB.GetFromRoom;
import com.quarilin.request.api.Requests;
import com.quarilin.request.api.RetrofitConnect;
import com.quarilin.request.chelper.Shared;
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

import retrofit2.Call;
import retrofit2.Response;

public class GetDataFromServer implements GetDataFromServerI {
    private Context cont;

    public GetDataFromServer(Context cont) {
        this.cont = cont;
    }

    /**
     * This is the only method declared by GetDataFromServerI. Its Callbackk is a raw type, so the
     * Sections body is passed unchecked.
     */
    @Override
    public void fechSections(Callbackk callbackk) {
         new GetFromRoom(cont);
        Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
        final retrofit2.Call<Sections> call = apiServices.getSections();
        call.enqueue(new retrofit2.Callback<Sections>() {
            @Override
            public void onResponse(retrofit2.Call<Sections> call, Response<Sections> response) {
                Sections body = response.body();
                // Retrofit gives a null body for non-2xx responses, so the toast shows the HTTP
                // status message in that case.
                if (body != null) {
                    callbackk.onDataRecived(body);
                } else {
                    Toast.makeText(cont, response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<Sections> call, Throwable t) {
                Toast.makeText(cont, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The id is sent as the section_id query parameter, and only one request is made per call.
     */
    public void fechingCategories(String id, Callbackk<Categories> callbackk) {
        Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
        final retrofit2.Call<Categories> call = apiServices.getCategorize(id);
        call.enqueue(new retrofit2.Callback<Categories>() {
            @Override
            public void onResponse(retrofit2.Call<Categories> call, Response<Categories> response) {
                Categories body = response.body();
                if (body != null) {
                    callbackk.onDataRecived(body);
                } else {
                    Toast.makeText(cont, response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<Categories> call, Throwable t) {
                Toast.makeText(cont, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same pattern as fechingCategories, but it uses the variant endpoint that also sends s and p
     * unchanged as query values.
     */
    public void fechingAllCategories(String id, long s, long p, Callbackk<Categories> callbackk) {
        Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
        final retrofit2.Call<Categories> call = apiServices.getpagcategori(id,s,p);
        call.enqueue(new retrofit2.Callback<Categories>() {
            @Override
            public void onResponse(retrofit2.Call<Categories> call, Response<Categories> response) {
                Categories body = response.body();
                if (body != null) {
                    callbackk.onDataRecived(body);
                } else {
                    Toast.makeText(cont, response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<Categories> call, Throwable t) {
                Toast.makeText(cont, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * On success the token is stored before the callback runs, so code in the callback can already
     * read it back through Shared.
     */
    public void login(String mobail, String pass, Callbackk<UserLogin> callbackk) {
        Shared sh=new Shared(cont);
        Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
        retrofit2.Call<UserLogin> call = apiServices.login(mobail, pass);
        call.enqueue(new retrofit2.Callback<UserLogin>() {
            @Override
            public void onResponse(retrofit2.Call<UserLogin> call, Response<UserLogin> response) {

                // The phone number given to login is saved as the user name, not a value taken
                // from the response.
                if (response.body()!=null){sh.saveToken(response.body().getToken());
                sh.saveUserName(mobail);
                    callbackk.onDataRecived(response.body());
                }
else {
                    Toast.makeText(cont, "تاكد من صحه معلوماتك!", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(retrofit2.Call<UserLogin> call, Throwable t) {
                Toast.makeText(cont, "تاكد من وجود الانترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void fectingHotDeals(Callbackk<HotDeals> callbackk) {
        Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
        final retrofit2.Call<HotDeals> call = apiServices.getHotDeals();
        call.enqueue(new retrofit2.Callback<HotDeals>() {
            @Override
            public void onResponse(retrofit2.Call<HotDeals> call, Response<HotDeals> response) {
                HotDeals body = response.body();
                if (body != null) {
                    callbackk.onDataRecived(body);
                } else {
                    Toast.makeText(cont, response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<HotDeals> call, Throwable t) {
                Toast.makeText(cont, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void fectingRecomantded(Callbackk<Recommendes> callbackk) {
        Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
        final retrofit2.Call<Recommendes> call = apiServices.getRecommand();
        call.enqueue(new retrofit2.Callback<Recommendes>() {
            @Override
            public void onResponse(retrofit2.Call<Recommendes> call, Response<Recommendes> response) {
                Recommendes body = response.body();
                if (body != null) {
                    callbackk.onDataRecived(body);
                } else {
                    Toast.makeText(cont, response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<Recommendes> call, Throwable t) {
                Toast.makeText(cont, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Works like the other list fetches. The Shared instance created here is not kept.
     */
    public void fectingNew(Callbackk<Newests> callbackk) {
        new Shared(cont);
        Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
        final retrofit2.Call<Newests> call = apiServices.getNew();
        call.enqueue(new retrofit2.Callback<Newests>() {
            @Override
            public void onResponse(retrofit2.Call<Newests> call, Response<Newests> response) {
                Newests body = response.body();
                if (body != null) {
                    callbackk.onDataRecived(body);
                } else {
                    Toast.makeText(cont, response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<Newests> call, Throwable t) {
                Toast.makeText(cont, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void fectingBanner(Callbackk<Banners> callbackk) {
        Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
        final retrofit2.Call<Banners> call = apiServices.getBanner();
        call.enqueue(new retrofit2.Callback<Banners>() {
            @Override
            public void onResponse(retrofit2.Call<Banners> call, Response<Banners> response) {
                Banners body = response.body();
                if (body != null) {
                    callbackk.onDataRecived(body);
                } else {
                    Toast.makeText(cont, response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<Banners> call, Throwable t) {
                Toast.makeText(cont, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The token is sent as the "token" header. A null token throws at isEmpty(). An empty token
     * skips the request, shows a message, and never calls the callback.
     */
    public void fectingQr(String token, Callbackk<Qr> callbackk) {
        Shared sh = new Shared(cont);
        if (!token.isEmpty()) {
            Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
            final Call<Qr> call = apiServices.getQr(token);
            call.enqueue(new retrofit2.Callback<Qr>() {
                @Override
                public void onResponse(retrofit2.Call<Qr> call, Response<Qr> response) {
                    // Only a non-null QR is cached, so the cache always holds the last successful
                    // response.
                    Qr body = response.body();
                    if (body != null) {
                        // The cache is written with commit before the callback, so the stored copy
                        // is on disk before any UI reacts.
                        sh.saveQr(body);
                        callbackk.onDataRecived(body);
                    } else {
                        Toast.makeText(cont, response.message(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(retrofit2.Call<Qr> call, Throwable t) {
                    // On failure the callback's onError gets the last cached QR, which is null if
                    // no request has ever succeeded. A null body, by contrast, only shows a toast.
                    callbackk.onError(sh.reteiveQr());
                    Toast.makeText(cont, "تاكد من الاتصال بلانترنت", Toast.LENGTH_SHORT).show();
                }
            });
        } else
            Toast.makeText(cont, "قم بتسجيل الدخول اولا", Toast.LENGTH_SHORT).show();

    }

    public void fectingRestruntProfile(String id, Callbackk<RestaurantProfile> callbackk) {
        Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
        final retrofit2.Call<RestaurantProfile> call = apiServices.getResturntProfile(id);
        call.enqueue(new retrofit2.Callback<RestaurantProfile>() {
            @Override
            public void onResponse(retrofit2.Call<RestaurantProfile> call, Response<RestaurantProfile> response) {
                RestaurantProfile body = response.body();
                if (body != null) {
                    callbackk.onDataRecived(body);
                } else {
                    // A null body here shows a fixed message instead of the HTTP status message.
                    Toast.makeText(cont, "لاتوجد عروض حاليا", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<RestaurantProfile> call, Throwable t) {
                Toast.makeText(cont, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void fectingMostVisits(Callbackk<Visite> callbackk) {
         new GetFromRoom(cont);
        Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
        final retrofit2.Call<Visite> call = apiServices.getResturntVisted();
        call.enqueue(new retrofit2.Callback<Visite>() {
            @Override
            public void onResponse(retrofit2.Call<Visite> call, Response<Visite> response) {
                Visite body = response.body();
                if (body != null) {
                    callbackk.onDataRecived(body);
                } else {
                    Toast.makeText(cont, response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<Visite> call, Throwable t) {
                Toast.makeText(cont, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void fechUserProfile(String id, Callbackk<UserproArray> callbackk) {
         new GetFromRoom(cont);
        Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
        final Call<UserproArray> call = apiServices.getUserProfile(id);
        call.enqueue(new retrofit2.Callback<UserproArray>() {
            @Override
            public void onResponse(retrofit2.Call<UserproArray> call, Response<UserproArray> response) {
                UserproArray body = response.body();
                if (body != null) {
                    callbackk.onDataRecived(body);
                } else {
                    Toast.makeText(cont, response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<UserproArray> call, Throwable t) {
                Toast.makeText(cont, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The token comes from Shared at call time, so a rating sent before any successful login
     * carries whatever retrevieToken returns, which is null if none was saved. The stars,
     * description and restaurant id are sent as form fields.
     */
    public void sendRating(long satrs, String description, String rseturantId, Callbackk<RatinResponse> callbackk) {
         new GetFromRoom(cont);
        final Shared sh = new Shared(cont);
        Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
        final Call<RatinResponse> call = apiServices.rateing(satrs, description, rseturantId, sh.retrevieToken());
        call.enqueue(new retrofit2.Callback<RatinResponse>() {
            @Override
            public void onResponse(retrofit2.Call<RatinResponse> call, Response<RatinResponse> response) {
                RatinResponse body = response.body();
                sh.retrevieToken();
                // A null body and a failure show the same fixed message, so the caller cannot tell
                // them apart, and neither calls the callback.
                if (body != null) {
                    callbackk.onDataRecived(body);
                } else {
                    Toast.makeText(cont, "ميصير", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<RatinResponse> call, Throwable t) {
                Toast.makeText(cont, "ميصير", Toast.LENGTH_SHORT).show();
            }
        });

    }



    /**
     * It hits the same endpoint as Requests.getLocations but parses into AllLocation. Error
     * handling is the same as in the other fetches.
     */
    public void fechingAllLocation(Callbackk<AllLocation> callbackk){
        Requests apiServices = RetrofitConnect.getRetrofit().create(Requests.class);
        final retrofit2.Call<AllLocation> call = apiServices.getAllLocation();
        call.enqueue(new retrofit2.Callback<AllLocation>() {
            @Override
            public void onResponse(retrofit2.Call<AllLocation> call, Response<AllLocation> response) {
                AllLocation body = response.body();
                if (body != null) {
                    callbackk.onDataRecived(body);
                } else {
                    Toast.makeText(cont, response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<AllLocation> call, Throwable t) {
                Toast.makeText(cont, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
