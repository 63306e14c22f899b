// Stand-in for Glide's com.bumptech.glide.load.engine.DiskCacheStrategy (ALL).
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
