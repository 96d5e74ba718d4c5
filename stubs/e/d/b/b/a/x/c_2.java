// Stand-in for Google Mobile Ads' initialization listener (shrunk name c_2).
package e.d.b.b.a.x;

public interface c_2 {
    void a(b status);
}
