/*
 * Callback a view implements to receive a loaded Qr result.
 */
package com.quarilin.request.view.activites;

import com.quarilin.request.models.Qr;

public interface ShowQrI {

    void showQr(Qr qr);

}
