/*
 * Holds five integers that ImageLoader.getImageSize passes to Resources.getDimensionPixelOffset,
 * so each field is a dimension resource id rather than a pixel count. One width and height pair
 * serves landscape images, another serves portrait images, and a single width serves square ones.
 */
package com.component.base.base.bean.image;

public class SizeBean {

    private int horizontalPicHeight;
    private int horizontalPicWidth;
    private int verticalPicHeight;
    private int verticalPicWidth;
    /**
     * This is the only square value; getImageSize reads it for both the width and the height of a
     * square image, so there is no separate square height.
     */
    private int squarePicWidth;

    /**
     * Arguments run height before width for each orientation; all are ints, so swapped arguments
     * still compile.
     */
    public SizeBean(int horizontalPicHeight, int horizontalPicWidth,
                    int verticalPicHeight, int verticalPicWidth, int squarePicWidth) {
        this.horizontalPicHeight = horizontalPicHeight;
        this.horizontalPicWidth = horizontalPicWidth;
        this.verticalPicHeight = verticalPicHeight;
        this.verticalPicWidth = verticalPicWidth;
        this.squarePicWidth = squarePicWidth;
    }


    public int getHorizontalPicHeight() {
        return horizontalPicHeight;
    }

    public int getHorizontalPicWidth() {
        return horizontalPicWidth;
    }

    public int getSquarePicWidth() {
        return squarePicWidth;
    }

    public int getVerticalPicHeight() {
        return verticalPicHeight;
    }

    public int getVerticalPicWidth() {
        return verticalPicWidth;
    }

    public void setHorizontalPicHeight(int horizontalPicHeight) {
        this.horizontalPicHeight = horizontalPicHeight;
    }

    public void setHorizontalPicWidth(int horizontalPicWidth) {
        this.horizontalPicWidth = horizontalPicWidth;
    }

    public void setSquarePicWidth(int squarePicWidth) {
        this.squarePicWidth = squarePicWidth;
    }

    public void setVerticalPicHeight(int verticalPicHeight) {
        this.verticalPicHeight = verticalPicHeight;
    }

    public void setVerticalPicWidth(int verticalPicWidth) {
        this.verticalPicWidth = verticalPicWidth;
    }
}
