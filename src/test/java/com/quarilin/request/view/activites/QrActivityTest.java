/*
 * Robolectric tests for the QR coupon screen and the login check in front of it. showQr starts
 * QrActivity and waits until the qrcode image has a drawable. The QR saved through Shared, a
 * Base64 PNG, is then decoded with ZXing to check which text it carries. Pointing
 * Backend.BASE_PROPERTY at an unreachable address drives the failure path. The finally block calls
 * AppTestSupport.start() again whether or not the assertions pass.
 */
package com.quarilin.request.view.activites;

import static com.quarilin.request.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quarilin.request.AppTestSupport;
import com.quarilin.request.R;
import com.quarilin.request.chelper.Shared;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class QrActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
    }

    /**
     * The chain is Base64 text, then PNG bytes, then an ImageIO image, then a luminance source,
     * then HybridBinarizer, then QRCodeReader. An image that holds no readable code makes decode
     * throw, which fails the test.
     */
    private static String decode(String base64Png) throws Exception {
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(
                ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64Png))))));
        return new QRCodeReader().decode(bitmap).getText();
    }

    private static QrActivity showQr() throws Exception {
        QrActivity activity = Robolectric.setupActivity(QrActivity.class);
        ImageView qr = activity.findViewById(R.id.qrcode);
        // The drawable appears only once the code image has been set, so reading the saved QR any
        // earlier could race the load.
        await(() -> qr.getDrawable() != null);
        return activity;
    }

    @Test
    public void qrMenuItemNeedsALogin() {
        // With no login, the qr menu item routes to LoginActivity. After loginAs, the same item
        // opens QrActivity.
        MainActivity loggedOut = Robolectric.setupActivity(MainActivity.class);
        shadowOf(loggedOut).clickMenuItem(R.id.qr);
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.loginAs(AppTestSupport.PHONE, AppTestSupport.PASSWORD);
        MainActivity loggedIn = Robolectric.setupActivity(MainActivity.class);
        shadowOf(loggedIn).clickMenuItem(R.id.qr);
        assertEquals(QrActivity.class.getName(), shadowOf(loggedIn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void couponShowsTheUsersQrAndFallsBackToTheSavedOne() throws Exception {
        AppTestSupport.loginAs(AppTestSupport.PHONE, AppTestSupport.PASSWORD);
        QrActivity online = showQr();
        String saved = new Shared(online).reteiveQr().getQr();
        // The saved code must encode the logged-in user's id.
        assertEquals("u-ali", decode(saved));

        // A loopback address on port 1 is expected to refuse connections, so the QR request fails.
        System.setProperty(Backend.BASE_PROPERTY, "http://127.0.0.1:1/api/v1/");
        try {
            showQr();
            assertEquals("تاكد من الاتصال بلانترنت", ShadowToast.getTextOfLatestToast());
            // After the failure a connection toast is shown, and the QR stored earlier is left
            // unchanged rather than cleared.
            assertEquals(saved, new Shared(online).reteiveQr().getQr());
        } finally {
            AppTestSupport.start();
        }
    }
}
