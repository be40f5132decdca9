package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * The type Typed request builder.
 *
 * @param <TranscodeType> the type parameter
 */
public class TypedRequestBuilder<TranscodeType> extends e.c.a.i_2 implements Cloneable {
    /**
     * Instantiates a new Typed request builder.
     *
     * @param glide  the glide
     * @param requestManager  the request manager
     * @param transcodeClass  the transcode class
     * @param context  the context
     */
    public TypedRequestBuilder(
            @NonNull e.c.a.c_2 glide,
            @NonNull e.c.a.j_2 requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {

      super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    public TypedRequestBuilder<TranscodeType> clone() {
        return (TypedRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Applies options through M_2, the same path that b and M_2 use.
     */
    @NonNull
    public TypedRequestBuilder<TranscodeType> applyOptions(@NonNull e.c.a.r.a_2<?> options) {
        return (TypedRequestBuilder<TranscodeType>) super.M_2(options);
    }

    @NonNull
    public TypedRequestBuilder<TranscodeType> S(@Nullable e.c.a.r.e_2<TranscodeType> requestListener) {
        return (TypedRequestBuilder<TranscodeType>) super.S(requestListener);
    }

    @NonNull
    public TypedRequestBuilder<TranscodeType> withDrawableResource(@DrawableRes int resourceId) {
        return (TypedRequestBuilder<TranscodeType>) super.y(resourceId);
    }

    @NonNull
    public TypedRequestBuilder<TranscodeType> withDrawable(@Nullable Drawable drawable) {
        return (TypedRequestBuilder<TranscodeType>) super.z(drawable);
    }

    /**
     * Returns clone() rather than this instance.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    public e.c.a.r.a_2 e_5() {
        return this.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 i(@NonNull Class resourceClass) {
        return (TypedRequestBuilder) super.i(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 j(@NonNull e.c.a.n.r.k_2 strategy) {
        return (TypedRequestBuilder) super.j(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 l() {
        return (TypedRequestBuilder) super.l();
    }

    @NonNull
    @Override
    public e.c.a.i_2 L(@Nullable e.c.a.r.e_2 targetListener) {
        return (TypedRequestBuilder) super.L(targetListener);
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 m(@NonNull e.c.a.n.t.c.l_2 strategy) {
        return (TypedRequestBuilder) super.m(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 o(int value) {
        return (TypedRequestBuilder) super.o(value);
    }

    @NonNull
    @Override
    public e.c.a.i_2 M_2(@NonNull e.c.a.r.a_2 requestOptions) {
        return (TypedRequestBuilder) super.M_2(requestOptions);
    }

    /**
     * Sets v and returns this without calling the superclass.
     */
    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 r() {
        v = true;
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 t() {
        return (TypedRequestBuilder) super.t();
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 u() {
        return (TypedRequestBuilder) super.u();
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 v() {
        return (TypedRequestBuilder) super.v();
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 x(int width, int height) {
        return (TypedRequestBuilder) super.x(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 y(@DrawableRes int resourceId) {
        return (TypedRequestBuilder) super.y(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 z(@Nullable Drawable drawable) {
        return (TypedRequestBuilder) super.z(drawable);
    }

    /**
     * File, Object and String models all go through X rather than through their own superclass
     * method. U alone calls super.U.
     */
    @NonNull
    @Override
    public e.c.a.i_2 T(@Nullable File file) {
        return (TypedRequestBuilder) X(file);
    }

    @NonNull
    @Override
    public e.c.a.i_2 U(@Nullable Integer resourceId) {
        return (TypedRequestBuilder) super.U(resourceId);
    }

    @NonNull
    @Override
    public e.c.a.i_2 V(@Nullable Object model) {
        return (TypedRequestBuilder) X(model);
    }

    @NonNull
    @Override
    public e.c.a.i_2 W(@Nullable String model) {
        return (TypedRequestBuilder) X(model);
    }

    /**
     * Routed to M_2 instead of super.b, so b, M_2 and applyOptions take one path.
     */
    @NonNull
    @Override
    public e.c.a.r.a_2 b(@NonNull e.c.a.r.a_2 other) {
        return (TypedRequestBuilder) super.M_2(other);
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 A(@NonNull e.c.a.h_2 priority) {
        return (TypedRequestBuilder) super.A(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 C(@NonNull e.c.a.n.k_2 option, @NonNull Object value) {
        return (TypedRequestBuilder) super.C(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 D(@NonNull e.c.a.n.j_2 signature) {
        return (TypedRequestBuilder) super.D(signature);
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 E(boolean skipMemoryCache) {
        return (TypedRequestBuilder) super.E(skipMemoryCache);
    }

    /**
     * Calls G with true, not super.F.
     */
    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 F(@NonNull e.c.a.n.p theme) {
        return (TypedRequestBuilder) G(theme, true);
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.r.a_2 K(boolean isEnabled) {
        return (TypedRequestBuilder) super.K(isEnabled);
    }
}
