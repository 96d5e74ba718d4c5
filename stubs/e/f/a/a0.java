// Stand-in for Picasso's statistics (shrunk a0): nothing is counted.
package e.f.a;

public class a0 {
    public a0(n cache) {
    }
}
