// Stand-in for Glide's com.bumptech.glide.request.RequestOptions: diskCacheStrategyOf(strategy).
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    public final DiskCacheStrategy diskCacheStrategy;

    private RequestOptions(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
    }

    public static RequestOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return new RequestOptions(strategy);
    }
}
