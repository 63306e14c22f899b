// Stand-in name for Coil's coil.ImageLoader (Coil isn't on the class path): enqueue(request) hands the
// request on to the app's loader stand-in n4.c_2 (b = enqueue), which every n4.c_2 is.
package loader;

public interface ImageLoader {
    void b(x4.h_2 request);

    default void enqueue(request.ImageRequest request) {
        b(request.request);
    }
}
