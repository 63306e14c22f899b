// Stand-in name for Coil's coil.request.ImageRequest and its Builder (ImageRequestBuilder: data field,
// target(ImageView), build()), over the request stand-in x4.h_2 (Coil isn't on the class path).
package request;

import android.content.Context;
import android.widget.ImageView;

public final class ImageRequest {
    public final x4.h_2 request;

    ImageRequest(x4.h_2 request) {
        this.request = request;
    }

    public static final class ImageRequestBuilder {
        private final x4.h_2.a_2 builder;
        /** What to load: a path, File, Uri, http URL or drawable id. */
        public Object data;

        public ImageRequestBuilder(Context context) {
            this.builder = new x4.h_2.a_2(context);
        }

        public ImageRequestBuilder target(ImageView imageView) {
            builder.c(imageView);
            return this;
        }

        public ImageRequest build() {
            builder.c = data;
            return new ImageRequest(builder.a());
        }
    }
}
