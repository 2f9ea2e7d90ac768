/*
 * Empty AppGlideModule subclass that overrides none of the module's methods.
 */
package com.component.base.image;

import com.bumptech.glide.module.AppGlideModule;

public class GlideImageLoader extends AppGlideModule {
}
