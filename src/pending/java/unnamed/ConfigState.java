package unnamed;

/**
 * The accessors come in pairs. a/h use secondGroup.d, b/u secondGroup.a, m/e secondGroup.b, l/f
 * secondGroup.f, v/w secondGroup.e, d/p secondGroup.c, i/r firstGroup.a.a, s/g firstGroup.a.b, n/o
 * firstGroup.b, j/t firstGroup.c, q/x firstGroup.d.
 */
public final class ConfigState implements fs1, qc9, nk1 {
    public final d64 firstGroup;
    public final f64 secondGroup;

    public ConfigState() {
        this(new d64(), new f64());
    }

    @Override
    public final Integer a() {
        return this.secondGroup.d;
    }

    @Override
    public final Integer b() {
        return this.secondGroup.a;
    }

    @Override
    public final void c(sv1 sv) {
        this.secondGroup.c(sv);
    }

    @Override
    public final Object copy() {
        // Both groups and the nested i64 are rebuilt, so setters on the copy leave this instance's
        // fields unchanged.
        return new ConfigState(new d64(new i64(this.firstGroup.a.a, this.firstGroup.a.b), this.firstGroup.b, this.firstGroup.c, this.firstGroup.d), new f64(this.secondGroup.a, this.secondGroup.b, this.secondGroup.c, this.secondGroup.d, this.secondGroup.e, this.secondGroup.f));
    }

    @Override
    public final na d() {
        return this.secondGroup.c;
    }

    @Override
    public final void e(Integer value) {
        this.secondGroup.b = value;
    }

    @Override
    public final void f(Integer value) {
        this.secondGroup.f = value;
    }

    @Override
    public final void g(Integer value) {
        this.firstGroup.a.b = value;
    }

    @Override
    public final void h(Integer value) {
        this.secondGroup.d = value;
    }

    @Override
    public final Integer i() {
        return this.firstGroup.a.a;
    }

    @Override
    public final Integer j() {
        return this.firstGroup.c;
    }

    @Override
    public final sv1 k() {
        return this.secondGroup.k();
    }

    @Override
    public final Integer l() {
        return this.secondGroup.f;
    }

    @Override
    public final Integer m() {
        return this.secondGroup.b;
    }

    @Override
    public final Integer n() {
        return this.firstGroup.b;
    }

    @Override
    public final void o(Integer value) {
        this.firstGroup.b = value;
    }

    @Override
    public final void p(na value) {
        this.secondGroup.c = value;
    }

    @Override
    public final Integer q() {
        return this.firstGroup.d;
    }

    @Override
    public final void r(Integer value) {
        this.firstGroup.a.a = value;
    }

    @Override
    public final Integer s() {
        return this.firstGroup.a.b;
    }

    @Override
    public final void t(Integer value) {
        this.firstGroup.c = value;
    }

    @Override
    public final void u(Integer value) {
        this.secondGroup.a = value;
    }

    @Override
    public final Integer v() {
        return this.secondGroup.e;
    }

    @Override
    public final void w(Integer value) {
        this.secondGroup.e = value;
    }

    @Override
    public final void x(Integer value) {
        this.firstGroup.d = value;
    }

    public ConfigState(d64 firstGroup, f64 secondGroup) {
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
    }
}
