// Stand-in for Google Mobile Ads' ad request (shrunk name e_2), built from its builder e_2.a.
package e.d.b.b.a;

public class e_2 {
    public e_2(a builder) {
    }

    /** The request's builder. */
    public static class a {
    }
}
