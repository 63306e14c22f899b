// Stand-in name for Glide's RequestBuilder: B = load(model), a = apply(options), A = into(imageView). A Bitmap,
// Drawable, resource id, File or path is shown at once (files decoded with android's BitmapFactory).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

public class h_2<T> {
    private Object model;

    public h_2(Object glide, i_2 requestManager, Class<T> transcodeClass, Context context) {
    }

    /** load(model). */
    public h_2<T> B(Object model) {
        this.model = model;
        return this;
    }

    /** apply(requestOptions): caching options do not change what is shown. */
    public h_2<T> a(Object options) {
        return this;
    }

    /** into(imageView). */
    public ImageView A(ImageView view) {
        if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
        } else if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model instanceof File) {
            view.setImageBitmap(BitmapFactory.decodeFile(((File) model).getPath()));
        } else if (model instanceof String) {
            view.setImageBitmap(BitmapFactory.decodeFile((String) model));
        } else {
            view.setImageDrawable(null);
        }
        return view;
    }
}
