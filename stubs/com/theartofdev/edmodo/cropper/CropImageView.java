package com.theartofdev.edmodo.cropper;

/** Stand-in for the image cropper library: the options the app passes to CropImage. */
public class CropImageView {

    public enum CropShape {
        RECTANGLE, OVAL
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
