// Stand-in for Glide's com.bumptech.glide.RequestBuilder: load(model), apply(options), into(imageView). A Bitmap,
// Drawable, resource id, File or path is shown at once (files decoded with android's BitmapFactory).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

import com.bumptech.glide.request.RequestOptions;

public class RequestBuilder<TranscodeType> {
    private Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    /** Caching options do not change what is shown. */
    public RequestBuilder<TranscodeType> apply(RequestOptions options) {
        return this;
    }

    /**
     * Decodes and shows the image at once on the calling thread, where Glide loads in the
     * background; a String is read only as a file path, not a URL.
     */
    public ImageView into(ImageView view) {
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
