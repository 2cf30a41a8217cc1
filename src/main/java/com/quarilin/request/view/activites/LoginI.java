package com.quarilin.request.view.activites;

import com.quarilin.request.models.UserLogin;

public interface LoginI {
    void showToken(UserLogin login);
}
