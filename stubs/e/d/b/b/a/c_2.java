// Stand-in for Google Mobile Ads' ad listener (shrunk name c_2): d() is called when the ad is
// closed.
package e.d.b.b.a;

public abstract class c_2 {
    public void d() {
    }
}
