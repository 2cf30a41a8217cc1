package com.quarilin.request.models;

/**
 * Answer of GET user/qrcode: the user's QR code as a base64 PNG.
 */
public class Qr {
  private String qr;

  public String getQr() {
    return qr;
  }
}
