package g0;

public final class d extends a_2<d> {
}
