package com.quarilin.request.chelper;

/**
 * A colour and a price, one row of Colorandsizeadapter.
 */
public class ColorPrice {
    private String color;
    private String price;

    public ColorPrice(String color, String price) {
        this.color = color;
        this.price = price;
    }

    public String getColor() {
        return color;
    }

    public String getPrice() {
        return price;
    }
}
