package com.component.base.image.transformation;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops an image to a circle.
 */
public class CircleTransform extends CircleCrop {
}
