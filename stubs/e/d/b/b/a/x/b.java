// Stand-in for Google Mobile Ads' initialization status (shrunk name b).
package e.d.b.b.a.x;

public class b {
}
