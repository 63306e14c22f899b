// Stand-in name for Timber's timber.log.Timber: a = Timber.Forest (class b_2), whose l(tag) is
// tag(), a(message) is d() and e(throwable, message) is e(), b(throwable, message) too; c = Timber.forest() as c_2 trees (i = log(priority, t)).
package el;

import timber.log.Timber;

public final class a_2 {
    public static final b_2 a = new b_2();

    private a_2() {
    }

    public static final class b_2 {
        public Timber.Tree l(String tag) {
            return Timber.tag(tag);
        }

        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        public void e(Throwable t, String message, Object... args) {
            Timber.e(t, message, args);
        }

        /** b(throwable, message) is e() too. */
        public void b(Throwable t, String message, Object... args) {
            Timber.e(t, message, args);
        }
    }

    /** c = the planted trees (Timber.forest(), read when iterated), each as a c_2. */
    public static final Iterable<c_2> c = () -> Timber.forest().stream().map(c_2::new).iterator();

    /** A planted Timber.Tree: i(priority, throwable) is log(priority, throwable). */
    public static final class c_2 {
        private final Timber.Tree tree;

        c_2(Timber.Tree tree) {
            this.tree = tree;
        }

        public void i(int priority, Throwable t) {
            tree.log(priority, t);
        }
    }
}
