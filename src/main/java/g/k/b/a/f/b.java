/*
 * Abstract base that keeps the config n and builds a new g.k.b.a.d.b.a over a new g.k.b.a.d.b.b
 * for each instance; its close releases nothing.
 */
package g.k.b.a.f;

import g.k.b.a.e.c_2;
import g.k.b.a.e.h_2;

public abstract class b<T extends h_2> implements AutoCloseable {
    public final c_2 n;
    public final g.k.b.a.d.a o;

    public b(c_2 n) {
        this.n = n;
        this.o = new g.k.b.a.d.b.a(new g.k.b.a.d.b.b());
    }

    @Override
    public void close() {
        // nothing to release
    }

}
