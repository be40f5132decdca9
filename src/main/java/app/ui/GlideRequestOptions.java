package app.ui;

// Options for image loading request
public final class GlideRequestOptions extends e.c.a.r.f_2 implements Cloneable {
    /**
     * Each override delegates and casts the result back to this class, so chained calls keep this
     * type. The cast throws ClassCastException if the superclass returns an object of another
     * class.
     */
    @Override
    public e.c.a.r.a_2 A(e.c.a.h_2 priority) {
        return (GlideRequestOptions) super.A(priority);
    }

    @Override
    public e.c.a.r.a_2 C(e.c.a.n.k_2 option, Object value) {
        return (GlideRequestOptions) super.C(option, value);
    }

    @Override
    public e.c.a.r.a_2 D(e.c.a.n.j_2 override) {
        return (GlideRequestOptions) super.D(override);
    }

    @Override
    public e.c.a.r.a_2 E(boolean skip) {
        return (GlideRequestOptions) super.E(skip);
    }

    /**
     * Goes through G with true instead of super.F.
     */
    @Override
    public e.c.a.r.a_2 F(e.c.a.n.p theme) {
        return (GlideRequestOptions) G(theme, true);
    }

    @Override
    public e.c.a.r.a_2 K(boolean skip) {
        return (GlideRequestOptions) super.K(skip);
    }

    /**
     * Same as b, but the return type is this class.
     */
    public GlideRequestOptions applyOptions(e.c.a.r.a_2<?> other) {
        return (GlideRequestOptions) super.b(other);
    }

    @Override
    public e.c.a.r.a_2 b(e.c.a.r.a_2 other) {
        return (GlideRequestOptions) super.b(other);
    }

    @Override
    public e.c.a.r.a_2 c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * Returns the result of super.e_5(), the same thing the e_5 override returns.
     */
    @Override
    public Object clone() {
        return (GlideRequestOptions) super.e_5();
    }

    @Override
    public e.c.a.r.a_2 d() {
        return (GlideRequestOptions) H(e.c.a.n.t.c.l_2.c, new e.c.a.n.t.c.i_2());
    }

    @Override
    public e.c.a.r.a_2 e_5() {
        return (GlideRequestOptions) super.e_5();
    }

    @Override
    public e.c.a.r.a_2 i(Class aClass) {
        return (GlideRequestOptions) super.i(aClass);
    }

    @Override
    public e.c.a.r.a_2 j(e.c.a.n.r.k_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.j(diskCacheStrategy);
    }

    @Override
    public e.c.a.r.a_2 l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public e.c.a.r.a_2 m(e.c.a.n.t.c.l_2 strategy) {
        return (GlideRequestOptions) super.m(strategy);
    }

    /**
     * Stores the int under the option key c_2.a through C.
     */
    @Override
    public e.c.a.r.a_2 n(int quality) {
        return (GlideRequestOptions) C(e.c.a.n.t.c.c_2.a, quality);
    }

    @Override
    public e.c.a.r.a_2 o(int index) {
        return (GlideRequestOptions) super.o(index);
    }

    /**
     * Sets one value under two option keys, each through C.
     */
    @Override
    public e.c.a.r.a_2 p(e.c.a.n.b_2 format) {
        return (GlideRequestOptions) C(e.c.a.n.t.c.m_2.a, format)
              .C(e.c.a.n.t.g.i_2.a, format);
    }

    /**
     * Sets v and returns this instance without calling the superclass.
     */
    @Override
    public e.c.a.r.a_2 r() {
        v = true;
        return this;
    }

    @Override
    public e.c.a.r.a_2 t() {
        return (GlideRequestOptions) super.t();
    }

    @Override
    public e.c.a.r.a_2 u() {
        return (GlideRequestOptions) super.u();
    }

    @Override
    public e.c.a.r.a_2 v() {
        return (GlideRequestOptions) super.v();
    }

    @Override
    public e.c.a.r.a_2 x(int width, int height) {
        return (GlideRequestOptions) super.x(width, height);
    }

    @Override
    public e.c.a.r.a_2 y(int index) {
        return (GlideRequestOptions) super.y(index);
    }

    @Override
    public e.c.a.r.a_2 z(android.graphics.drawable.Drawable drawable) {
        return (GlideRequestOptions) super.z(drawable);
    }
}
